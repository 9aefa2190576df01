// Stand-in for the Facebook SDK's FacebookException: the unchecked error its callbacks receive.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
