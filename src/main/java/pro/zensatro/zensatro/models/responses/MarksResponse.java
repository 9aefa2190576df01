/*
 * Holds one event's marks. Cache.loadMarks produces it and Cache.storeMarks writes it into the
 * cache.
 */
package pro.zensatro.zensatro.models.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import pro.zensatro.zensatro.models.content.relations.FavoriteAttendee;
import pro.zensatro.zensatro.models.content.relations.FavoriteSpeech;
import pro.zensatro.zensatro.models.content.speech.SpeechQuestion;

/**
 * The signed-in user's marks in an event: favourite speeches (the program), favourite attendees
 * and the questions sent to speeches.
 */
public class MarksResponse {
    /**
     * Starts as empty lists, so the new MarksResponse() that Cache.loadMarks gives when signed out
     * makes Cache.storeMarks delete the event's favourites and add nothing. An answer that lacks a
     * key also keeps its empty list, because Gson leaves unmentioned fields as the default
     * constructor set them.
     */
    @SerializedName("speeches")     private List<FavoriteSpeech> speeches = new ArrayList<>();
    @SerializedName("attendees")    private List<FavoriteAttendee> attendees = new ArrayList<>();
    @SerializedName("questions")    private List<SpeechQuestion> questions = new ArrayList<>();

    public List<FavoriteSpeech> getSpeeches() {
        return speeches;
    }

    public List<FavoriteAttendee> getAttendees() {
        return attendees;
    }

    public List<SpeechQuestion> getQuestions() {
        return questions;
    }
}
