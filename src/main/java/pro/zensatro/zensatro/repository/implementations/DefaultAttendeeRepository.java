/*
 * Loads an event's attendees together with the user's marks and serves both from the cache. load
 * waits for both server answers, writes them in one transaction, then reads the attendee list
 * back. The other methods read only the cache.
 */
package pro.zensatro.zensatro.repository.implementations;

import java.util.ArrayList;
import java.util.List;

import pro.zensatro.zensatro.api.ApiClient;
import pro.zensatro.zensatro.api.interfaces.EventApi;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.relations.FavoriteAttendee;
import pro.zensatro.zensatro.models.content.users.Attendee;
import pro.zensatro.zensatro.repository.interfaces.AttendeeRepository;

import rx.Observable;

public class DefaultAttendeeRepository implements AttendeeRepository {
    private final EventApi api = ApiClient.create(EventApi.class);

    @Override
    public Observable<List<Attendee>> load(int eventId) {
        // zip emits only after both answers arrive. If either fails, the error passes on and
        // nothing is written.
        return Observable.zip(api.getAttendees(eventId), Cache.loadMarks(eventId), (attendees, marks) -> {
            Cache.write(realm -> {
                Cache.replace(realm, Attendee.class, Attendee.FIELD_EVENT_ID, eventId, attendees, true);
                Cache.storeMarks(realm, eventId, marks);
            });
            // The list is read back from the cache, so callers get detached copies of what was
            // stored, not the parsed server objects.
            return getAttendees(eventId);
        });
    }

    @Override
    public List<Attendee> getAttendees(int eventId) {
        return Cache.list(Attendee.class, query -> query.equalTo(Attendee.FIELD_EVENT_ID, eventId));
    }

    @Override
    public List<Attendee> getFavoriteAttendees(int eventId) {
        // Signed out gives an empty list even when favourites from an earlier session are still
        // cached.
        if (!AccessManager.getInstance().isUserSignedIn()) {
            return new ArrayList<>();
        }
        List<Integer> ids = new ArrayList<>();
        for (FavoriteAttendee favorite : Cache.list(FavoriteAttendee.class,
                query -> query.equalTo(FavoriteAttendee.FIELD_EVENT_ID, eventId))) {
            ids.add(favorite.getAttendeeId());
        }
        // Attendees are matched by id within the event, so a favourite whose attendee is not
        // cached is left out.
        return Cache.list(Attendee.class, query -> query.equalTo(Attendee.FIELD_EVENT_ID, eventId)
                .in(Attendee.FIELD_ID, ids.toArray(new Integer[0])));
    }
}
