/*
 * Ties the drawer to the content frame for the current event. onCreate builds the drawer and its
 * adapter, shows whatever event is already cached, and then loads the event again. Each load
 * records the user it was made for, and onResume reloads when the signed-in user has changed.
 * Drawer callbacks open a screen in main_content_frame, start another activity, or act on the
 * session and refresh the drawer. Between onStart and onStop the activity stays registered with
 * EventBus so it can refresh the drawer when event info arrives.
 */
package pro.zensatro.zensatro.screens.events;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.events.EventInfoLoadedEvent;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.managers.AuthHelper;
import pro.zensatro.zensatro.models.content.event.Event;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.attendees.tabs.AttendeeTabsFragment;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.screens.drawer.DrawerAdapter;
import pro.zensatro.zensatro.screens.interview.tabs.InterviewTabsFragment;
import pro.zensatro.zensatro.screens.map.tabs.MapTabsFragment;
import pro.zensatro.zensatro.screens.profile.ProfileActivity;
import pro.zensatro.zensatro.screens.program.tabs.ProgramTabsFragment;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The app's main screen for the current event: loads the event's data from the server, shows the
 * drawer and opens the drawer's screens in main_content_frame, the program first.
 */
public class EventActivity extends BaseActivity implements DrawerAdapter.DrawerListener {

    private DrawerLayout drawerLayout;
    private DrawerAdapter drawerAdapter;
    private ActionBarDrawerToggle toggle;
    /** The user whose marks the last load brought. */
    private int userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_event;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        drawerLayout = findViewById(R.id.drawer_layout);
        // The override makes the adapter's pending action run after the drawer has fully closed,
        // not at the moment of the tap.
        toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                drawerAdapter.confirmAction();
            }
        };
        drawerLayout.addDrawerListener(toggle);
        // Brings the toggle icon into step with the drawer's current state.
        toggle.syncState();

        drawerAdapter = new DrawerAdapter();
        drawerAdapter.setDrawerListener(this);
        RecyclerView drawerList = findViewById(R.id.drawer_list);
        drawerList.setLayoutManager(new LinearLayoutManager(this));
        drawerList.setAdapter(drawerAdapter);

        // The cached event shows at once, and the load that follows shows it again when fresh data
        // arrive.
        showEvent();
        loadEvent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is unconditional because onEventInfoLoaded is a subscriber; onStop
        // unregisters, so a restart does not register twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // a sign-in or sign-out on another screen changes the drawer's header and lists
        drawerAdapter.update();
        // and the marks: the event's data are loaded again for the new user
        if (userId != AccessManager.getInstance().getUserId()) {
            loadEvent();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button to open or close the drawer; other items go to the
        // activity.
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is already
        // closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /** Loads the event and its data; the screen shows them once all have arrived. */
    private void loadEvent() {
        // The user is recorded before loading, so onResume compares against the user this load is
        // for.
        userId = AccessManager.getInstance().getUserId();
        int eventId = AccessManager.getInstance().getCurrentEventId();
        List<Observable<?>> observables = getEventDataObservables(eventId);
        // The event info runs on an io thread.
        observables.add(RepositoryProvider.provideEventRepository().loadEventInfo(eventId).subscribeOn(Schedulers.io()));
        // zip waits until every source has emitted once and then emits their count, which serves
        // only as a signal that all are done. An error from any source ends the whole load in
        // handleError. hideLoading runs on every notification, so the indicator goes away on
        // success and on error alike.
        addSubscription(Observable.zip(observables, results -> results.length)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .doOnEach(notification -> hideLoading())
                .subscribe(count -> showEvent(), this::handleError));
    }

    /** Shows the cached event, selecting the program if no screen is open yet. */
    private void showEvent() {
        Event event = RepositoryProvider.provideEventRepository().getCurrentEvent();
        // With nothing cached yet, the screen stays empty until a load calls this again.
        if (event == null) {
            return;
        }
        setTitle(event.getName());
        drawerAdapter.update();
        // Only an empty frame gets the program, so later calls and a restored screen keep whatever
        // the user has open.
        if (getSupportFragmentManager().findFragmentById(R.id.main_content_frame) == null) {
            drawerAdapter.selectItem(R.id.id_drawer_item_program);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInfoLoaded(EventInfoLoadedEvent event) {
        // EventInfoLoadedEvent is delivered on the main thread, so the adapter can change its
        // views here.
        drawerAdapter.update();
    }

    @Override
    public void updateToken() {
        drawerAdapter.update();
    }

    @Override
    public void onAuthClick() {
        drawerLayout.closeDrawer(GravityCompat.START);
        // The drawer closes first, and drawerAdapter::update is handed to AuthHelper as its
        // callback.
        AuthHelper.getInstance().call(this, drawerAdapter::update);
    }

    /** No language row is offered: the configuration supports Russian only. */
    @Override
    public void onLanguageClick() {
    }

    @Override
    public void onSimpleItemClick(int itemId) {
        drawerLayout.closeDrawer(GravityCompat.START);
        // Sign-out clears the session, then reloads the event's data for the signed-out state;
        // loadEvent also records the new user, so onResume does not reload again.
        if (itemId == R.id.id_drawer_item_profile) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else if (itemId == R.id.id_drawer_item_profile_exit) {
            AccessManager.getInstance().signOut();
            drawerAdapter.update();
            loadEvent();
        }
    }

    /** Opens the screen of a drawer item in the content frame. */
    @Override
    public void onSimpleItemSelected(int itemId) {
        Fragment fragment;
        Bundle args = new Bundle();
        // My program opens the same tabs as the program, with EXTRA_ONLY_FAVORITE telling them
        // apart.
        boolean program = itemId == R.id.id_drawer_item_program || itemId == R.id.id_drawer_item_my_program;
        if (program) {
            fragment = new ProgramTabsFragment();
            args.putBoolean(Extras.EXTRA_ONLY_FAVORITE, itemId == R.id.id_drawer_item_my_program);
        } else if (itemId == R.id.id_drawer_item_attendees) {
            fragment = new AttendeeTabsFragment();
            args.putBoolean(Extras.ExtrasAttendee.EXTRA_EXCEPT_MINE, true);
        } else if (itemId == R.id.id_drawer_item_interview) {
            // with no arguments it opens the event's first listed kind
            fragment = new InterviewTabsFragment();
            args = null;
        } else if (itemId == R.id.id_drawer_item_map) {
            fragment = new MapTabsFragment();
        } else {
            // Any other id leaves the open screen and the toolbar as they are.
            return;
        }
        fragment.setArguments(args);

        // the program's hall choice takes the title's place
        getToolbarSpinner().setVisibility(program ? View.VISIBLE : View.GONE);
        getSupportActionBar().setDisplayShowTitleEnabled(!program);
        // replace removes the previous screen, so the frame holds one screen at a time; nothing
        // goes on the back stack, so Back leaves the activity instead of returning to the earlier
        // screen.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_content_frame, fragment)
                .commit();
    }

    @Override
    public void onLinkItemClick(int itemId) {
        // The current event must be cached here; the drawer builds link rows only when it is.
        Event event = RepositoryProvider.provideEventRepository().getCurrentEvent();
        String link;
        if (itemId == R.id.id_drawer_item_site) {
            link = event.getSiteLink();
        } else if (itemId == R.id.id_drawer_item_telegram) {
            link = event.getTelegramLink();
        } else if (itemId == R.id.id_drawer_item_vk) {
            link = event.getVKLink();
        } else if (itemId == R.id.id_drawer_item_facebook) {
            link = event.getFacebookLink();
        } else if (itemId == R.id.id_drawer_item_instagram) {
            link = event.getInstagramLink();
        } else {
            link = event.getOnlineLink();
        }
        // ACTION_VIEW lets the system pick an app that can open the address.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
