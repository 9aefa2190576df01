/*
 * Declares an event's maps: a load into the cache, a cached list, a lookup of the map that holds a
 * partner's or hall's stand, and a single map by id.
 */
package pro.zensatro.zensatro.repository.interfaces;

import java.util.List;

import pro.zensatro.zensatro.models.content.map.Map;

import rx.Observable;

public interface MapRepository {
    /** Loads the event's maps into the cache. */
    Observable<List<Map>> load(int eventId);

    /** The cached maps of the event. */
    List<Map> getMaps(int eventId);

    /**
     * Loads the current event's maps and partners, then gives the id of the map that holds the
     * partner's stand, or the hall's stand when hallId is not 0; an error when none does.
     */
    Observable<Integer> getMapIdForPartner(int partnerId, int hallId);

    Observable<Map> getCachedObject(int mapId);
}
