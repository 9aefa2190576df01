/*
 * Hosts the event program as tabs over a view pager fed by ProgramTabsAdapter, together with the
 * filters that narrow the speeches shown. The filter objects live in this fragment and the adapter
 * holds the same objects, so each setter changes one filter and then calls update to refresh the
 * existing pages and the filter icon. The tab count is worked out from the current event in
 * onCreate and again after each reload. Halls, spinner and adapter are set in onActivityCreated,
 * which the lifecycle runs before onResume calls update. Swipe-to-refresh reloads event data in
 * the background and rebuilds halls, adapter and tabs on the main thread.
 */
package pro.zensatro.zensatro.screens.program.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.events.EventInfoLoadedEvent;
import pro.zensatro.zensatro.events.SpeechesLoadedEvent;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.managers.ConfigurationManager;
import pro.zensatro.zensatro.models.content.event.Event;
import pro.zensatro.zensatro.models.content.speech.Hall;
import pro.zensatro.zensatro.models.content.speech.Section;
import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.base.fragments.BaseFragment;
import pro.zensatro.zensatro.screens.base.interfaces.BannerView;
import pro.zensatro.zensatro.screens.base.interfaces.ShowCase;
import pro.zensatro.zensatro.screens.base.interfaces.Tracking;
import pro.zensatro.zensatro.screens.program.ProgramFilterActivity;
import pro.zensatro.zensatro.screens.showcase.ShowcaseProgram;
import pro.zensatro.zensatro.support.filters.specific.CompositeFilter;
import pro.zensatro.zensatro.support.filters.speech.SpeechFavoriteFilter;
import pro.zensatro.zensatro.support.filters.speech.SpeechHallFilter;
import pro.zensatro.zensatro.support.filters.speech.SpeechNameFilter;
import pro.zensatro.zensatro.support.filters.speech.SpeechNowFilter;
import pro.zensatro.zensatro.support.filters.speech.SpeechPlaceFilter;
import pro.zensatro.zensatro.support.filters.speech.SpeechSectionFilter;
import pro.zensatro.zensatro.support.showcase.ShowCaseLayout;
import pro.zensatro.zensatro.support.widgets.CustomTabsWithMonth;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProgramTabsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ShowCase, BannerView, Tracking {

    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.view_tab_layout)
    TabLayout tabLayout;

    /**
     * Toolbar view taken from the host activity; it shows the chosen hall's name and opens the
     * hall dialog.
     */
    private TextView spinner;

    private SpeechNameFilter nameFilter = new SpeechNameFilter();
    private SpeechPlaceFilter placeFilter = new SpeechPlaceFilter();
    private SpeechSectionFilter sectionFilter = new SpeechSectionFilter();
    private SpeechNowFilter nowFilter = new SpeechNowFilter();
    private SpeechHallFilter hallFilter = new SpeechHallFilter();
    private SpeechFavoriteFilter favoriteFilter = new SpeechFavoriteFilter();
    /**
     * Groups the filters set from the filter screen and the hall spinner; only its emptiness picks
     * the filter icon, so search text and favourites mode do not fill the icon.
     */
    private CompositeFilter<Speech> compositeFilter = new CompositeFilter<>(placeFilter, hallFilter, sectionFilter, nowFilter);

    private MenuItem filterItem;
    /**
     * Read from the arguments and passed to favoriteFilter, whose emptiness also picks the
     * tracking name.
     */
    private boolean onlyFavorite;

    private static final int REQUEST_FILTERS = 0;

    private List<Section> sections;
    private List<Hall> halls;

    private ProgramTabsAdapter adapter;
    private Event event;
    /**
     * Tab count passed to configureTabs, kept here apart from the adapter's own count.
     */
    private int pagesCount;
    private int currentPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            onlyFavorite = args.getBoolean(Extras.EXTRA_ONLY_FAVORITE);
            favoriteFilter.update(onlyFavorite);
        }
        event = RepositoryProvider.provideEventRepository().getCurrentEvent();
        sections = RepositoryProvider.provideSpeechRepository().getSections(event.getId());
        // 86400000 ms = one day
        long countDays = (event.getEndDate().getTime() - event.getStartDate().getTime()) / 86400000L + 1;
        // One tab per section in section mode; otherwise whole 24-hour spans are counted, so a
        // start and an end 48 hours apart give 2 + 1 = 3 tabs.
        if (ConfigurationManager.getInstance().programTabsBySection()) {
            pagesCount = sections.size();
        } else {
            pagesCount = (int) countDays;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_program_tabs;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        swipeRefreshLayout.setOnRefreshListener(this);
        setSwipeRefreshLayoutColorScheme(swipeRefreshLayout);

        // The filter is set before the adapter is attached, so the first pages already carry it;
        // the outer composite adds search, hall and favourites filters to compositeFilter.
        adapter = new ProgramTabsAdapter(getChildFragmentManager(), getContext());
        adapter.initFilter(new CompositeFilter<>(compositeFilter, nameFilter, hallFilter, favoriteFilter));
        addViewPagerDivider(viewPager);
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);

        spinner = getBaseActivity().getToolbarSpinner();
        spinner.setOnClickListener(view -> showHallsDialog());
        // The spinner is hidden but still set up, since setHallFilter writes its text in every
        // case.
        if (!ConfigurationManager.getInstance().programShowHallsFilter()) {
            spinner.setVisibility(View.GONE);
        }

        configureTabs();

        // Jumping to today's tab only fits day tabs; in section mode the pager stays on its first
        // page.
        if (!ConfigurationManager.getInstance().programTabsBySection()) {
            scrollToCurrent();
        }

        // Halls must be loaded before the lookup below; a hall id absent from the arguments or
        // from the list falls back to position 0, the entry loadHalls puts first.
        loadHalls();
        int hallId = getArguments().getInt(Extras.EXTRA_HALL_ID, 0);
        int pos = 0;
        for (int i = 0; i < halls.size(); i++) {
            if (halls.get(i).getId() == hallId) {
                pos = i;
                break;
            }
        }
        setHallFilter(pos);
    }

    private void configureTabs(){
        tabLayout.setupWithViewPager(viewPager);
        CustomTabsWithMonth customTabsWithMonth = new CustomTabsWithMonth();
            customTabsWithMonth.configureTabs(tabLayout, getContext(), pagesCount,
                    RepositoryProvider.provideEventRepository().getCurrentEvent(), 0);
    }

    private void loadProgram() {
        int eventId = AccessManager.getInstance().getCurrentEventId();
        List<Observable<?>> observables = getBaseActivity().getEventDataObservables(eventId);
        observables.add(RepositoryProvider.provideEventRepository().loadEventInfo(eventId).subscribeOn(Schedulers.newThread()));
        // zip emits once every load has emitted, and its combined value is ignored; loading shows
        // on subscribe and hides on every notification, so it also hides on error.
        compositeSubscription.add(Observable.zip(observables, result -> null).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .doOnEach(notification -> hideLoading())
                .subscribe(aVoid -> {
                    // Halls are reloaded before the old hall choice is matched against them, old
                    // tabs and listeners are dropped before the adapter is refreshed and attached
                    // again, and pagesCount is recomputed before configureTabs reads it.
                    loadHalls();
                    resetHallInSpinner();
                    tabLayout.clearOnTabSelectedListeners();
                    tabLayout.removeAllTabs();
                    adapter.update();
                    viewPager.setAdapter(adapter);
                    event = RepositoryProvider.provideEventRepository().getCurrentEvent();
                    sections = RepositoryProvider.provideSpeechRepository().getSections(event.getId());
                    long countDays = (event.getEndDate().getTime() - event.getStartDate().getTime()) / 86400000L + 1;
                    if (ConfigurationManager.getInstance().programTabsBySection()) {
                        pagesCount = sections.size();
                    } else {
                        pagesCount = (int) countDays;
                    }
                    configureTabs();
                    adapter.updateFragmentsData();
                    // Announces the reload on the default bus once the views are rebuilt.
                    EventBus.getDefault().post(new EventInfoLoadedEvent());
                }, this::handleError));
    }

    /**
     * Runs on the main thread when speeches load; it refreshes only the adapter's data and count,
     * not the tab views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpeechesLoaded(SpeechesLoadedEvent event) {
        adapter.update();
    }

    private void scrollToCurrent() {
        // -1 means today is outside the event, and the pager then stays where it is.
        currentPage = adapter.getCurrentPage();
        if (currentPage >= 0) viewPager.setCurrentItem(currentPage);
    }

    /**
     * Keeps the chosen hall across a reload when its id is still in the new list; otherwise falls
     * back to the first entry.
     */
    private void resetHallInSpinner() {
        int id = hallFilter.getValue();
        for (Hall hall : halls) {
            if (hall.getId() == id) {
                setHallFilter(hall);
                return;
            }
        }
        setHallFilter(0);
    }

    private void loadHalls() {
        int eventId = AccessManager.getInstance().getCurrentEventId();
        halls = RepositoryProvider.provideSpeechRepository().getHalls(eventId);
        // The entry from Hall.getEmptyHall goes to index 0, so every real hall sits one position
        // later than in the repository list.
        Hall allHall = Hall.getEmptyHall(getContext());
        halls.add(0, allHall);
    }

    @Override
    public void onRefresh() {
        // The swipe indicator stops at once; loadProgram shows its own loading state.
        swipeRefreshLayout.setRefreshing(false);
        loadProgram();
    }

    @Override
    public void onResume() {
        super.onResume();
        // the pages show the cache again: a speech's screen may have changed the favourites
        update();
    }

    @Override
    public void onPause() {
        super.onPause();
        clearSwipeRefreshLayout(swipeRefreshLayout);
    }

    private void updateFilterItem() {
        // The menu may not exist yet when a filter changes, for example during onActivityCreated.
        if (filterItem == null) {
            return;
        }
        int iconRes = compositeFilter.isEmpty() ? R.drawable.ic_menu_filter : R.drawable.ic_menu_filter_fill;
        filterItem.setIcon(iconRes);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.events, menu);
        filterItem = menu.findItem(R.id.action_filter);
        // The item stays in the menu, only hidden, so updateFilterItem still has an item to
        // change.
        if (!ConfigurationManager.getInstance().programShowFiltersButton()) {
            filterItem.setVisible(false);
        }
        updateFilterItem();
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // Search text goes to the name filter, which only the adapter's composite holds.
        bindSearchView(searchView, s -> setNameFilter(s.toString()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            startFilterActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    private void startFilterActivity() {
        Intent intent = new Intent(getContext(), ProgramFilterActivity.class);
        Bundle bundle = new Bundle();
        // The current values are passed so the filter screen opens with them.
        bundle.putInt(Extras.ExtrasSpeech.EXTRA_PLACE_ID, placeFilter.getValue());
        bundle.putInt(Extras.ExtrasSpeech.EXTRA_SECTION_ID, sectionFilter.getValue());
        bundle.putBoolean(Extras.ExtrasSpeech.EXTRA_ONLY_NOW, nowFilter.getValue());
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_FILTERS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other requests and cancelled results are ignored; each setter below refreshes the pages,
        // so an accepted result refreshes them three times.
        if (requestCode == REQUEST_FILTERS && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            setSectionFilter(bundle.getInt(Extras.ExtrasSpeech.EXTRA_SECTION_ID));
            setPlaceFilter(bundle.getInt(Extras.ExtrasSpeech.EXTRA_PLACE_ID));
            setOnlyNow(bundle.getBoolean(Extras.ExtrasSpeech.EXTRA_ONLY_NOW));
        }
    }

    private void setHallFilter(int position) {
        // Positions outside the list are ignored; with three halls plus the leading entry, only 0
        // to 3 are accepted.
        if ((position >= 0) && (position <= (halls.size() - 1))) {
            setHallFilter(halls.get(position));
        }
    }

    private void setHallFilter(Hall hall) {
        spinner.setText(hall.getName());
        spinner.setSelected(true);
        hallFilter.update(hall.getId());
        update();
    }

    public void setSectionFilter(int sectionId) {
        sectionFilter.update(sectionId);
        update();
    }

    public void setPlaceFilter(int placeId) {
        placeFilter.update(placeId);
        update();
    }

    public void setNameFilter(String name) {
        nameFilter.update(name);
        update();
    }

    public void setOnlyNow(boolean onlyNow) {
        nowFilter.update(onlyNow);
        update();
    }

    /**
     * The filters are changed in place and the adapter holds the same objects, so refreshing the
     * existing pages applies them.
     */
    private void update() {
        adapter.updateFragmentsData();
        updateFilterItem();
    }

    private void showHallsDialog() {
        // Preselects the current hall, or the first entry when its id is not found.
        int id = hallFilter.getValue();
        int pos = 0;
        for (int i = 0; i < halls.size(); i++) {
            if (halls.get(i).getId() == id) {
                pos = i;
                break;
            }
        }
        new MaterialDialog.Builder(getContext())
                .title(R.string.filters_hall_select)
                .items(halls)
                .itemsColor(getColor(R.color.ui_text_gray_dark))
                .widgetColor(getResources().getColor(R.color.alert_buttons))
                .itemsCallbackSingleChoice(pos, (dialog, itemView, which, text) -> {
                    // The tapped index is a position in halls, which the dialog lists in the same
                    // order.
                    setHallFilter(which);
                    return false;
                })
                .build().show();
    }

    @Override
    public ShowCaseLayout getShowCaseLayout(Context context) {
        return new ShowcaseProgram(context);
    }

    @Override
    public int getShowCaseId() {
        return R.id.id_showcase_program;
    }

    @Override
    public int getSection() {
        return 1;
    }

    @Override
    public int getSimpleName() {
        // The tracked screen name depends on whether the favourites filter is empty.
        return favoriteFilter.isEmpty() ? R.string.track_program : R.string.track_my_program;
    }
}
