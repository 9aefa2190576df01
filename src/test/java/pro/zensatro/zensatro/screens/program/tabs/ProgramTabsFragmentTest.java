/*
 * Drives the event screen under Robolectric to check the program tabs. There is one tab per
 * section, and each page lists its speeches. The hall picker, the search query and the filter
 * screen each narrow those pages, and the filter icon shows whether a filter is on. Helpers find a
 * page by the section id in its arguments among the tab fragment's child fragments, and they read
 * titles from the rows that are laid out. They tell the filter state by the drawable resource the
 * icon was made from. Further tests cover a refresh after a local Realm delete, the My program
 * view after a sign-in or a favourite change made on a speech screen, and ProgramActivity opened
 * for one hall.
 */
package pro.zensatro.zensatro.screens.program.tabs;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import pro.zensatro.zensatro.AppRule;
import pro.zensatro.zensatro.BuildConfig;
import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras.ExtrasSpeech;
import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.screens.events.EventActivity;
import pro.zensatro.zensatro.screens.program.ProgramActivity;
import pro.zensatro.zensatro.screens.program.ProgramFilterActivity;
import pro.zensatro.zensatro.screens.program.SpeechActivity;
import pro.zensatro.zensatro.screens.program.list.ProgramFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class ProgramTabsFragmentTest {

    /**
     * The titles of section 22 with no filter, in display order; each check that removes a filter
     * expects exactly this list back.
     */
    private static final List<String> BUSINESS = Arrays.asList("Открытие конференции", "Кофе-брейк",
            "Круглый стол: данные и бизнес", "Итоги конференции");

    @Rule
    public AppRule app = new AppRule();

    /**
     * Set by each test to the screen under test; the helpers read the toolbar, the menu and the
     * fragments from it.
     */
    private BaseActivity activity;

    private EventActivity startEvent() {
        EventActivity event = Robolectric.buildActivity(EventActivity.class).setup().get();
        activity = event;
        return event;
    }

    private ProgramTabsFragment tabs() {
        // Gives null when the frame holds nothing, and throws ClassCastException when it holds any
        // other fragment.
        return (ProgramTabsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame);
    }

    /** The list of the page of a section. */
    private RecyclerView pageList(int sectionId) {
        // Every page read goes through this call, so each test step is followed by AppRule.idle()
        // before a list is checked.
        AppRule.idle();
        for (Fragment page : tabs().getChildFragmentManager().getFragments()) {
            // Pages are matched by the section id in their arguments, not by tab position, so tab
            // order does not matter here.
            if (page instanceof ProgramFragment && page.requireArguments().getInt(ExtrasSpeech.EXTRA_SECTION_ID) == sectionId) {
                return page.requireView().findViewById(R.id.recycler_view);
            }
        }
        // Fails the test when no page has that section id.
        throw new AssertionError("no page " + sectionId);
    }

    /** The titles the page of a section shows. */
    private List<String> page(int sectionId) {
        RecyclerView list = pageList(sectionId);
        List<String> titles = new ArrayList<>();
        // Only rows the RecyclerView has laid out are counted, so speeches that are off screen
        // would be left out of the titles.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.speech_title)).getText().toString());
        }
        return titles;
    }

    private Menu menu() {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    private int filterIcon() {
        // Gives ic_menu_filter while no filter is set and ic_menu_filter_fill once a hall or a
        // place is chosen.
        return shadowOf(menu().findItem(R.id.action_filter).getIcon()).getCreatedFromResId();
    }

    private void chooseHall(int position) {
        // Opens the hall dialog from the toolbar spinner; position counts rows of the dialog's
        // list, where row 0 means all halls.
        activity.getToolbarSpinner().performClick();
        AppRule.idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // getChildAt only sees rows that are laid out, so the position must be on screen.
        dialog.getRecyclerView().getChildAt(position).performClick();
    }

    @Test
    public void tabsBySectionAndEachFilterNarrowsThePages() {
        startEvent();
        TabLayout tabLayout = activity.findViewById(R.id.view_tab_layout);
        assertEquals(3, tabLayout.getTabCount());
        assertEquals("Выставка", tabLayout.getTabAt(2).getText().toString());
        assertEquals(Arrays.asList("Облачные платформы: опыт внедрения", "Мобильная разработка без боли"), page(21));
        assertEquals(BUSINESS, page(22));
        // No filter is set yet, so the plain icon shows.
        assertEquals(R.drawable.ic_menu_filter, filterIcon());

        // hall 12 "Малый зал" is the dialog's third row, after "all" and hall 11
        chooseHall(2);
        assertEquals("Малый зал", activity.getToolbarSpinner().getText().toString());
        // Only the speeches in hall 12 stay on section 22, and the filled icon marks the active
        // filter.
        assertEquals(Arrays.asList("Кофе-брейк", "Круглый стол: данные и бизнес"), page(22));
        assertEquals(R.drawable.ic_menu_filter_fill, filterIcon());
        // Row 0 clears the hall choice and brings back the full list and the plain icon.
        chooseHall(0);
        assertEquals(BUSINESS, page(22));
        assertEquals(R.drawable.ic_menu_filter, filterIcon());

        SearchView search = (SearchView) menu().findItem(R.id.action_search).getActionView();
        // Matching ignores case: the upper-case query still finds "Итоги конференции".
        search.setQuery("ИТОГИ", false);
        assertEquals(Arrays.asList("Итоги конференции"), page(22));
        // An empty query brings the page back in full.
        search.setQuery("", false);
        assertEquals(BUSINESS, page(22));

        shadowOf(activity).clickMenuItem(R.id.action_filter);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ProgramFilterActivity.class.getName(), request.getComponent().getClassName());
        // The filter screen is given the current place, which is 0 while none is chosen.
        assertEquals(0, request.getIntExtra(ExtrasSpeech.EXTRA_PLACE_ID, -1));
        // place 2 holds only hall 13, the exhibition's
        Intent result = new Intent().putExtra(ExtrasSpeech.EXTRA_PLACE_ID, 2)
                .putExtra(ExtrasSpeech.EXTRA_SECTION_ID, 0).putExtra(ExtrasSpeech.EXTRA_ONLY_NOW, false);
        // Section 22 has no speech in place 2, so its page becomes empty and the icon turns
        // filled.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        assertEquals(Arrays.asList(), page(22));
        assertEquals(R.drawable.ic_menu_filter_fill, filterIcon());
        shadowOf(activity).clickMenuItem(R.id.action_filter);
        request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The next request carries the place chosen last time, 2.
        assertEquals(2, request.getIntExtra(ExtrasSpeech.EXTRA_PLACE_ID, -1));
        // The same result Intent is sent back with the place reset to 0, which clears the filter.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result.putExtra(ExtrasSpeech.EXTRA_PLACE_ID, 0));
        assertEquals(BUSINESS, page(22));
        assertEquals(R.drawable.ic_menu_filter, filterIcon());
    }

    @Test
    public void refreshReloadsTheProgramAndKeepsTheHall() {
        startEvent();
        chooseHall(2);
        try (Realm realm = Realm.getDefaultInstance()) {
            // Deleting speech 103 straight from Realm removes the round table from hall 12's list,
            // as the next check shows.
            realm.executeTransaction(r -> r.where(Speech.class).equalTo(Speech.FIELD_ID, 103).findAll().deleteAllFromRealm());
        }
        // An empty name filter is set so that the page is rebuilt from storage and the deletion
        // shows before any refresh.
        tabs().setNameFilter("");
        assertEquals(Arrays.asList("Кофе-брейк"), page(22));
        // onRefresh reloads the program, which brings speech 103 back while the chosen hall and
        // the three tabs stay.
        tabs().onRefresh();
        assertEquals(Arrays.asList("Кофе-брейк", "Круглый стол: данные и бизнес"), page(22));
        assertEquals("Малый зал", activity.getToolbarSpinner().getText().toString());
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.view_tab_layout)).getTabCount());
    }

    /** The speech screen opened by the row, with the event screen beneath it. */
    private SpeechActivity openSpeech(ActivityController<EventActivity> event, int sectionId, int speechId) {
        // Clicks the first laid-out row of the section's page and checks that the started intent
        // names the expected speech.
        pageList(sectionId).getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(speechId, intent.getIntExtra(ExtrasSpeech.EXTRA_SPEECH_ID, 0));
        // The event screen is paused before the speech screen starts, as when one activity covers
        // another; the tests resume it later to check what it shows then.
        event.pause();
        return Robolectric.buildActivity(SpeechActivity.class, intent).setup().get();
    }

    @Test
    public void myProgramShowsTheFavouritesOfAUserSignedInOnASpeech() {
        ActivityController<EventActivity> event = Robolectric.buildActivity(EventActivity.class).setup();
        activity = event.get();
        SpeechActivity speech = openSpeech(event, 22, 101);
        // Asking a question with no user signed in starts the sign-in screen for a result.
        speech.findViewById(R.id.speech_question).performClick();
        Intent auth = shadowOf(speech).getNextStartedActivityForResult().intent;
        // Signs in through the repository rather than through the sign-in screen, then hands the
        // speech screen an OK result for that request.
        RepositoryProvider.provideUserRepository().auth("ivan@example.com", "secret1", "udid").toBlocking().first();
        shadowOf(speech).receiveResult(auth, Activity.RESULT_OK, null);
        event.resume();
        // For this user, My program shows only speech 101 in section 22 and nothing in section 21.
        event.get().onSimpleItemSelected(R.id.id_drawer_item_my_program);
        assertEquals(Arrays.asList(), page(21));
        assertEquals(Arrays.asList("Открытие конференции"), page(22));
    }

    @Test
    public void myProgramFollowsTheFavouritesASpeechChanges() {
        // Signs in before the event screen is built, so the screen starts with a user.
        RepositoryProvider.provideUserRepository().auth("ivan@example.com", "secret1", "udid").toBlocking().first();
        ActivityController<EventActivity> event = Robolectric.buildActivity(EventActivity.class).setup();
        activity = event.get();
        event.get().onSimpleItemSelected(R.id.id_drawer_item_my_program);
        // Speech 101 is this user's favourite, so this click takes it off section 22's page.
        openSpeech(event, 22, 101).findViewById(R.id.action_favorite_container).performClick();
        AppRule.idle();
        Intent other = new Intent().putExtra(ExtrasSpeech.EXTRA_SPEECH_ID, 102);
        // A second speech screen, for 102, is built directly from an intent; its click adds 102,
        // which then shows in section 21.
        Robolectric.buildActivity(SpeechActivity.class, other).setup().get().findViewById(R.id.action_favorite_container).performClick();
        event.resume();
        assertEquals(Arrays.asList("Облачные платформы: опыт внедрения"), page(21));
        assertEquals(Arrays.asList(), page(22));
    }

    @Test
    public void programActivityOpensFilteredByTheHall() {
        // ProgramActivity is started without the event screen, so the event info and the speeches
        // are loaded into storage first, blocking until each load finishes.
        RepositoryProvider.provideEventRepository().loadEventInfo(BuildConfig.EVENT_ID).toBlocking().first();
        RepositoryProvider.provideSpeechRepository().load(BuildConfig.EVENT_ID).toBlocking().first();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Builds the start intent for hall 12 from a plain caller activity; the next line launches
        // ProgramActivity with that intent.
        ProgramActivity.startActivity(caller, 12);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        activity = Robolectric.buildActivity(ProgramActivity.class, intent).setup().get();
        assertEquals("Малый зал", activity.getToolbarSpinner().getText().toString());
        // Opened for a hall, the page already shows only hall 12's speeches and the filled icon.
        assertEquals(Arrays.asList("Кофе-брейк", "Круглый стол: данные и бизнес"), page(22));
        assertEquals(R.drawable.ic_menu_filter_fill, filterIcon());
    }
}
