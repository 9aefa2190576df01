// Stand-in for the Facebook SDK's AccessToken: a token plus the user (id, name, email) it belongs to.
package com.facebook;

public final class AccessToken {
    private final String token;
    private final String userId;
    private final String name;
    private final String email;

    /**
     * Unlike the SDK's constructor, this one takes a name and an email, with no application id or
     * permissions.
     */
    public AccessToken(String token, String userId, String name, String email) {
        this.token = token;
        this.userId = userId;
        this.name = name;
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    // Read by GraphRequest to answer the "me" request.
    String getName() {
        return name;
    }

    String getEmail() {
        return email;
    }
}
