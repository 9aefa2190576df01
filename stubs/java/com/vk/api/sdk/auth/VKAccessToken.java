// Stand-in for the VK SDK's VKAccessToken: the token, its user id and the email (may be null).
package com.vk.api.sdk.auth;

public final class VKAccessToken {
    private final String accessToken;
    private final int userId;
    private final String email;

    public VKAccessToken(String accessToken, int userId, String email) {
        this.accessToken = accessToken;
        this.userId = userId;
        this.email = email;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }
}
