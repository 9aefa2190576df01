/*
 * Declares the read-only calls that load one event's data, each a GET under events/{id} with the
 * event id filled into the path. Through ApiClient's adapter each returns an Observable whose
 * refused requests error with ServerException. Most calls return a list of one kind of record,
 * while the event itself and the consultations come back as single objects, the latter bundling
 * the questions with the advertising text.
 */
package pro.zensatro.zensatro.api.interfaces;

import java.util.List;

import pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse;
import pro.zensatro.zensatro.models.content.event.Event;
import pro.zensatro.zensatro.models.content.map.Map;
import pro.zensatro.zensatro.models.content.partners.Partner;
import pro.zensatro.zensatro.models.content.speech.Hall;
import pro.zensatro.zensatro.models.content.speech.Place;
import pro.zensatro.zensatro.models.content.speech.Section;
import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.models.content.surveys.Questionnaire;
import pro.zensatro.zensatro.models.content.surveys.Survey;
import pro.zensatro.zensatro.models.content.users.Attendee;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

/**
 * An event's data. The token, when there is one, fills the user's marks (isMyEvent, isFavorite,
 * voted, rated).
 */
public interface EventApi {
    @GET("events/{id}")
    Observable<Event> getEvent(@Path("id") int eventId);

    @GET("events/{id}/speeches")
    Observable<List<Speech>> getSpeeches(@Path("id") int eventId);

    @GET("events/{id}/halls")
    Observable<List<Hall>> getHalls(@Path("id") int eventId);

    @GET("events/{id}/places")
    Observable<List<Place>> getPlaces(@Path("id") int eventId);

    @GET("events/{id}/sections")
    Observable<List<Section>> getSections(@Path("id") int eventId);

    @GET("events/{id}/attendees")
    Observable<List<Attendee>> getAttendees(@Path("id") int eventId);

    @GET("events/{id}/partners")
    Observable<List<Partner>> getPartners(@Path("id") int eventId);

    @GET("events/{id}/maps")
    Observable<List<Map>> getMaps(@Path("id") int eventId);

    @GET("events/{id}/surveys")
    Observable<List<Survey>> getSurveys(@Path("id") int eventId);

    @GET("events/{id}/questionnaires")
    Observable<List<Questionnaire>> getQuestionnaires(@Path("id") int eventId);

    /**
     * Unlike the list calls, this returns one ConsultationsResponse keyed by event id, so a Realm
     * cache holding it keeps a single row per event.
     */
    @GET("events/{id}/consultations")
    Observable<ConsultationsResponse> getConsultations(@Path("id") int eventId);
}
