/*
 * Serves an event's program from the cache: speeches, halls, places, sections, the user's
 * favourites, local reminders and sent questions. load fetches five server answers, replaces them
 * in one transaction and posts SpeechesLoadedEvent; every read goes only to the cache. setFavorite
 * and sendQuestion change data on the server first, then bring the cache in line with the answer.
 * Reminders exist only in the cache and are never sent anywhere.
 */
package pro.zensatro.zensatro.repository.implementations;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pro.zensatro.zensatro.api.ApiClient;
import pro.zensatro.zensatro.api.interfaces.EventApi;
import pro.zensatro.zensatro.api.interfaces.UserApi;
import pro.zensatro.zensatro.events.SpeechesLoadedEvent;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.relations.FavoriteSpeech;
import pro.zensatro.zensatro.models.content.speech.Hall;
import pro.zensatro.zensatro.models.content.speech.Place;
import pro.zensatro.zensatro.models.content.speech.Reminder;
import pro.zensatro.zensatro.models.content.speech.Section;
import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.models.content.speech.SpeechQuestion;
import pro.zensatro.zensatro.repository.interfaces.SpeechRepository;

import rx.Observable;

public class DefaultSpeechRepository implements SpeechRepository {
    private final EventApi eventApi = ApiClient.create(EventApi.class);
    private final UserApi userApi = ApiClient.create(UserApi.class);

    /** Gives the event's top-level speeches and posts SpeechesLoadedEvent. */
    @Override
    public Observable<List<Speech>> load(int eventId) {
        // zip waits for all five answers. A single failure fails the whole load and leaves the
        // cache unchanged, because writing happens only inside the zip function.
        return Observable.zip(eventApi.getSpeeches(eventId), eventApi.getHalls(eventId), eventApi.getPlaces(eventId),
                eventApi.getSections(eventId), Cache.loadMarks(eventId), (speeches, halls, places, sections, marks) -> {
                    // One transaction covers all four types and the marks, so no reader sees new
                    // speeches alongside old halls.
                    Cache.write(realm -> {
                        Cache.replace(realm, Speech.class, Speech.FIELD_EVENT_ID, eventId, speeches, true);
                        Cache.replace(realm, Hall.class, Hall.FIELD_EVENT_ID, eventId, halls, true);
                        Cache.replace(realm, Place.class, Place.FIELD_EVENT_ID, eventId, places, true);
                        Cache.replace(realm, Section.class, Section.FIELD_EVENT_ID, eventId, sections, true);
                        Cache.storeMarks(realm, eventId, marks);
                    });
                    return getSpeeches(eventId);
                })
                .doOnNext(speeches -> EventBus.getDefault().post(new SpeechesLoadedEvent()));
    }

    /** The top-level speeches (parentId 0) by start time. */
    @Override
    public List<Speech> getSpeeches(int eventId) {
        // parentId 0 marks a top-level speech, while getChildSpeeches reads the rest. The order is
        // ascending start date.
        return Cache.list(Speech.class, query -> query.equalTo(Speech.FIELD_EVENT_ID, eventId)
                .equalTo(Speech.FIELD_PARENT_ID, 0).sort(Speech.FIELD_START_DATE));
    }

    @Override
    public Speech getSpeech(int speechId) {
        return Cache.first(Speech.class, query -> query.equalTo(Speech.FIELD_ID, speechId));
    }

    @Override
    public List<Speech> getChildSpeeches(int speechId) {
        // Only the parent id is checked, so children match whatever their event; they come ordered
        // by start date.
        return Cache.list(Speech.class, query -> query.equalTo(Speech.FIELD_PARENT_ID, speechId)
                .sort(Speech.FIELD_START_DATE));
    }

    @Override
    public List<Place> getPlaces(int eventId) {
        return Cache.list(Place.class, query -> query.equalTo(Place.FIELD_EVENT_ID, eventId));
    }

    @Override
    public List<Hall> getHalls(int eventId) {
        return Cache.list(Hall.class, query -> query.equalTo(Hall.FIELD_EVENT_ID, eventId));
    }

    @Override
    public List<Section> getSections(int eventId) {
        return Cache.list(Section.class, query -> query.equalTo(Section.FIELD_EVENT_ID, eventId));
    }

    @Override
    public Section getSection(int sectionId) {
        return Cache.first(Section.class, query -> query.equalTo(Section.FIELD_ID, sectionId));
    }

    @Override
    public boolean isFavorite(int speechId) {
        // Always false when signed out, even with favourites cached. The count matches the speech
        // id across all events.
        return AccessManager.getInstance().isUserSignedIn()
                && Cache.count(FavoriteSpeech.class, query -> query.equalTo(FavoriteSpeech.FIELD_SPEECH_ID, speechId)) > 0;
    }

    /** After the server's answer the user's program is read again from the server into the cache. */
    @Override
    public Observable<Object> setFavorite(int speechId, boolean favorite) {
        // The server gets 1 to add and 0 to remove.
        return userApi.setFavorite(speechId, favorite ? 1 : 0).flatMap(answer -> {
            Speech speech = getSpeech(speechId);
            // Falls back to the current event when the speech is not cached, and that event's
            // marks are the ones reloaded.
            int eventId = speech != null ? speech.getEventId() : AccessManager.getInstance().getCurrentEventId();
            // The whole marks set is reloaded, not just this speech, so the cache matches the
            // server, and the caller still receives the server's first answer. If the user signed
            // out meanwhile, loadMarks gives empty marks and the event's favourites are cleared.
            return Cache.loadMarks(eventId)
                    .doOnNext(marks -> Cache.write(realm -> Cache.storeMarks(realm, eventId, marks)))
                    .map(marks -> answer);
        });
    }

    @Override
    public boolean hasReminder(int speechId) {
        return Cache.count(Reminder.class, query -> query.equalTo(Reminder.FIELD_SPEECH_ID, speechId)) > 0;
    }

    @Override
    public void toggleReminder(int speechId) {
        // The lookup and the change run in one write transaction, so two quick toggles cannot both
        // create a reminder for the same speech.
        Cache.write(realm -> {
            Reminder reminder = realm.where(Reminder.class).equalTo(Reminder.FIELD_SPEECH_ID, speechId).findFirst();
            if (reminder != null) {
                reminder.deleteFromRealm();
            } else {
                reminder = new Reminder();
                // Only the speech id is set before the copy; nothing goes to the server.
                reminder.setSpeechId(speechId);
                realm.copyToRealm(reminder);
            }
        });
    }

    @Override
    public Observable<Object> sendQuestion(int speechId, String text) {
        // The returned question is stored with copyToRealmOrUpdate, so it replaces one with the
        // same key. The cast only widens the emitted type to Object.
        return userApi.sendQuestion(speechId, text)
                .doOnNext(question -> Cache.write(realm -> realm.copyToRealmOrUpdate(question)))
                .map(question -> (Object) question);
    }

    @Override
    public int getQuestionsCount(int speechId) {
        // Counts the speech's cached questions, which come from sendQuestion and from stored
        // marks; the long count is cast to int.
        return (int) Cache.count(SpeechQuestion.class, query -> query.equalTo(SpeechQuestion.FIELD_SPEECH_ID, speechId));
    }
}
