/*
 * Declares what the program screens read and change. One load per event fills the cache, and
 * synchronous getters then read it by event, speech or section id. The user's marks come in two
 * kinds: favourites, changed through setFavorite's Observable, and reminders, changed by
 * toggleReminder with no result to wait for. Question sending is likewise asynchronous, while
 * getQuestionsCount answers at once.
 */
package pro.zensatro.zensatro.repository.interfaces;

import java.util.List;

import pro.zensatro.zensatro.models.content.speech.Hall;
import pro.zensatro.zensatro.models.content.speech.Place;
import pro.zensatro.zensatro.models.content.speech.Section;
import pro.zensatro.zensatro.models.content.speech.Speech;

import rx.Observable;

/**
 * The program: speeches with their halls, places and sections, and the signed-in user's marks on
 * them. Lists come from the cache as new mutable lists.
 */
public interface SpeechRepository {
    /** Loads the event's speeches, halls, places, sections and the user's program into the cache. */
    Observable<List<Speech>> load(int eventId);

    /**
     * Synchronous, like the other getters below; call it after load() has completed for the event.
     */
    List<Speech> getSpeeches(int eventId);

    Speech getSpeech(int speechId);

    List<Speech> getChildSpeeches(int speechId);

    List<Place> getPlaces(int eventId);

    List<Hall> getHalls(int eventId);

    List<Section> getSections(int eventId);

    Section getSection(int sectionId);

    /** Whether the speech is in the signed-in user's program. */
    boolean isFavorite(int speechId);

    /** Adds the speech to the user's program on the server and in the cache, or removes it. */
    Observable<Object> setFavorite(int speechId, boolean favorite);

    /**
     * Pairs with toggleReminder: each toggle flips what this returns for the speech.
     */
    boolean hasReminder(int speechId);

    /** Sets a reminder for the speech, or removes the one set. */
    void toggleReminder(int speechId);

    /** Sends the user's question to the speech's speakers. */
    Observable<Object> sendQuestion(int speechId, String text);

    /** How many questions the user has sent to the speech. */
    int getQuestionsCount(int speechId);
}
