/*
 * Declares an event's surveys and questionnaires: one load that caches both, and synchronous reads
 * by event or by linked speech.
 */
package pro.zensatro.zensatro.repository.interfaces;

import java.util.List;

import pro.zensatro.zensatro.models.content.surveys.Questionnaire;
import pro.zensatro.zensatro.models.content.surveys.Survey;

import rx.Observable;

public interface SurveyRepository {
    /** Loads the event's surveys and questionnaires into the cache. */
    Observable<List<Survey>> load(int eventId);

    /** The event's surveys in their order. */
    List<Survey> getSurveys(int eventId);

    /** The surveys linked to a speech. */
    List<Survey> getSpeechSurveys(int speechId);

    /**
     * Unlike getSurveys, no order is promised; DefaultSurveyRepository returns these unsorted.
     */
    List<Questionnaire> getQuestionnaires(int eventId);
}
