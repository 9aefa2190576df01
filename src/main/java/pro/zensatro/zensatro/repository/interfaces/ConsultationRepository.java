/*
 * Declares an event's consultation questions: a server load keyed by event id, a read of what is
 * cached for the current event, and a like or unlike call with an untyped reply.
 */
package pro.zensatro.zensatro.repository.interfaces;

import pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse;

import rx.Observable;

public interface ConsultationRepository {
    /** Loads the event's consultation questions into the cache. */
    Observable<ConsultationsResponse> load(int eventId);

    /** The current event's cached questions. */
    Observable<ConsultationsResponse> loadCachedResponse();

    /** Likes the question (1) or takes the like back (0) on the server. */
    Observable<Object> like(int questionId, int value);
}
