// Stand-in for the Facebook SDK's GraphRequest: answers the "me" request from the token's own user.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Delivers {"id","name","email"} of the token's user (null without a token) on the main looper. */
    public void executeAsync() {
        // Parameters such as fields are ignored and nothing goes to the network; the object is
        // built from the token, and void is returned instead of the SDK's GraphRequestAsyncTask.
        final JSONObject object = accessToken == null ? null : me(accessToken);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null)
                callback.onCompleted(object, new GraphResponse());
        });
    }

    private static JSONObject me(AccessToken token) {
        try {
            return new JSONObject()
                    .put("id", token.getUserId())
                    .put("name", token.getName())
                    .put("email", token.getEmail());
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
    }
}
