/*
 * Declares an event's partners: a load into the cache, a report that a partner's map was viewed,
 * and a synchronous cached lookup by id.
 */
package pro.zensatro.zensatro.repository.interfaces;

import java.util.List;

import pro.zensatro.zensatro.models.content.partners.Partner;

import rx.Observable;

public interface PartnerRepository {
    /** Loads the event's partners and groups into the cache. */
    Observable<List<Partner>> load(int eventId);

    /** Tells the server that the partner's map was viewed. */
    Observable<Object> viewPartnerMap(int partnerId);

    /** The cached partner or group, or null. */
    Partner getCachedObjectSync(int partnerId);
}
