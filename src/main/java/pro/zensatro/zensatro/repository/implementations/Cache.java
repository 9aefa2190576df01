/*
 * Gives the repositories one-shot Realm work. write runs a transaction, and list, first and count
 * run a query that the caller's function builds on realm.where(type). Results are copied out with
 * copyFromRealm before the Realm closes, so callers get plain objects they can keep on any thread
 * and edit outside a transaction. replace and storeMarks take an open Realm and must run inside a
 * write transaction, as callers do through write. loadMarks fetches the marks that storeMarks
 * saves.
 */
package pro.zensatro.zensatro.repository.implementations;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import pro.zensatro.zensatro.api.ApiClient;
import pro.zensatro.zensatro.api.interfaces.UserApi;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.relations.FavoriteAttendee;
import pro.zensatro.zensatro.models.content.relations.FavoriteSpeech;
import pro.zensatro.zensatro.models.responses.MarksResponse;

import rx.Observable;
import rx.functions.Func1;

/**
 * The cache work the repositories share. Each call opens the calling thread's Realm and closes it;
 * reads give detached copies.
 */
final class Cache {
    /**
     * One UserApi client, created when Cache is first used and shared by every loadMarks call.
     */
    private static final UserApi USER_API = ApiClient.create(UserApi.class);

    private Cache() { }

    static void write(Realm.Transaction transaction) {
        // try-with-resources closes the Realm even when the transaction throws. executeTransaction
        // cancels and rethrows on an exception, so a failed write leaves the cache as it was.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(transaction);
        }
    }

    /** Copies of what the query finds, in a new mutable list. */
    static <E extends RealmModel> List<E> list(Class<E> type, Func1<RealmQuery<E>, RealmQuery<E>> query) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Copying has to happen before the Realm closes, because managed results become
            // invalid once it is closed.
            return new ArrayList<>(realm.copyFromRealm(query.call(realm.where(type)).findAll()));
        }
    }

    /** A copy of the first object the query finds, or null. */
    static <E extends RealmModel> E first(Class<E> type, Func1<RealmQuery<E>, RealmQuery<E>> query) {
        try (Realm realm = Realm.getDefaultInstance()) {
            E object = query.call(realm.where(type)).findFirst();
            // findFirst gives null when nothing matches, and the copy is skipped.
            return object == null ? null : realm.copyFromRealm(object);
        }
    }

    static <E extends RealmModel> long count(Class<E> type, Func1<RealmQuery<E>, RealmQuery<E>> query) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Counts inside the database without copying any objects.
            return query.call(realm.where(type)).count();
        }
    }

    /**
     * Replaces the event's rows of a type: deletes those with the event id, then copies the new
     * ones in; keyed types (with a primary key) update the linked objects they share.
     */
    static <E extends RealmModel> void replace(Realm realm, Class<E> type, String eventField, int eventId,
            List<E> rows, boolean keyed) {
        // Deletion is limited to eventField equal to eventId, so other events' rows stay. Example:
        // replacing event 5's halls with two rows deletes every hall of event 5, then adds those
        // two.
        realm.where(type).equalTo(eventField, eventId).findAll().deleteAllFromRealm();
        if (keyed) {
            // copyToRealmOrUpdate overwrites a row with the same primary key. copyToRealm always
            // adds rows and fails on a key already present, for example one still held by another
            // event, so keyed must be true for types with a primary key.
            realm.copyToRealmOrUpdate(rows);
        } else {
            realm.copyToRealm(rows);
        }
    }

    /** The signed-in user's marks in the event from the server; none when signed out. */
    static Observable<MarksResponse> loadMarks(int eventId) {
        // defer checks the sign-in state at subscription, not when the Observable is built. When
        // signed out it emits one empty MarksResponse, so callers' zip still fires and storeMarks
        // clears the event's favourites.
        return Observable.defer(() -> AccessManager.getInstance().isUserSignedIn()
                ? USER_API.getMarks(eventId) : Observable.just(new MarksResponse()));
    }

    /** Replaces the event's favourite speeches and attendees; adds the sent questions. */
    static void storeMarks(Realm realm, int eventId, MarksResponse marks) {
        replace(realm, FavoriteSpeech.class, FavoriteSpeech.FIELD_EVENT_ID, eventId, marks.getSpeeches(), false);
        replace(realm, FavoriteAttendee.class, FavoriteAttendee.FIELD_EVENT_ID, eventId, marks.getAttendees(), false);
        // Questions are not deleted first: SpeechQuestion is keyed by id, so known questions are
        // updated and cached ones missing from the answer stay.
        realm.copyToRealmOrUpdate(marks.getQuestions());
    }
}
