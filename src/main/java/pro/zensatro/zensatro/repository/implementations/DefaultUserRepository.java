/*
 * Wraps the user API. Every call that signs someone in (password, registration, social, promo)
 * maps its AuthResponse through signIn, which records the session in AccessManager and then stores
 * the user. Profile loads and edits go through store only. Each emitted User is the copy read back
 * from the cache by id, not the object the server sent. Password reset and the social secret
 * request pass straight through with no caching.
 */
package pro.zensatro.zensatro.repository.implementations;

import pro.zensatro.zensatro.api.ApiClient;
import pro.zensatro.zensatro.api.interfaces.UserApi;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.users.User;
import pro.zensatro.zensatro.models.responses.AuthResponse;
import pro.zensatro.zensatro.models.responses.SocialSecretResponse;
import pro.zensatro.zensatro.repository.interfaces.UserRepository;

import rx.Observable;

public class DefaultUserRepository implements UserRepository {
    private final UserApi api = ApiClient.create(UserApi.class);

    @Override
    public Observable<User> auth(String email, String password, String udid) {
        return api.login(email, password, udid).map(this::signIn);
    }

    @Override
    public Observable<User> register(String email, String password, String name, String udid) {
        return api.register(email, password, name, udid).map(this::signIn);
    }

    @Override
    public Observable<Object> resetPass(String email) {
        return api.resetPassword(email);
    }

    @Override
    public Observable<SocialSecretResponse> socialGetSecret(String email) {
        return api.socialSecret(email);
    }

    @Override
    public Observable<User> socialAuth(User user, String secretKey, String udid) {
        return api.socialAuth(user.getEmail(), user.getName(), secretKey, udid).map(this::signIn);
    }

    @Override
    public Observable<User> authByPromo(String uid, int eventId, String deviceId) {
        return api.promo(uid, eventId, deviceId).map(this::signIn);
    }

    @Override
    public Observable<User> loadProfile() {
        return api.getProfile().map(this::store);
    }

    @Override
    public Observable<User> setProfile(User user) {
        return api.setProfile(user).map(this::store);
    }

    @Override
    public User getCurrentUser() {
        // Returns null before reading the cache, so no cached user is returned while AccessManager
        // reports that no one is signed in.
        if (!AccessManager.getInstance().isUserSignedIn()) {
            return null;
        }
        int userId = AccessManager.getInstance().getUserId();
        return Cache.first(User.class, query -> query.equalTo(User.FIELD_ID, userId));
    }

    /** Keeps the token and the user: the user is signed in from now on. */
    private User signIn(AuthResponse response) {
        // The token and user id are recorded before the user is written. By the time the stream
        // emits, both AccessManager and the cache hold this user.
        AccessManager.getInstance().signIn(response.getToken(), response.getUser().getId());
        return store(response.getUser());
    }

    private User store(User user) {
        // copyToRealmOrUpdate overwrites an existing row with the same primary key. Loading the
        // same profile twice updates one record instead of adding a second.
        Cache.write(realm -> realm.copyToRealmOrUpdate(user));
        // Looks the user up again by id so callers receive the cached object rather than the
        // argument.
        return Cache.first(User.class, query -> query.equalTo(User.FIELD_ID, user.getId()));
    }
}
