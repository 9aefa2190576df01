/*
 * Builds the two attendee pages and gives each the adapter's Filter and SorterCollection. Both
 * pages hold references to the same two objects, so a refresh through updateFragmentsData reads
 * whatever state those objects have at that moment.
 */
package pro.zensatro.zensatro.screens.attendees.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.models.content.users.Attendee;
import pro.zensatro.zensatro.models.content.users.Person;
import pro.zensatro.zensatro.screens.base.adapters.BaseTabsUpdatingAdapter;
import pro.zensatro.zensatro.support.filters.base.Filter;
import pro.zensatro.zensatro.support.sorters.SorterCollection;

/**
 * Two pages of attendees: all of them, and the signed-in user's favourites. Both show the list
 * through the same filter and order.
 */
public class AttendeeTabsAdapter extends BaseTabsUpdatingAdapter<AttendeesFragment> {

    /**
     * Shared by every page; null until initFilter is called.
     */
    private Filter<Attendee> filter;
    /**
     * Shared by every page; null until initSorter is called.
     */
    private SorterCollection<Person> sorterCollection;

    AttendeeTabsAdapter(FragmentManager fm, Context context) {
        super(fm, context);
    }

    /** Set before the adapter is attached: pages get them when created. */
    void initFilter(Filter<Attendee> filter) {
        this.filter = filter;
    }

    void initSorter(SorterCollection<Person> sorterCollection) {
        this.sorterCollection = sorterCollection;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 1 is the favourites page, matching getPageTitle: 0 is all attendees, 1 is
        // favourites.
        AttendeesFragment fragment = AttendeesFragment.newInstance(position == 1);
        // A page created before initFilter or initSorter receives null. It then shows every
        // attendee, unfiltered and in repository order.
        fragment.init(filter, sorterCollection);
        // Registering lets updateFragmentsData refresh this page later.
        registerFragment(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed at two pages, matching the two titles.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.user_tabs_all : R.string.user_tabs_favorite);
    }
}
