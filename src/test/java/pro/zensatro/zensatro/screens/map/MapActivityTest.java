/*
 * Robolectric tests of the event map opened for a stand. open() starts MapActivity through its own
 * startActivity helper and waits for Glide to show the map image. info() reads the info panel as
 * "number|name|group", and tap() sends finger taps at points given as fractions of the shown
 * image. The tests check the recoloured favourite stand, that single taps select and double taps
 * do nothing, the opening of a partner or hall program from the panel, taps during a reload, and
 * the toast for an unknown stand.
 */
package pro.zensatro.zensatro.screens.map;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import pro.zensatro.zensatro.AppRule;
import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.partners.PartnerActivity;
import pro.zensatro.zensatro.screens.program.ProgramActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics give bitmaps real pixels, which the getPixel comparisons need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MapActivityTest {
    @Rule
    public AppRule app = new AppRule();

    private Activity host;
    private MapActivity activity;

    /** Starts the map as MapActivity.startActivity does; the map's page once its image is shown. */
    private MapFragment open(int partnerId, int placeId) throws InterruptedException {
        // A plain host activity records the intent that MapActivity.startActivity builds, so the
        // map is launched exactly as the app launches it.
        host = Robolectric.buildActivity(Activity.class).setup().get();
        MapActivity.startActivity(host, partnerId, placeId);
        activity = Robolectric.buildActivity(MapActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        AppRule.idle();
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame);
        // No fragment in the main frame means the stand was not found. The test for stand 399
        // relies on this null.
        if (tabs == null) {
            return null;
        }
        MapFragment map = (MapFragment) tabs.getChildFragmentManager().getFragments().get(0);
        ImageView image = map.requireView().findViewById(R.id.map_image);
        // The image counts as shown only once Glide has set a BitmapDrawable, so the tests wait
        // for that before tapping or reading pixels.
        AppRule.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        return map;
    }

    /** The info panel's "number|name|group", or "" while it is hidden. */
    private static String info(MapFragment map) {
        View view = map.requireView();
        if (view.findViewById(R.id.map_info_layout).getVisibility() != View.VISIBLE) {
            return "";
        }
        return ((TextView) view.findViewById(R.id.map_info_place)).getText() + "|"
                + ((TextView) view.findViewById(R.id.map_info_title)).getText() + "|"
                + ((TextView) view.findViewById(R.id.map_info_group)).getText();
    }

    /** Finger taps, started at the given times, at a point of the shown image given as fractions of its size. */
    private static void tap(ImageView image, float x, float y, long... times) {
        // The drawable's bounds, mapped through the image matrix, give the image's rectangle on
        // screen. For example, x = 285f / 400 lands 285/400 of that width from its left edge.
        RectF shown = new RectF(image.getDrawable().getBounds());
        image.getImageMatrix().mapRect(shown);
        float viewX = shown.left + x * shown.width();
        float viewY = shown.top + y * shown.height();
        long start = SystemClock.uptimeMillis();
        for (long time : times) {
            // Every tap shares the same down time. It goes down at start + time and up 50 ms
            // later, so the times 0 and 100 make two taps close enough to form a double tap.
            image.dispatchTouchEvent(MotionEvent.obtain(start, start + time, MotionEvent.ACTION_DOWN, viewX, viewY, 0));
            image.dispatchTouchEvent(MotionEvent.obtain(start, start + time + 50, MotionEvent.ACTION_UP, viewX, viewY, 0));
        }
        // past the double-tap timeout, after which a single tap is confirmed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void partnerStandFavouritesTapsAndPartner() throws Exception {
        RepositoryProvider.provideUserRepository().auth("ivan@example.com", "secret1", "udid").toBlocking().first();
        // Partner 312 with place 0 selects stand A2 and shows its panel at once.
        MapFragment map = open(312, 0);
        assertEquals("A2|Облако Плюс|Генеральные партнёры", info(map));

        // stands A1 (311, a favourite) and A2 (312) have one colour on the image; A1 is drawn over
        ImageView image = map.requireView().findViewById(R.id.map_image);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(map.srcBitmap.getPixel(65, 50), map.srcBitmap.getPixel(175, 50));
        // In the displayed copy, A2 at (175, 50) keeps its source colour while A1 at (65, 50)
        // differs.
        assertEquals(map.srcBitmap.getPixel(175, 50), shown.getPixel(175, 50));
        assertNotEquals(shown.getPixel(175, 50), shown.getPixel(65, 50));

        // The fractions point at source pixel (285, 50) of a 400 by 300 image, which lies inside
        // stand B1.
        tap(image, 285f / 400, 50f / 300, 0);
        assertEquals("B1|ДатаЛаб|Технологические партнёры", info(map));
        // a double tap neither zooms nor selects
        Matrix matrix = new Matrix(image.getImageMatrix());
        tap(image, 65f / 400, 50f / 300, 0, 100);
        assertEquals(matrix, image.getImageMatrix());
        assertEquals("B1|ДатаЛаб|Технологические партнёры", info(map));
        // Clicking the panel of a partner's stand opens PartnerActivity for that partner.
        map.requireView().findViewById(R.id.map_info_layout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PartnerActivity.class.getName(), intent.getComponent().getClassName());
        PartnerActivity partner = Robolectric.buildActivity(PartnerActivity.class, intent).setup().get();
        assertEquals("ДатаЛаб", ((TextView) partner.findViewById(R.id.partner_name)).getText().toString());
        assertEquals("Технологические партнёры", ((TextView) partner.findViewById(R.id.partner_group)).getText().toString());
        assertEquals("Аналитика и машинное обучение.", ((TextView) partner.findViewById(R.id.partner_description)).getText().toString());

        // A tap on a point with no stand hides the panel.
        tap(image, 200f / 400, 140f / 300, 0);
        assertEquals("", info(map));
        // a tap while update() reloads the map (not from memory) selects nothing
        Glide.clear(image);
        Glide.get(activity).clearMemory();
        map.update();
        map.onPhotoTap(image, 285f / 400, 50f / 300);
        assertEquals("", info(map));
        // Waiting for srcBitmap lets the reload finish before the test ends.
        AppRule.waitFor(() -> map.srcBitmap != null);
    }

    @Test
    public void hallStandOpensHallProgramAndUnknownStandFails() throws Exception {
        // Place 13 with no partner selects a hall stand. Its panel offers the hall's program
        // instead of a group.
        MapFragment map = open(0, 13);
        assertEquals("П|Павильон А|Посмотреть программу", info(map));
        map.requireView().findViewById(R.id.map_info_layout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProgramActivity.class.getName(), intent.getComponent().getClassName());
        // The hall's id travels to ProgramActivity in EXTRA_HALL_ID.
        assertEquals(13, intent.getIntExtra(Extras.EXTRA_HALL_ID, 0));

        // Partner 399 is not on the event's maps, so no map page is shown and a toast explains
        // why.
        assertNull(open(399, 0));
        assertEquals("Стенд не найден на картах мероприятия", ShadowToast.getTextOfLatestToast());
    }
}
