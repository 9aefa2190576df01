/*
 * Declares the account calls the screens use. Every method here except getCurrentUser returns an
 * Observable, and in DefaultUserRepository the ones emitting a User finish with that user written
 * to the cache, so getCurrentUser can read them afterwards.
 */
package pro.zensatro.zensatro.repository.interfaces;

import pro.zensatro.zensatro.models.content.users.User;
import pro.zensatro.zensatro.models.responses.SocialSecretResponse;

import rx.Observable;

/**
 * Sign-in, registration and the signed-in user's profile. Each sign-in stores the token in
 * AccessManager and the user in the cache.
 */
public interface UserRepository {
    Observable<User> auth(String email, String password, String udid);

    Observable<User> register(String email, String password, String name, String udid);

    /**
     * Emits the server's reply to the reset request and signs no one in.
     */
    Observable<Object> resetPass(String email);

    Observable<SocialSecretResponse> socialGetSecret(String email);

    Observable<User> socialAuth(User user, String secretKey, String udid);

    Observable<User> authByPromo(String uid, int eventId, String deviceId);

    Observable<User> loadProfile();

    Observable<User> setProfile(User user);

    /** The signed-in user from the cache, or null. */
    User getCurrentUser();
}
