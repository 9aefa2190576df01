/*
 * Shows the current event's attendees in a two-tab ViewPager and lets the user narrow the list by
 * name, optionally hide their own entry, and change the sort order. The fragment owns one
 * composite filter and one sorter collection. It hands both to AttendeeTabsAdapter once at
 * start-up. After that it only changes them in place and asks the adapter to refresh its child
 * fragments. Data is requested from the attendee repository for the event id held by
 * AccessManager. Pull-to-refresh repeats that request, while search and sorting only re-run the
 * filter and sort.
 */
package pro.zensatro.zensatro.screens.attendees.tabs;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.users.Attendee;
import pro.zensatro.zensatro.models.content.users.Person;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.base.fragments.BaseFragment;
import pro.zensatro.zensatro.screens.base.interfaces.BannerView;
import pro.zensatro.zensatro.screens.base.interfaces.Tracking;
import pro.zensatro.zensatro.screens.events.tabs.TabType;
import pro.zensatro.zensatro.support.filters.attendee.AttendeeExceptMineFilter;
import pro.zensatro.zensatro.support.filters.attendee.AttendeeSearchFilter;
import pro.zensatro.zensatro.support.filters.specific.CompositeFilter;
import pro.zensatro.zensatro.support.sorters.SorterCollection;
import pro.zensatro.zensatro.support.sorters.user.PersonCompanySorter;
import pro.zensatro.zensatro.support.sorters.user.PersonJobTitleSorter;
import pro.zensatro.zensatro.support.sorters.user.PersonNameSorter;
import pro.zensatro.zensatro.support.sorters.user.PersonOnlineSorter;
import pro.zensatro.zensatro.support.widgets.CustomTabsSimple;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AttendeeTabsFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, BannerView, Tracking {

    /**
     * Both filters are shared by reference with compositeFilter, so changing the query or the
     * except-mine flag changes what the composite lets through without rebuilding it.
     */
    private AttendeeSearchFilter nameFilter = new AttendeeSearchFilter();
    private AttendeeExceptMineFilter exceptMineFilter = new AttendeeExceptMineFilter();
    private CompositeFilter<Attendee> compositeFilter = new CompositeFilter<>(nameFilter, exceptMineFilter);

    /**
     * Stays null until onActivityCreated, because every sorter needs a Context.
     */
    private SorterCollection<Person> sorterCollection;

    private AttendeeTabsAdapter adapter;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.view_tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_default_with_tabs;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setHasOptionsMenu(true);

        Bundle args = getArguments();
        // Without arguments, exceptMineFilter keeps whatever default it was constructed with.
        if (args != null) {
            boolean exceptMine = args.getBoolean(Extras.ExtrasAttendee.EXTRA_EXCEPT_MINE);
            exceptMineFilter.setExceptMine(exceptMine);
        }

        PersonNameSorter nameSorter = new PersonNameSorter(getContext());
        PersonCompanySorter companySorter = new PersonCompanySorter(getContext());
        PersonJobTitleSorter jobTitleSorter = new PersonJobTitleSorter(getContext());
        PersonOnlineSorter onlineSorter = new PersonOnlineSorter(getContext());

        // The order here fixes the dialog positions: 0 name, 1 company, 2 job title, 3 online.
        // selectSorter(position) resolves the tapped row by the same index.
        sorterCollection = new SorterCollection<>(nameSorter,companySorter,jobTitleSorter,onlineSorter);

        swipeRefreshLayout.setOnRefreshListener(this);
        setSwipeRefreshLayoutColorScheme(swipeRefreshLayout);

        adapter = new AttendeeTabsAdapter(getChildFragmentManager(), getContext());
        // Filter and sorter reach the adapter before it is attached to the pager, so the first
        // pages it builds already use them.
        adapter.initFilter(compositeFilter);
        adapter.initSorter(sorterCollection);

        addViewPagerDivider(viewPager);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Runs after setupWithViewPager, which rebuilds the tab list from the adapter, so the
        // custom titles land on the tabs it created.
        configureTabs();

        // Passing false skips the sync-only hooks, so the first load shows only the regular
        // loading indicator.
        loadUsers(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.users, menu);

        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // Every query change re-filters immediately; nothing waits for a submit.
        bindSearchView(searchView, query -> setNameFilter(query.toString()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_sort)
            showSortDialog();
        return super.onOptionsItemSelected(item);
    }

    private void showSortDialog(){
        // Preselects the current sorter so the dialog opens on the active choice.
        int index = sorterCollection.getSelectedIndex();

        new MaterialDialog.Builder(getContext())
                .title(R.string.sort_title)
                .items(sorterCollection.getSorters())
                .itemsColor(getColor(R.color.ui_text_gray_dark))
                .widgetColor(getResources().getColor(R.color.alert_buttons))
                .checkBoxPromptRes(R.string.sort_descending, false, null)
                .itemsCallbackSingleChoice(index,(dialog, itemView, position, text)->{
                    sorterCollection.selectSorter(position);
                    // The descending prompt always starts unchecked, so picking an item without
                    // ticking it resets the order to ascending.
                    if(dialog.isPromptCheckBoxChecked())
                        sorterCollection.setDescending();
                    else
                        sorterCollection.setAscending();
                    update();
                    return false;
                }).build().show();
    }

    private void loadUsers(boolean sync) {
        int eventId = AccessManager.getInstance().getCurrentEventId();

        // On subscribe, the swipe spinner is stopped and loading is shown. A sync load also calls
        // showLoading from the first hook, and each notification runs hideLoading through both
        // doOnEach hooks. On success the emitted list is not used here; the adapter is only told
        // to refresh.
        compositeSubscription.add(RepositoryProvider.provideAttendeeRepository().load(eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    if(sync)
                        showLoading();
                })
                .doOnEach(notification -> {
                    if (sync)
                        hideLoading();
                })
                .doOnSubscribe(() -> {
                    swipeRefreshLayout.setRefreshing(false);
                    showLoading();
                })
                .doOnEach(response -> hideLoading())
                .subscribe(users -> adapter.updateFragmentsData(), this::handleError));
    }

    /**
     * Public, so other code can also set the query; an empty or new query takes effect on the next
     * refresh.
     */
    public void setNameFilter(String query) {
        nameFilter.update(query);
        update();
    }

    private void configureTabs() {
        new CustomTabsSimple().configureTabs(tabLayout,requireContext(),
                new String[]{
                        getString(R.string.user_tabs_all),
                        getString(R.string.user_tabs_favorite)
                },
                new TabType[]{
                        TabType.FIRST_TAB,
                        TabType.LAST_TAB}

                ,0);
    }

    /**
     * Only re-applies filter and sort to the data the child fragments already have; it never
     * reloads.
     */
    private void update() {
        adapter.updateFragmentsData();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is dropped at once because loadUsers(true) shows its own loading
        // indicator instead.
        swipeRefreshLayout.setRefreshing(false);
        loadUsers(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        clearSwipeRefreshLayout(swipeRefreshLayout);
    }

    @Override
    public int getSimpleName() {
        return R.string.track_attendees;
    }

    @Override
    public int getSection() {
        return 2;
    }
}
