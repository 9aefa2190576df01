// Stand-in for the Facebook SDK's GraphResponse: passed alongside the result of a Graph request.
package com.facebook;

public final class GraphResponse {
    /**
     * Carries nothing, unlike the SDK's response with its JSON and error.
     */
    GraphResponse() {
    }
}
