/*
 * Launches the app in Robolectric on a 360x640 dp screen, waits until the event program has a page
 * on screen, then prints every visible text and writes a PNG of the whole window; native graphics
 * mode lets the draw produce real pixels. The EventServer runs for the whole test and is stopped
 * in finally.
 */
package pro.zensatro.zensatro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import eventserver.EventServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * README command 2, the host's part: starts the launcher activity from the manifest, as Android
 * does, with the stand-in server running; prints the texts of the first screen and saves its
 * screenshot to target/app-start.png. Named so that the test patterns of command 1 skip it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Started before the activity, so its first requests find a server.
        EventServer server = new EventServer();
        server.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The manifest's launcher entry decides which activity opens, so the test follows any
            // change there.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            // setup drives the activity through create, start, resume and making it visible.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

            // the event's data arrives on background threads; the program shows once it has
            View decor = activity.getWindow().getDecorView();
            // Up to 300 rounds of 50 ms, about 15 seconds; idling the main looper delivers results
            // posted from background threads.
            for (int i = 0; i < 300 && !programShown(decor); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // One more idle runs work queued by the last delivery before the screen is read.
            shadowOf(Looper.getMainLooper()).idle();

            System.out.println("Screen: " + activity.getClass().getName());
            printTexts(decor);

            // Sized from the laid-out window, which the screen qualifiers fix.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and the target folder must already
            // exist.
            try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/app-start.png");
        } finally {
            server.stop();
        }
    }

    private static boolean programShown(View view) {
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            // Counts as shown once a ViewPager has an adapter with pages and at least one page
            // view attached.
            return pager.getAdapter() != null && pager.getAdapter().getCount() > 0 && pager.getChildCount() > 0;
        }
        // Depth-first search; the first matching pager ends it.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (programShown(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out; the rest print in tree order, indented by two spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
