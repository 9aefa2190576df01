/*
 * Refreshes an event's partners into the cache and reads single partners back. viewPartnerMap only
 * reports a map view to the server.
 */
package pro.zensatro.zensatro.repository.implementations;

import java.util.List;

import pro.zensatro.zensatro.api.ApiClient;
import pro.zensatro.zensatro.api.interfaces.EventApi;
import pro.zensatro.zensatro.api.interfaces.UserApi;
import pro.zensatro.zensatro.models.content.partners.Partner;
import pro.zensatro.zensatro.repository.interfaces.PartnerRepository;

import rx.Observable;

public class DefaultPartnerRepository implements PartnerRepository {
    private final EventApi eventApi = ApiClient.create(EventApi.class);
    private final UserApi userApi = ApiClient.create(UserApi.class);

    @Override
    public Observable<List<Partner>> load(int eventId) {
        return eventApi.getPartners(eventId).map(partners -> {
            Cache.write(realm -> Cache.replace(realm, Partner.class, Partner.FIELD_EVENT_ID, eventId, partners, true));
            // The answer is the cache's copy of the event's partners after the replace.
            return Cache.list(Partner.class, query -> query.equalTo(Partner.FIELD_EVENT_ID, eventId));
        });
    }

    @Override
    public Observable<Object> viewPartnerMap(int partnerId) {
        // Sent to the server as is; nothing in the cache changes.
        return userApi.viewPartnerMap(partnerId);
    }

    @Override
    public Partner getCachedObjectSync(int partnerId) {
        // Reads only the cache; null when the partner is not cached.
        return Cache.first(Partner.class, query -> query.equalTo(Partner.FIELD_ID, partnerId));
    }
}
