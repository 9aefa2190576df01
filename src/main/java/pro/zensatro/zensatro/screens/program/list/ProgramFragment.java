/*
 * Fills one program page from the speech repository. The host may set a Filter through setFilter,
 * and the page's arguments pick either a day (EXTRA_SPEECH_DATE) or a section (EXTRA_SECTION_ID).
 * update rebuilds the list when the view is created and whenever it is called through Updating. It
 * maps section ids to colours and keeps the speeches that belong to the page and pass the filter.
 * Tapping a speech opens SpeechActivity.
 */
package pro.zensatro.zensatro.screens.program.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.speech.Section;
import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.base.fragments.BaseFragment;
import pro.zensatro.zensatro.screens.base.interfaces.Updating;
import pro.zensatro.zensatro.screens.program.SpeechActivity;
import pro.zensatro.zensatro.screens.program.inline.SpeechInlineAdapterSpeaker;
import pro.zensatro.zensatro.support.filters.base.Filter;
import pro.zensatro.zensatro.support.utils.DateUtils;

/**
 * One page of the program: the cached speeches of its section (or of its day) that pass the
 * filter, by start time. A speech opens its details.
 */
public class ProgramFragment extends BaseFragment implements Updating {

    /**
     * Created with the fragment and kept across updates, so update hands new items to this one
     * adapter instead of creating another.
     */
    private final SpeechInlineAdapterSpeaker adapter = new SpeechInlineAdapterSpeaker();
    /**
     * Null means no filtering. A filter set after the view exists takes effect on the next update.
     */
    private Filter<Speech> filter;

    public void setFilter(Filter<Speech> filter) {
        this.filter = filter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setListener(speech -> SpeechActivity.startActivity(getContext(), speech.getId()));
        update();
    }

    @Override
    public void update() {
        // Before the view exists, or after it is gone, update does nothing; onViewCreated calls it
        // once the list is ready.
        if (getView() == null) {
            return;
        }
        int eventId = AccessManager.getInstance().getCurrentEventId();
        // requireArguments throws if the fragment has no arguments, so every page must be given a
        // bundle.
        Bundle args = requireArguments();
        Date day = (Date) args.getSerializable(Extras.ExtrasSpeech.EXTRA_SPEECH_DATE);

        // Section colours are collected once per update, so each speech's colour is a single map
        // lookup. A speech whose section is not listed gets null, which SpeechAdapterItem turns
        // into "".
        HashMap<Integer, String> colors = new HashMap<>();
        for (Section section : RepositoryProvider.provideSpeechRepository().getSections(eventId)) {
            colors.put(section.getId(), section.getColor());
        }

        List<SpeechAdapterItem> items = new ArrayList<>();
        for (Speech speech : RepositoryProvider.provideSpeechRepository().getSpeeches(eventId)) {
            // A date argument takes precedence: the speech belongs to the page when its start day
            // equals that day after DateUtils.resetTimeOfDate is applied to both, so 10:00 and
            // 15:30 on the same date match. Without a date, the section id must equal
            // EXTRA_SECTION_ID, which reads 0 when absent.
            boolean onPage = day == null
                    ? speech.getSectionId() == args.getInt(Extras.ExtrasSpeech.EXTRA_SECTION_ID)
                    : DateUtils.resetTimeOfDate(speech.getStartDate()).equals(DateUtils.resetTimeOfDate(day));
            if (onPage && (filter == null || filter.check(speech))) {
                items.add(new SpeechAdapterItem(speech, colors.get(speech.getSectionId())));
            }
        }
        adapter.update(items);
    }
}
