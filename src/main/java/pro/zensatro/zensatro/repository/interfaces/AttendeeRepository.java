/*
 * Declares how one event's attendees are loaded, and how all of them or only the favourites are
 * read, for the attendee tab pages.
 */
package pro.zensatro.zensatro.repository.interfaces;

import java.util.List;

import pro.zensatro.zensatro.models.content.users.Attendee;

import rx.Observable;

public interface AttendeeRepository {
    /** Loads the event's attendees, and the signed-in user's favourites, into the cache. */
    Observable<List<Attendee>> load(int eventId);

    /**
     * AttendeesFragment uses this for its all-attendees page and getFavoriteAttendees for the
     * other page.
     */
    List<Attendee> getAttendees(int eventId);

    /** The attendees the signed-in user has marked as favourites. */
    List<Attendee> getFavoriteAttendees(int eventId);
}
