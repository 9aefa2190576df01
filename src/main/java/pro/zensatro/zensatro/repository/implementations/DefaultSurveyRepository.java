/*
 * Fetches an event's surveys and questionnaires from the server side by side, swaps the cached
 * copies for that event inside one Cache.write, and then serves every read from the cache. load()
 * emits only once both requests have delivered. What it emits is the cached, sorted survey list,
 * not the raw server reply, so callers get the same data getSurveys() returns.
 */
package pro.zensatro.zensatro.repository.implementations;

import java.util.List;

import pro.zensatro.zensatro.api.ApiClient;
import pro.zensatro.zensatro.api.interfaces.EventApi;
import pro.zensatro.zensatro.models.content.surveys.Questionnaire;
import pro.zensatro.zensatro.models.content.surveys.Survey;
import pro.zensatro.zensatro.repository.interfaces.SurveyRepository;

import rx.Observable;

public class DefaultSurveyRepository implements SurveyRepository {
    private final EventApi api = ApiClient.create(EventApi.class);

    @Override
    public Observable<List<Survey>> load(int eventId) {
        // zip calls the combiner only after both requests emit. If either request fails first, the
        // stream fails and nothing is written.
        return Observable.zip(api.getSurveys(eventId), api.getQuestionnaires(eventId), (surveys, questionnaires) -> {
            Cache.write(realm -> {
                // The survey and questionnaire replacements run in the same Cache.write call, one
                // after the other.
                Cache.replace(realm, Survey.class, Survey.FIELD_EVENT_ID, eventId, surveys, false);
                Cache.replace(realm, Questionnaire.class, Questionnaire.FIELD_EVENT_ID, eventId, questionnaires, false);
            });
            // Reads the list back from the cache so the result is ordered by FIELD_ORDER.
            return getSurveys(eventId);
        });
    }

    @Override
    public List<Survey> getSurveys(int eventId) {
        return Cache.list(Survey.class, query -> query.equalTo(Survey.FIELD_EVENT_ID, eventId).sort(Survey.FIELD_ORDER));
    }

    @Override
    public List<Survey> getSpeechSurveys(int speechId) {
        return Cache.list(Survey.class, query -> query.equalTo(Survey.FIELD_LINKED_SPEECH_ID, speechId)
                .sort(Survey.FIELD_ORDER));
    }

    @Override
    public List<Questionnaire> getQuestionnaires(int eventId) {
        return Cache.list(Questionnaire.class, query -> query.equalTo(Questionnaire.FIELD_EVENT_ID, eventId));
    }
}
