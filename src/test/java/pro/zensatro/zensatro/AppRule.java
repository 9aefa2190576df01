/*
 * JUnit rule for app tests: on top of EventServerRule's setup it routes the io, new-thread and
 * main-thread schedulers to immediate execution, re-enables ButterKnife clicks and empties the
 * default Realm; after() removes the hooks before the server rule's teardown. idle and waitFor
 * drive the Robolectric main looper from test code.
 */
package pro.zensatro.zensatro;

import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import eventserver.EventServerRule;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test gets a fresh stand-in server and an empty cache; the app's Rx work runs at once on
 * the calling thread, so a screen shows its loaded data when the call that started it returns.
 */
public class AppRule extends EventServerRule {

    @Override
    protected void before() throws Throwable {
        super.before();
        // immediate runs each scheduled action on the calling thread before returning.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.immediate());
        // RxAndroidPlugins accepts a schedulers hook only once, so any earlier one is cleared
        // first.
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
        // Drops the cached main-thread scheduler so the next lookup goes through the new hook.
        AndroidSchedulers.reset();
        // ButterKnife re-enables clicks by a main-looper task, which the looper reset between tests drops
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        // The field is static, hence the null receiver; true lets the next click through.
        clicks.setBoolean(null, true);
        // try-with-resources closes this Realm instance once it is cleared.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(Realm::deleteAll);
        }
    }

    @Override
    protected void after() {
        // Hooks are cleared before the server rule's own teardown runs.
        RxJavaHooks.reset();
        RxAndroidPlugins.getInstance().reset();
        AndroidSchedulers.reset();
        super.after();
    }

    /** Runs what is queued on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (work of other threads, such as Glide's). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 seconds, testing the condition before each round.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // Tested once more, so a timeout fails with this message.
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
