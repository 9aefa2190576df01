// Stand-in for the VK SDK's VKScope: the access rights asked for at sign-in.
package com.vk.api.sdk.auth;

public enum VKScope {
    /**
     * Only EMAIL exists here; the VK SDK defines many more scopes.
     */
    EMAIL
}
