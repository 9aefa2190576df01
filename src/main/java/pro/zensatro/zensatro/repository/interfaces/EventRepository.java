/*
 * Declares a server load of one event and cached lookups of that event, either by id or as the
 * current event.
 */
package pro.zensatro.zensatro.repository.interfaces;

import pro.zensatro.zensatro.models.content.event.Event;

import rx.Observable;

public interface EventRepository {
    /** Loads the event from the server into the cache. */
    Observable<Event> loadEventInfo(int eventId);

    /** The cached event, or null. */
    Event getEvent(int eventId);

    /** The cached current event (AccessManager), or null. */
    Event getCurrentEvent();
}
