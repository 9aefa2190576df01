// Stand-in for the Facebook SDK's CallbackManager: the app forwards its activity results to it.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    /** Returns true when the request code belongs to a registered Facebook callback. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
