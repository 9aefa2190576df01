/*
 * Keeps an event's maps in the cache and finds which map shows a given hall or partner's stand.
 * getMapIdForPartner refreshes maps and partners from the server before searching. getCachedObject
 * reads only the cache and turns a miss into an error.
 */
package pro.zensatro.zensatro.repository.implementations;

import java.util.List;
import java.util.NoSuchElementException;

import pro.zensatro.zensatro.api.ApiClient;
import pro.zensatro.zensatro.api.interfaces.EventApi;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.map.Map;
import pro.zensatro.zensatro.models.content.map.MapRecord;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.interfaces.MapRepository;

import rx.Observable;

public class DefaultMapRepository implements MapRepository {
    private final EventApi api = ApiClient.create(EventApi.class);

    @Override
    public Observable<List<Map>> load(int eventId) {
        return api.getMaps(eventId).map(maps -> {
            Cache.write(realm -> Cache.replace(realm, Map.class, Map.FIELD_EVENT_ID, eventId, maps, true));
            return getMaps(eventId);
        });
    }

    @Override
    public List<Map> getMaps(int eventId) {
        return Cache.list(Map.class, query -> query.equalTo(Map.FIELD_EVENT_ID, eventId));
    }

    @Override
    public Observable<Integer> getMapIdForPartner(int partnerId, int hallId) {
        return Observable.defer(() -> {
            int eventId = AccessManager.getInstance().getCurrentEventId();
            // Both loads run and both must succeed. The partners refresh only updates the cache,
            // and its result is dropped.
            return Observable.zip(load(eventId), RepositoryProvider.providePartnerRepository().load(eventId),
                    (maps, partners) -> maps);
        }).flatMap(maps -> {
            for (Map map : maps) {
                for (MapRecord record : map.getRecords()) {
                    // A non-zero hallId wins: hallId 3 matches records with hall 3 whatever the
                    // partner. With hallId 0 and partnerId 12, records with partner 12 match, and
                    // with both 0 nothing matches. The first map in cache order with a matching
                    // record supplies its id.
                    if (hallId != 0 ? record.getHallId() == hallId : partnerId != 0 && record.getPartnerId() == partnerId) {
                        return Observable.just(map.getId());
                    }
                }
            }
            // No match ends in a NoSuchElementException rather than an empty result.
            return Observable.error(new NoSuchElementException("Стенд не найден на картах мероприятия"));
        });
    }

    @Override
    public Observable<Map> getCachedObject(int mapId) {
        return Observable.defer(() -> {
            Map map = Cache.first(Map.class, query -> query.equalTo(Map.FIELD_ID, mapId));
            // A miss becomes a NoSuchElementException, emitted at subscription.
            return map != null ? Observable.just(map)
                    : Observable.<Map>error(new NoSuchElementException("Карта не найдена"));
        });
    }
}
