/*
 * Robolectric tests of the two program filter screens, one filtering by section and one by hall.
 * Each test first caches the event's program, because the choice dialogs list the cached places,
 * sections and halls. start() launches a screen with a place, one more id under the given key, and
 * only-now set. choose() picks an entry in a dialog. result() checks that the screen finished with
 * RESULT_OK and returns the intent it handed back.
 */
package pro.zensatro.zensatro.screens.program;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import pro.zensatro.zensatro.AppRule;
import pro.zensatro.zensatro.BuildConfig;
import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras.ExtrasSpeech;
import pro.zensatro.zensatro.repository.RepositoryProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ProgramFilterActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Before
    public void loadProgram() {
        // The program is loaded from the server before each test and waited for, so the filter
        // screens find their choices in the cache.
        RepositoryProvider.provideSpeechRepository().load(BuildConfig.EVENT_ID).toBlocking().first();
    }

    private static <T extends Activity> T start(Class<T> type, int placeId, String key, int id) {
        // EXTRA_ONLY_NOW is always true on launch. Each test checks that it comes back unchanged
        // on OK and as false after clearing.
        Intent intent = new Intent().putExtra(ExtrasSpeech.EXTRA_PLACE_ID, placeId).putExtra(key, id)
                .putExtra(ExtrasSpeech.EXTRA_ONLY_NOW, true);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the row, picks the dialog's item and confirms; gives the dialog's title. */
    private static String choose(Activity activity, int rowId, int position) {
        // Clicking a filter row opens a MaterialDialog. The idle lets it show before ShadowDialog
        // reads the latest one.
        activity.findViewById(rowId).performClick();
        AppRule.idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The position counts laid-out rows of the dialog's list, where 0 is the "all" entry.
        dialog.getRecyclerView().getChildAt(position).performClick();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        return dialog.getTitleView().getText().toString();
    }

    private static Intent result(Activity activity) {
        // Both OK and clear must finish the screen with RESULT_OK, and result() fails otherwise.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void sectionFilterShowsChoicesAndReturnsThem() {
        // Place 2 and section 22 are shown as their names.
        ProgramFilterActivity activity = start(ProgramFilterActivity.class, 2, ExtrasSpeech.EXTRA_SECTION_ID, 22);
        assertEquals("Площадка: Выставочный павильон", text(activity, R.id.filters_place));
        assertEquals("Секция: Бизнес", text(activity, R.id.filters_section));
        assertTrue(((CompoundButton) activity.findViewById(R.id.filters_now)).isChecked());

        // rows: "all", then the cached places and sections
        choose(activity, R.id.filters_place, 1);
        // Section position 3 is "Выставка", id 23. Place position 1 comes back as id 1.
        choose(activity, R.id.filters_section, 3);
        assertEquals("Секция: Выставка", text(activity, R.id.filters_section));
        activity.findViewById(R.id.filters_ok).performClick();
        Intent data = result(activity);
        assertEquals(1, data.getIntExtra(ExtrasSpeech.EXTRA_PLACE_ID, -1));
        assertEquals(23, data.getIntExtra(ExtrasSpeech.EXTRA_SECTION_ID, -1));
        assertTrue(data.getBooleanExtra(ExtrasSpeech.EXTRA_ONLY_NOW, false));

        activity = start(ProgramFilterActivity.class, 2, ExtrasSpeech.EXTRA_SECTION_ID, 22);
        // Clearing resets place and section to 0 and only-now to false, so nothing is filtered.
        activity.findViewById(R.id.filters_clear).performClick();
        data = result(activity);
        assertEquals(0, data.getIntExtra(ExtrasSpeech.EXTRA_PLACE_ID, -1));
        assertEquals(0, data.getIntExtra(ExtrasSpeech.EXTRA_SECTION_ID, -1));
        assertFalse(data.getBooleanExtra(ExtrasSpeech.EXTRA_ONLY_NOW, true));
    }

    @Test
    public void hallFilterShowsChoicesAndReturnsThem() {
        // The hall screen starts at place 1 with hall 12, "Малый зал".
        NewProgramFilterActivity activity = start(NewProgramFilterActivity.class, 1, ExtrasSpeech.EXTRA_HALL_ID, 12);
        assertEquals("Площадка: Главный корпус", text(activity, R.id.filters_place));
        assertEquals("Зал: Малый зал", text(activity, R.id.filters_hall));

        // Hall position 3 is "Павильон А", id 13.
        assertEquals("Выберите зал", choose(activity, R.id.filters_hall, 3));
        assertEquals("Зал: Павильон А", text(activity, R.id.filters_hall));
        activity.findViewById(R.id.filters_ok).performClick();
        Intent data = result(activity);
        assertEquals(1, data.getIntExtra(ExtrasSpeech.EXTRA_PLACE_ID, -1));
        assertEquals(13, data.getIntExtra(ExtrasSpeech.EXTRA_HALL_ID, -1));
        assertTrue(data.getBooleanExtra(ExtrasSpeech.EXTRA_ONLY_NOW, false));

        activity = start(NewProgramFilterActivity.class, 1, ExtrasSpeech.EXTRA_HALL_ID, 12);
        // Clearing resets the place and hall to 0, as the section screen does.
        activity.findViewById(R.id.filters_clear).performClick();
        data = result(activity);
        assertEquals(0, data.getIntExtra(ExtrasSpeech.EXTRA_PLACE_ID, -1));
        assertEquals(0, data.getIntExtra(ExtrasSpeech.EXTRA_HALL_ID, -1));
        assertFalse(data.getBooleanExtra(ExtrasSpeech.EXTRA_ONLY_NOW, true));
    }
}
