/*
 * Fetches an event from the server, replaces its cached row and serves events from the cache.
 * getCurrentEvent uses the event id that AccessManager holds.
 */
package pro.zensatro.zensatro.repository.implementations;

import pro.zensatro.zensatro.api.ApiClient;
import pro.zensatro.zensatro.api.interfaces.EventApi;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.event.Event;
import pro.zensatro.zensatro.repository.interfaces.EventRepository;

import rx.Observable;

public class DefaultEventRepository implements EventRepository {
    private final EventApi api = ApiClient.create(EventApi.class);

    @Override
    public Observable<Event> loadEventInfo(int eventId) {
        return api.getEvent(eventId)
                .map(event -> {
                    Cache.write(realm -> {
                        // The old row with this id is removed first, so the copy does not add a
                        // second row for the same event.
                        realm.where(Event.class).equalTo(Event.FIELD_ID, eventId).findAll().deleteAllFromRealm();
                        realm.copyToRealm(event);
                    });
                    // Returns the cached copy rather than the parsed object.
                    return getEvent(eventId);
                });
    }

    @Override
    public Event getEvent(int eventId) {
        return Cache.first(Event.class, query -> query.equalTo(Event.FIELD_ID, eventId));
    }

    @Override
    public Event getCurrentEvent() {
        // null when the current event is not cached.
        return getEvent(AccessManager.getInstance().getCurrentEventId());
    }
}
