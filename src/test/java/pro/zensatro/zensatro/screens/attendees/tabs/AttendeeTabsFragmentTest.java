/*
 * Drives the attendees screen the way a user does. EventActivity is built, a drawer selection
 * opens the tabs fragment, and the names shown in each child page are collected from the view tree
 * after the main looper has run. The two pages are told apart by their favorites argument: page 0
 * lists everyone and page 1 the favourites. Search goes through the toolbar SearchView and sorting
 * through the sort menu's dialog; a refresh after emptying the cached attendees shows they are
 * fetched again. The tall screen qualifier gives the lists room to lay out their rows so collect
 * can find the names.
 */
package pro.zensatro.zensatro.screens.attendees.tabs;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import pro.zensatro.zensatro.AppRule;
import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.models.content.users.Attendee;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.events.EventActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class AttendeeTabsFragmentTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Set by open and used by sort to reach the activity's menu, so open must run first.
     */
    private EventActivity activity;

    /** The attendees page of the drawer, as EventActivity opens it (except mine). */
    private AttendeeTabsFragment open() {
        // setup takes the activity through create, start and resume before the drawer item is
        // chosen.
        activity = Robolectric.buildActivity(EventActivity.class).setup().get();
        activity.onSimpleItemSelected(R.id.id_drawer_item_attendees);
        // Running the queued work lets the fragment transaction commit, so the fragment can then
        // be found in the content frame.
        AppRule.idle();
        return (AttendeeTabsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame);
    }

    /** The names each page shows, after the lists are laid out again. */
    private static List<List<String>> shown(Fragment tabs) {
        // Advancing the main looper by a second lets pending search, sort and layout work finish
        // before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // The list starts with two nulls so each page can be placed at its own index, whatever
        // order the child fragment manager lists them in; a page that is missing stays null.
        List<List<String>> pages = new ArrayList<>(Arrays.asList(null, null));
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            List<String> names = new ArrayList<>();
            collect(page.getView(), names);
            // The favorites argument chooses the slot: true goes to index 1 and false to index 0.
            pages.set(page.requireArguments().getBoolean("favorites") ? 1 : 0, names);
        }
        return pages;
    }

    /**
     * Walks the tree depth first and appends each name in view order, which is the order the rows
     * appear.
     */
    private static void collect(View view, List<String> names) {
        if (view.getId() == R.id.attendee_name) {
            names.add(((TextView) view).getText().toString());
        }
        // The instanceof test is part of the loop condition, so views that are not groups skip the
        // loop entirely.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), names);
        }
    }

    /**
     * Opens the sort dialog from the menu, sets its checkbox to the wanted direction and then
     * clicks the option at index. Idling after the dialog opens lets its list lay out, so the
     * child at that index exists.
     */
    private void sort(int index, boolean descending) {
        shadowOf(activity).clickMenuItem(R.id.action_sort);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        AppRule.idle();
        dialog.setPromptCheckBoxChecked(descending);
        dialog.getRecyclerView().getChildAt(index).performClick();
    }

    @Test
    public void tabsSearchSortAndRefresh() {
        // Signing in first removes the current user from the list and fills the favourites page
        // from that user's favourites.
        RepositoryProvider.provideUserRepository().auth("ivan@example.com", "secret1", "udid").toBlocking().first();
        AttendeeTabsFragment tabs = open();
        // the signed-in user (Иван Петров) is left out; favourites are his favourite attendees
        assertEquals(Arrays.asList(Arrays.asList("Анна Козлова", "Игорь Лебедев", "Наталья Попова", "Павел Новиков",
                "Светлана Морозова"), Arrays.asList("Павел Новиков")), shown(tabs));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // A lowercase part of a surname matches a capitalised name, so the search ignores case and
        // matches inside the name.
        search.setQuery("лебед", false);
        assertEquals(Arrays.asList("Игорь Лебедев"), shown(tabs).get(0));
        // Clearing the query restores the full list before sorting.
        search.setQuery("", false);

        sort(1, true);
        assertEquals(Arrays.asList("Наталья Попова", "Анна Козлова", "Игорь Лебедев", "Павел Новиков",
                "Светлана Морозова"), shown(tabs).get(0));

        try (Realm realm = Realm.getDefaultInstance()) {
            // With every cached Attendee deleted, five names can only come back through onRefresh
            // fetching them from the server again.
            realm.executeTransaction(r -> r.delete(Attendee.class));
        }
        tabs.onRefresh();
        assertEquals(5, shown(tabs).get(0).size());
    }

    @Test
    public void signedOutSeesEveryoneInEachOrder() {
        // Signed out, everyone is listed, including the user that the other test signs in as, and
        // the favourites page exists but is empty.
        AttendeeTabsFragment tabs = open();
        assertEquals(Arrays.asList(Arrays.asList("Анна Козлова", "Иван Петров", "Игорь Лебедев", "Наталья Попова",
                "Павел Новиков", "Светлана Морозова"), new ArrayList<>()), shown(tabs));

        // Expected first-page orders for sort options 1 to 3 in ascending direction; the list
        // shown on open is already in name order.
        String[][] orders = {
                {"Светлана Морозова", "Павел Новиков", "Игорь Лебедев", "Анна Козлова", "Иван Петров", "Наталья Попова"},
                {"Иван Петров", "Светлана Морозова", "Павел Новиков", "Наталья Попова", "Анна Козлова", "Игорь Лебедев"},
                {"Иван Петров", "Игорь Лебедев", "Павел Новиков", "Анна Козлова", "Наталья Попова", "Светлана Морозова"}};
        for (int i = 0; i < orders.length; i++) {
            sort(i + 1, false);
            assertEquals(Arrays.asList(orders[i]), shown(tabs).get(0));
        }
        // Option 0 in descending direction reverses the alphabetical order shown on open, which
        // identifies option 0 as name order.
        sort(0, true);
        assertEquals(Arrays.asList("Светлана Морозова", "Павел Новиков", "Наталья Попова", "Игорь Лебедев",
                "Иван Петров", "Анна Козлова"), shown(tabs).get(0));
    }
}
