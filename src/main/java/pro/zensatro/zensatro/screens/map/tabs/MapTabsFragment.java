/*
 * Builds a pager of map pages for the current event. onViewCreated keeps every cached map of that
 * event, or only the one whose id matches EXTRA_MAP_ID, and hands that list and the fragment's
 * arguments to MapTabsAdapter. The adapter creates one MapFragment per map. Each page gets a copy
 * of the arguments with EXTRA_MAP_ID replaced by its own map id, and each tab is titled with the
 * map's name. The tab strip is tied to the pager and hidden unless more than one map is listed.
 */
package pro.zensatro.zensatro.screens.map.tabs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.map.Map;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.base.adapters.BaseTabsUpdatingAdapter;
import pro.zensatro.zensatro.screens.base.fragments.BaseFragment;
import pro.zensatro.zensatro.screens.map.MapFragment;

/**
 * The event's cached maps, one page each, or only the map of EXTRA_MAP_ID. The partner and place
 * ids of the arguments go to each page, which selects their stand. One map shows no tab strip.
 */
public class MapTabsFragment extends BaseFragment {

    private ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments become an empty bundle, so mapId reads 0 and every map is kept; the
        // same bundle is later copied into each page.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        int mapId = args.getInt(Extras.ExtrasMap.EXTRA_MAP_ID);

        List<Map> maps = new ArrayList<>();
        for (Map map : RepositoryProvider.provideMapRepository().getMaps(AccessManager.getInstance().getCurrentEventId())) {
            // A mapId of 0 keeps every map; otherwise only an exact id match passes. For example,
            // mapId 7 keeps at most the map with id 7, and an id with no cached map leaves the
            // pager with no pages.
            if (mapId == 0 || map.getId() == mapId) {
                maps.add(map);
            }
        }

        viewPager = view.findViewById(R.id.view_pager);
        viewPager.setAdapter(new MapTabsAdapter(getChildFragmentManager(), getContext(), maps, args));
        TabLayout tabLayout = view.findViewById(R.id.view_tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        // With one map, or none, the strip is GONE, so a single map fills the screen without a
        // lone tab.
        tabLayout.setVisibility(maps.size() > 1 ? View.VISIBLE : View.GONE);
    }

    static class MapTabsAdapter extends BaseTabsUpdatingAdapter<MapFragment> {
        private final List<Map> maps;
        private final Bundle args;

        MapTabsAdapter(FragmentManager fm, Context context, List<Map> maps, Bundle args) {
            super(fm, context);
            this.maps = maps;
            this.args = args;
        }

        @Override
        public Fragment getItem(int position) {
            // The bundle is copied so that setting this page's map id leaves the shared args and
            // the other pages untouched; any partner and place ids ride along unchanged.
            Bundle pageArgs = new Bundle(args);
            // This overwrites whatever EXTRA_MAP_ID the caller passed, so each page names its own
            // map even when all maps are shown.
            pageArgs.putInt(Extras.ExtrasMap.EXTRA_MAP_ID, maps.get(position).getId());
            MapFragment fragment = new MapFragment();
            fragment.setArguments(pageArgs);
            fragment.setMap(maps.get(position));
            registerFragment(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // The count and the titles read the same list, so position n always refers to
            // maps.get(n), the map that getItem gives that page.
            return maps.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return maps.get(position).getName();
        }
    }
}
