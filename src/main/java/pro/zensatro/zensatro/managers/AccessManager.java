/*
 * Keeps the sign-in state in Hawk so it outlives the process, and hands it out through one lazily
 * created shared instance. signIn writes the token, user id and the build's event id together, and
 * signOut deletes all three. isUserSignedIn only checks that a token is stored. ApiClient reads
 * the token here before each request.
 */
package pro.zensatro.zensatro.managers;

import com.orhanobut.hawk.Hawk;

import pro.zensatro.zensatro.BuildConfig;

/**
 * Who is signed in: the server's token and user id, kept in Hawk, and the event the user signed
 * in to. The current event is the one this build opens.
 */
public class AccessManager {

    private static final String PREFERENCE_TOKEN = "user_token";
    private static final String PREFERENCE_USER_ID = "user_id";
    private static final String PREFERENCE_SIGNED_EVENT_ID = "signed_event_id";

    private static volatile AccessManager instance = null;
    private static final Object lock = new Object();

    private AccessManager() { }

    public static AccessManager getInstance() {
        // Double-checked locking: the volatile field is read once into a local, and the lock is
        // taken only while no instance exists yet.
        AccessManager local = instance;
        if (local == null) {
            synchronized (lock) {
                local = instance;
                if (local == null) {
                    instance = local = new AccessManager();
                }
            }
        }
        return local;
    }

    public int getCurrentEventId() {
        return BuildConfig.EVENT_ID;
    }

    public String getToken() {
        return Hawk.get(PREFERENCE_TOKEN);
    }

    public int getUserId() {
        return Hawk.get(PREFERENCE_USER_ID, 0);
    }

    /** Signs the user in with the server's token; the current event counts as signed in. */
    public void signIn(String token, int userId) {
        Hawk.put(PREFERENCE_TOKEN, token);
        Hawk.put(PREFERENCE_USER_ID, userId);
        Hawk.put(PREFERENCE_SIGNED_EVENT_ID, getCurrentEventId());
    }

    public void signOut() {
        Hawk.delete(PREFERENCE_TOKEN);
        Hawk.delete(PREFERENCE_USER_ID);
        Hawk.delete(PREFERENCE_SIGNED_EVENT_ID);
    }

    public boolean isUserSignedIn() {
        return Hawk.contains(PREFERENCE_TOKEN);
    }

    public boolean isEventSignedIn() {
        // A missing event id reads as 0, so a token saved with no event id, or under another
        // event, does not count as signed in to this event.
        return isUserSignedIn() && Hawk.get(PREFERENCE_SIGNED_EVENT_ID, 0) == getCurrentEventId();
    }
}
