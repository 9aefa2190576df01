// Stand-in for the VK SDK's VKAuthCallback: the outcome of VK sign-in.
package com.vk.api.sdk.auth;

public interface VKAuthCallback {
    void onLogin(VKAccessToken token);

    void onLoginFailed(int errorCode);
}
