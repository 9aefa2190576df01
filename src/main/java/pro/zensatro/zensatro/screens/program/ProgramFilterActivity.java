/*
 * Lets the user filter the current event's program by place, by section and by an "only now"
 * switch, and returns the choice to the caller as an activity result. onCreate fetches the event's
 * places and sections from the speech repository. A list with at most one entry hides its filter
 * row; otherwise a catch-all entry is inserted at index 0. The update methods write placeId and
 * sectionId, the pick dialogs read them to preselect a row, and close puts them into the result
 * with the switch state. OK and Clear both finish with RESULT_OK.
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
import pro.zensatro.zensatro.models.content.speech.Place;
import pro.zensatro.zensatro.models.content.speech.Section;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.support.widgets.filters.SwitchFilterView;
import pro.zensatro.zensatro.support.widgets.filters.TextFilterView;

public class ProgramFilterActivity extends BaseActivity {

    @BindView(R.id.filters_place) TextFilterView placeFilterView;
    @BindView(R.id.filters_section) TextFilterView sectionFilterView;
    @BindView(R.id.filters_now) SwitchFilterView nowFilterView;

    private List<Place> places;
    private List<Section> sections;

    /**
     * Current place and section choice, where 0 means no restriction and shows the "all" label.
     * They are written only by updatePlaceFilter(int) and updateSectionFilter(int).
     */
    private int placeId;
    private int sectionId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_program_filter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int eventId = AccessManager.getInstance().getCurrentEventId();

        places = RepositoryProvider.provideSpeechRepository().getPlaces(eventId);
        // One place or none leaves nothing to choose, so the row is hidden and no catch-all entry
        // is added. With four places the list becomes five, and the catch-all sits at index 0.
        if (places.size() <= 1) {
            placeFilterView.setVisibility(View.GONE);
        } else {
            places.add(0, Place.getEmptyPlace(this));
        }

        sections = RepositoryProvider.provideSpeechRepository().getSections(eventId);
        // Sections follow the same rule as places, so a single section also hides its row.
        if (sections.size() <= 1) {
            sectionFilterView.setVisibility(View.GONE);
        } else {
            sections.add(0, Section.getEmptySection(this));
        }

        // These calls must run after both lists are filled, since the update methods search them.
        // Absent extras give 0 and false, which mean no filtering.
        updatePlaceFilter(getIntent().getIntExtra(Extras.ExtrasSpeech.EXTRA_PLACE_ID, 0));
        updateSectionFilter(getIntent().getIntExtra(Extras.ExtrasSpeech.EXTRA_SECTION_ID, 0));
        updateNowFilter(getIntent().getBooleanExtra(Extras.ExtrasSpeech.EXTRA_ONLY_NOW, false));
    }

    private void showPlacesDialog() {
        // находим место, выбранное в фильтрах
        int selectedPlace = 0;
        // If no entry matches the stored id, the dialog preselects row 0, which is the catch-all
        // row whenever the picker is shown.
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
                .widgetColor(getResources().getColor(R.color.alert_buttons))
                .itemsCallbackSingleChoice(selectedPlace, (dialog, itemView, which, text) -> {
                    // which is an index into the list given to items(), so it maps straight back
                    // to the chosen Place.
                    updatePlaceFilter(places.get(which));
                    return false;
                })
                .positiveText(R.string.dialog_ok)
                .negativeText(R.string.dialog_cancel)
                .build()
                .show();
    }

    private void showSectionsDialog() {
        // находим секцию, выбранную в фильтрах
        int selectedSection = 0;
        for (int sectionIndex = 0; sectionIndex < sections.size(); sectionIndex++) {
            if (sections.get(sectionIndex).getId() == sectionId) {
                selectedSection = sectionIndex;
                break;
            }
        }

        new MaterialDialog.Builder(this)
                .title(R.string.filters_section_select)
                .items(sections)
                .itemsColor(getCompatColor(R.color.ui_text_gray_dark))
                .widgetColor(getResources().getColor(R.color.alert_buttons))
                .itemsCallbackSingleChoice(selectedSection, (dialog, itemView, which, text) -> {
                    updateSectionFilter(sections.get(which));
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
     * Saves the id before choosing the label. Id 0 shows the "all" string and ignores the lookup;
     * any other id shows the found place's name.
     */
    private void updatePlaceFilter(int placeId) {
        this.placeId = placeId;
        Place place = getPlace(placeId);

        placeFilterView.setValue(placeId == 0 ? getString(R.string.filters_all) : place.getName());
    }

    private void updatePlaceFilter(Place place) {
        updatePlaceFilter(place.getId());
    }

    /**
     * Works the same way for sections: 0 shows the "all" label, and any other id shows the name of
     * the matching section.
     */
    private void updateSectionFilter(int sectionId) {
        this.sectionId = sectionId;
        Section section = getSection(sectionId);

        sectionFilterView.setValue(sectionId == 0 ? getString(R.string.filters_all) : section.getName());
    }

    private void updateSectionFilter(Section section) {
        updateSectionFilter(section.getId());
    }

    private Place getPlace(int placeId) {
        for (Place place: places) {
            if (place.getId() == placeId) {
                return place;
            }
        }

        return null;
    }

    /**
     * Returns the first section with the given id, or null if none has it.
     */
    private Section getSection(int sectionId) {
        for (Section section: sections) {
            if (section.getId() == sectionId) {
                return section;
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
        // Clearing resets every filter and closes at once, so the caller receives place 0, section
        // 0 and false.
        updatePlaceFilter(0);
        updateSectionFilter(0);
        updateNowFilter(false);

        close();
    }

    @OnClick(R.id.filters_place)
    public void onPlaceFilterClick() {
        showPlacesDialog();
    }

    @OnClick(R.id.filters_section)
    public void onSectionFilterClick() {
        showSectionsDialog();
    }

    /**
     * Uses the same extra keys onCreate reads, so a returned Bundle can serve as this screen's
     * input next time.
     */
    private void close() {
        Bundle result = new Bundle();
        result.putInt(Extras.ExtrasSpeech.EXTRA_PLACE_ID, placeId);
        result.putInt(Extras.ExtrasSpeech.EXTRA_SECTION_ID, sectionId);
        result.putBoolean(Extras.ExtrasSpeech.EXTRA_ONLY_NOW, nowFilterView.isChecked());

        Intent intent = new Intent();
        intent.putExtras(result);

        // A back press bypasses this method, and Android then reports RESULT_CANCELED by default.
        setResult(RESULT_OK, intent);
        finish();
    }

}
