/*
 * Lets the user narrow the current event's program by place, by hall and by an "only now" switch,
 * then returns the choice to the calling screen as an activity result. onCreate loads the event's
 * places and halls from the speech repository. It hides a filter whose list offers nothing to
 * choose, and otherwise inserts a catch-all entry at index 0. The update methods write placeId and
 * hallId, the pick dialogs read them to preselect a row, and close copies them into the result
 * along with the switch state. Both OK and Clear end in close, so the caller gets RESULT_OK either
 * way.
 */
package pro.zensatro.zensatro.screens.program;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.speech.Hall;
import pro.zensatro.zensatro.models.content.speech.Place;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.support.widgets.filters.SwitchFilterView;
import pro.zensatro.zensatro.support.widgets.filters.TextFilterView;

public class NewProgramFilterActivity extends BaseActivity {

    @BindView(R.id.filters_place) TextFilterView placeFilterView;
    @BindView(R.id.filters_hall) TextFilterView hallFilterView;
    @BindView(R.id.filters_now) SwitchFilterView nowFilterView;

    private List<Place> places;
    private List<Hall> halls;

    /**
     * Currently chosen place and hall ids, where 0 means no restriction and shows the "all" label.
     * They change only through updatePlaceFilter(int) and updateHallFilter(int).
     */
    private int placeId;
    private int hallId;

    @Override
    protected int getLayoutId() {
        return R.layout.new_activity_program_filter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both repository lookups below use this id, so the lists belong to the event currently
        // held by AccessManager.
        int eventId = AccessManager.getInstance().getCurrentEventId();

        places = RepositoryProvider.provideSpeechRepository().getPlaces(eventId);
        // With one place or none there is nothing to pick, so the row is hidden and no catch-all
        // entry is added. With three places the list grows to four, and index 0 becomes the
        // catch-all row.
        if (places.size() <= 1) {
            placeFilterView.setVisibility(View.GONE);
        } else {
            places.add(0, Place.getEmptyPlace(this));
        }

        // Doing halls
        halls = RepositoryProvider.provideSpeechRepository().getHalls(eventId);
        // Halls are hidden only when missing or empty, so a single hall still gets a picker with
        // two rows.
        if (halls == null || halls.isEmpty()) {
            hallFilterView.setVisibility(View.GONE);
        } else {
            halls.add(0, Hall.getEmptyHall(this));
        }

        // These calls must come after both lists are ready, because the update methods look the
        // ids up in them. A missing extra defaults to 0, which shows the "all" label.
        updatePlaceFilter(getIntent().getIntExtra(Extras.ExtrasSpeech.EXTRA_PLACE_ID, 0));
        updateHallFilter(getIntent().getIntExtra(Extras.ExtrasSpeech.EXTRA_HALL_ID, 0));
        updateNowFilter(getIntent().getBooleanExtra(Extras.ExtrasSpeech.EXTRA_ONLY_NOW, false));
    }

    private void showPlacesDialog() {
        // находим место, выбранное в фильтрах
        int selectedPlace = 0;
        // When no entry carries the stored id, the dialog keeps row 0, which is the catch-all row
        // whenever the picker is visible.
        for (int placeIndex = 0; placeIndex < places.size(); placeIndex++) {
            if (places.get(placeIndex).getId() == placeId) {
                selectedPlace = placeIndex;
                break;
            }
        }

        new MaterialDialog.Builder(this)
                .title(R.string.filters_place_select)
                .items(places)
                .itemsColor(getCompatColor(R.color.ui_text_gray_dark))
                .itemsCallbackSingleChoice(selectedPlace, (dialog, itemView, which, text) -> {
                    // which indexes the same list passed to items(), so it maps straight back to
                    // the picked Place.
                    updatePlaceFilter(places.get(which));
                    return false;
                })
                .positiveText(R.string.dialog_ok)
                .negativeText(R.string.dialog_cancel)
                .build()
                .show();
    }

    private void showHallsDialog() {
        // находим зал, выбранный в фильтрах
        int selectedHall = 0;
        for (int hallIndex = 0; hallIndex < halls.size(); hallIndex++) {
            if (halls.get(hallIndex).getId() == hallId) {
                selectedHall = hallIndex;
                break;
            }
        }

        new MaterialDialog.Builder(this)
                .title(R.string.filters_hall_select)
                .items(halls)
                .itemsColor(getCompatColor(R.color.ui_text_gray_dark))
                .itemsCallbackSingleChoice(selectedHall, (dialog, itemView, which, text) -> {
                    updateHallFilter(halls.get(which));
                    return false;
                })
                .positiveText(R.string.dialog_ok)
                .negativeText(R.string.dialog_cancel)
                .build()
                .show();
    }

    private void updateNowFilter(boolean filtered) {
        nowFilterView.setChecked(filtered);
    }

    /**
     * Stores the id first so later dialogs and close see it, then picks the label. Id 0 shows the
     * "all" string without using the lookup result; any other id shows the matching place's name.
     */
    private void updatePlaceFilter(int placeId) {
        this.placeId = placeId;
        Place place = getPlace(placeId);

        placeFilterView.setValue(placeId == 0 ? getString(R.string.filters_all) : place.getName());
    }

    private void updatePlaceFilter(Place place) {
        updatePlaceFilter(place.getId());
    }

    private void updateHallFilter(int hallId) {
        this.hallId = hallId;
        Hall hall = getHall(hallId);

        hallFilterView.setValue(hallId == 0 ? getString(R.string.filters_all) : hall.getName());
    }

    private void updateHallFilter(Hall hall) {
        updateHallFilter(hall.getId());
    }

    /**
     * Linear search by id that returns the first match, or null when none matches.
     */
    private Place getPlace(int placeId) {
        for (Place place: places) {
            if (place.getId() == placeId) {
                return place;
            }
        }

        return null;
    }

    private Hall getHall(int hallId) {
        // the repository may return no halls at all
        if (halls == null) {
            return null;
        }

        for (Hall hall: halls) {
            if (hall.getId() == hallId) {
                return hall;
            }
        }

        return null;
    }

    @OnClick(R.id.filters_ok)
    public void onOkClick() {
        close();
    }

    @OnClick(R.id.filters_clear)
    public void onClearClick() {
        // Resets all three filters before closing, so the caller receives place 0, hall 0 and
        // false.
        updatePlaceFilter(0);
        updateHallFilter(0);
        updateNowFilter(false);

        close();
    }

    @OnClick(R.id.filters_place)
    public void onPlaceFilterClick() {
        showPlacesDialog();
    }

    @OnClick(R.id.filters_hall)
    public void onHallFilterClick() {
        showHallsDialog();
    }

    /**
     * Packs the values under the same extra keys onCreate reads, so a returned Bundle can be fed
     * back in as this screen's input.
     */
    private void close() {
        Bundle result = new Bundle();
        result.putInt(Extras.ExtrasSpeech.EXTRA_PLACE_ID, placeId);
        result.putInt(Extras.ExtrasSpeech.EXTRA_HALL_ID, hallId);
        result.putBoolean(Extras.ExtrasSpeech.EXTRA_ONLY_NOW, nowFilterView.isChecked());

        Intent intent = new Intent();
        intent.putExtras(result);

        // Leaving with the back key skips this, and Android then reports RESULT_CANCELED by
        // default.
        setResult(RESULT_OK, intent);
        finish();
    }

}
