/*
 * Opens the map screen for a partner and, optionally, a place. startActivity packs both ids into
 * the intent, and onCreate reads them back, using 0 when an id is absent. onCreate then sends a
 * view-partner-map call whose result and errors are ignored, and asks the map repository on an IO
 * thread for the map id. Only when that id reaches the main thread does init put a MapTabsFragment
 * into the content frame, carrying the map, partner and place ids as arguments.
 */
package pro.zensatro.zensatro.screens.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.screens.map.tabs.MapTabsFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MapActivity extends BaseActivity {


    /**
     * Partner and place ids are set in onCreate; mapId is set only once the lookup succeeds.
     */
    private int partnerId;
    private int placeId;
    private int mapId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        partnerId = getIntent().getIntExtra(Extras.ExtrasPartner.EXTRA_PARTNER_ID, 0);
        placeId = getIntent().getIntExtra(Extras.ExtrasPartner.EXTRA_PLACE_ID, 0);

        compositeSubscription.add(RepositoryProvider.providePartnerRepository().viewPartnerMap(partnerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                message -> { },
                error -> { })
        );

        compositeSubscription.add(RepositoryProvider.provideMapRepository().getMapIdForPartner(partnerId, placeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        mapId -> {
                            this.mapId = mapId;
                            init();
                        },
                        this::handleError)
        );
    }

    private void init() {
        MapTabsFragment fragment = new MapTabsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Extras.ExtrasMap.EXTRA_MAP_ID, mapId);
        bundle.putInt(Extras.ExtrasPartner.EXTRA_PARTNER_ID, partnerId);
        bundle.putInt(Extras.ExtrasPartner.EXTRA_PLACE_ID, placeId);
        fragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_content_frame, fragment)
                .commit();
    }


    /**
     * A place id of 0 means none, and MapFragment ignores a zero id when preselecting a stand.
     */
    public static void startActivity(Context context, int partnerId) {
        startActivity(context, partnerId, 0);
    }

    public static void startActivity(Context context, int partnerId, int placeId) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra(Extras.ExtrasPartner.EXTRA_PARTNER_ID, partnerId);
        intent.putExtra(Extras.ExtrasPartner.EXTRA_PLACE_ID, placeId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }
}
