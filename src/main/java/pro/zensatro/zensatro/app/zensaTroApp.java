/*
 * Starts the process-wide services once, when Android creates the application, and keeps a static
 * handle to it for code that has no Context of its own.
 */
package pro.zensatro.zensatro.app;

import android.app.Application;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

import io.realm.Realm;

import pro.zensatro.zensatro.managers.LanguageManager;

/**
 * The application: sets up storage, the language and the cache before any screen starts.
 */
public class zensaTroApp extends Application {

    private static zensaTroApp instance;

    public static zensaTroApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the managers start, so any of them reaching for getInstance during setup
        // already gets this object.
        instance = this;

        // Hawk's default encryption needs native code.
        Hawk.init(this).setEncryption(new NoEncryption()).build();
        LanguageManager.getInstance().init(this);
        Realm.init(this);
    }
}
