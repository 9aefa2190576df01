// Stand-in for Google Sign-In's GoogleSignInAccount: the signed-in account's email and display name.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String email;
    private final String displayName;

    /**
     * Holds no id and no id token, unlike the SDK's account.
     */
    GoogleSignInAccount(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
