/*
 * Gson fills both fields from one answer. The user is a RealmObject but stays unmanaged until it
 * is copied into Realm.
 */
package pro.zensatro.zensatro.models.responses;

import com.google.gson.annotations.SerializedName;

import pro.zensatro.zensatro.models.content.users.User;

/**
 * A sign-in's answer: the token for later calls and the signed-in user.
 */
public class AuthResponse {
    @SerializedName("token")        private String token;
    @SerializedName("user")         private User user;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }
}
