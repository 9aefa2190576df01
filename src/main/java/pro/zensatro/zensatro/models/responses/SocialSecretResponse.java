/*
 * Holds the secret exactly as received; it is not a RealmObject, so it is never cached.
 */
package pro.zensatro.zensatro.models.responses;

import com.google.gson.annotations.SerializedName;

/**
 * The server's one-time secret for signing in with a social account.
 */
public class SocialSecretResponse {
    @SerializedName("secret")       private String secret;

    public String getSecret() {
        return secret;
    }
}
