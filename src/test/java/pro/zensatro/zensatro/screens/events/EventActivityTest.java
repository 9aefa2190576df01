/*
 * Robolectric tests that launch the app the way the launcher does and drive its navigation drawer
 * the way a user would. start() resolves the package's launch intent and builds the activity from
 * it. click() opens the drawer, lets it settle frame by frame, clicks a row and settles again.
 * row() reads the laid-out row the assertions look at. The tests check the program loaded from the
 * server, the drawer's rows and highlight, link rows, the signed-in header and its sign-out, and
 * that badge counts survive a rebuild of the rows.
 */
package pro.zensatro.zensatro.screens.events;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import pro.zensatro.zensatro.AppRule;
import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.attendees.tabs.AttendeeTabsFragment;
import pro.zensatro.zensatro.screens.drawer.DrawerAdapter;
import pro.zensatro.zensatro.screens.program.tabs.ProgramTabsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen gives the drawer room to lay out every row the tests reach. row() needs the view
 * holder to exist, and a row that is not laid out has none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class EventActivityTest {

    @Rule
    public AppRule app = new AppRule();

    private EventActivity start() {
        // Asking the package manager for the launch intent checks the manifest's launcher entry.
        // The assertion below fails before any activity is built if that entry does not resolve to
        // EventActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(EventActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start, resume and visible. AppRule.idle()
        // then lets the queued work finish, such as loading the current event, before any
        // assertion runs.
        EventActivity activity = Robolectric.buildActivity(EventActivity.class, launch).setup().get();
        AppRule.idle();
        return activity;
    }

    private RecyclerView drawerList(EventActivity activity) {
        return activity.findViewById(R.id.drawer_list);
    }

    /** The row as laid out once pending frames and animations have run. */
    private View row(EventActivity activity, int position) {
        // Running a second of the main looper first lets pending layout passes and item animations
        // finish. Without that, findViewHolderForAdapterPosition can return null, and reading
        // itemView would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return drawerList(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the drawer and clicks a row, as a user does; the drawer slides as the app says. */
    private void click(EventActivity activity, int position) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        settle(drawer);
        // Asserting that the drawer is open makes sure the click lands on a row that is really
        // shown.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        row(activity, position).performClick();
        // Settling again lets the drawer finish whatever slide the app starts after the click, so
        // the next open begins from rest.
        settle(drawer);
    }

    /** Runs the drawer's slide frame by frame, as the host's display would. */
    private void settle(DrawerLayout drawer) {
        // Fifty steps of 20 ms cover one second. Each computeScroll() call moves the drawer along
        // its running slide, as a display frame would.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    /** J1: the launcher loads the current event from the server and shows its program. */
    @Test
    public void launcherShowsTheEventsProgram() {
        EventActivity activity = start();

        assertEquals("Цифровая неделя 2025", RepositoryProvider.provideEventRepository().getCurrentEvent().getName());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame) instanceof ProgramTabsFragment);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The program pager holds three tabs, and the first is titled "Технологии".
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Технологии", pager.getAdapter().getPageTitle(0));
        assertEquals(View.VISIBLE, activity.getToolbarSpinner().getVisibility());
    }

    /** J2: rows of a signed-out user, selection from launch on and its highlight, and a link row. */
    @Test
    public void drawerOpensScreensAndLinks() {
        EventActivity activity = start();
        DrawerAdapter adapter = (DrawerAdapter) drawerList(activity).getAdapter();

        // header with the logo, event info, divider, five screens, divider, six links, space
        assertEquals(16, adapter.getItemCount());
        assertEquals(DrawerAdapter.TYPE_HEADER_WITH_LOGO, adapter.getItemViewType(0));
        assertEquals(DrawerAdapter.TYPE_EVENT_INFO, adapter.getItemViewType(1));
        assertEquals(DrawerAdapter.TYPE_SIMPLE, adapter.getItemViewType(5));
        assertEquals(DrawerAdapter.TYPE_LINK, adapter.getItemViewType(9));
        assertEquals("Цифровая неделя 2025", ((TextView) row(activity, 1).findViewById(R.id.drawer_event_name)).getText());
        assertEquals("Участники", ((TextView) row(activity, 5).findViewById(R.id.drawer_item_simple_title)).getText());
        // the program, opened at launch, is highlighted from the start
        assertTrue(row(activity, 3).isSelected());

        click(activity, 5);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame) instanceof AttendeeTabsFragment);
        assertTrue(row(activity, 5).isSelected());

        click(activity, 3);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame) instanceof ProgramTabsFragment);
        assertTrue(row(activity, 3).isSelected());
        // Selecting the program again moves the highlight, so the attendees row is no longer
        // selected.
        assertFalse(row(activity, 5).isSelected());

        click(activity, 9);
        // A link row starts an ACTION_VIEW intent for its address instead of swapping the
        // fragment.
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://digitalweek.example", link.getDataString());
    }

    /** J2: a signed-in user's header swaps to the user's rows; sign-out returns the logo header. */
    @Test
    public void signedInHeaderSwapsToUserRows() {
        // Signing in before start() means the drawer is built for a signed-in user.
        // toBlocking().first() waits until the sign-in completes.
        RepositoryProvider.provideUserRepository().auth("ivan@example.com", "secret1", "udid").toBlocking().first();
        EventActivity activity = start();
        DrawerAdapter adapter = (DrawerAdapter) drawerList(activity).getAdapter();

        assertEquals(DrawerAdapter.TYPE_HEADER_AUTHORIZED, adapter.getItemViewType(0));
        assertEquals("Иван Петров", ((TextView) row(activity, 0).findViewById(R.id.drawer_header_name)).getText());

        // Clicking the header swaps the list to the user's four rows, and the last of them, at
        // position 3, is "Выйти".
        row(activity, 0).findViewById(R.id.drawer_header).performClick();
        assertEquals(4, adapter.getItemCount());
        assertEquals("Выйти", ((TextView) row(activity, 3).findViewById(R.id.drawer_item_simple_title)).getText());

        // Clicking "Выйти" signs out. The same adapter goes back to the logo header and all 16
        // rows.
        click(activity, 3);
        assertEquals(DrawerAdapter.TYPE_HEADER_WITH_LOGO, adapter.getItemViewType(0));
        assertEquals(16, adapter.getItemCount());
    }

    /** Badge counts are kept when the rows are built again. */
    @Test
    public void badgeCountsSurviveUpdate() {
        EventActivity activity = start();
        DrawerAdapter adapter = (DrawerAdapter) drawerList(activity).getAdapter();

        // The badge is set before update() rebuilds the rows. The assertions then show that the
        // count of 3 is still drawn on the attendees row afterwards.
        adapter.updateItemBadge(R.id.id_drawer_item_attendees, 3);
        adapter.update();
        TextView counter = row(activity, 5).findViewById(R.id.drawer_item_counter);
        assertEquals(View.VISIBLE, counter.getVisibility());
        assertEquals("3", counter.getText());
        // Rows without a badge keep their counter hidden.
        assertEquals(View.GONE, row(activity, 3).findViewById(R.id.drawer_item_counter).getVisibility());
    }
}
