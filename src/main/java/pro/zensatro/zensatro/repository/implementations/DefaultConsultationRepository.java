/*
 * Caches one ConsultationsResponse per event and serves it. load replaces the event's cached
 * answer with the server's and returns the stored copy, and loadCachedResponse prefers the cache.
 * like sends a vote straight to the server without touching the cache.
 */
package pro.zensatro.zensatro.repository.implementations;

import java.util.Collections;

import pro.zensatro.zensatro.api.ApiClient;
import pro.zensatro.zensatro.api.interfaces.EventApi;
import pro.zensatro.zensatro.api.interfaces.UserApi;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse;
import pro.zensatro.zensatro.repository.interfaces.ConsultationRepository;

import rx.Observable;

public class DefaultConsultationRepository implements ConsultationRepository {
    private final EventApi eventApi = ApiClient.create(EventApi.class);
    private final UserApi userApi = ApiClient.create(UserApi.class);

    @Override
    public Observable<ConsultationsResponse> load(int eventId) {
        // The map step writes the answer before anything is emitted, so subscribers always see the
        // cache already updated.
        return eventApi.getConsultations(eventId).map(response -> {
            Cache.write(realm -> Cache.replace(realm, ConsultationsResponse.class, ConsultationsResponse.FIELD_EVENT_ID,
                    eventId, Collections.singletonList(response), true));
            return cached(eventId);
        });
    }

    /** The cached questions; loaded from the server when none are cached yet. */
    @Override
    public Observable<ConsultationsResponse> loadCachedResponse() {
        return Observable.defer(() -> {
            // Read at subscription, so the event that is current then is used, not the one when
            // the Observable was built.
            int eventId = AccessManager.getInstance().getCurrentEventId();
            ConsultationsResponse response = cached(eventId);
            // A cache hit never contacts the server; only a miss falls through to load.
            return response != null ? Observable.just(response) : load(eventId);
        });
    }

    @Override
    public Observable<Object> like(int questionId, int value) {
        return userApi.like(questionId, value);
    }

    private ConsultationsResponse cached(int eventId) {
        // null when nothing is cached for the event.
        return Cache.first(ConsultationsResponse.class,
                query -> query.equalTo(ConsultationsResponse.FIELD_EVENT_ID, eventId));
    }
}
