/*
 * Supplies the pages of the program's view pager, with one ProgramFragment per section or per
 * calendar day of the current event. The configuration flag programTabsBySection picks between the
 * two, and update, getItem and getPageTitle each read it again. update loads the event and its
 * sections from the repositories and sets the page count. The constructor calls update once, and
 * owners call it again after new data arrives. The filter given to initFilter is passed to each
 * page as it is created.
 */
package pro.zensatro.zensatro.screens.program.tabs;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.managers.ConfigurationManager;
import pro.zensatro.zensatro.models.content.event.Event;
import pro.zensatro.zensatro.models.content.speech.Section;
import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.base.adapters.BaseTabsUpdatingAdapter;
import pro.zensatro.zensatro.screens.program.list.ProgramFragment;
import pro.zensatro.zensatro.support.filters.base.Filter;
import pro.zensatro.zensatro.support.utils.DateUtils;

public class ProgramTabsAdapter extends BaseTabsUpdatingAdapter<ProgramFragment> {

    private Event event;
    /**
     * Holds either the number of sections or the number of event days, whichever mode update last
     * saw.
     */
    private int pagesCount;
    private List<Section> sections;
    private Filter<Speech> filter;

    ProgramTabsAdapter(FragmentManager fm, Context context) {
        super(fm, context);
        update();
    }

    public void update() {
        event = RepositoryProvider.provideEventRepository().getCurrentEvent();
        // 86400000 ms = one day; calendar days between the two dates, rounded over daylight-saving shifts
        long countDays = Math.round((DateUtils.resetTimeOfDate(event.getEndDate()).getTime()
                - DateUtils.resetTimeOfDate(event.getStartDate()).getTime()) / 86400000d) + 1;
        sections = RepositoryProvider.provideSpeechRepository().getSections(event.getId());
        // Example: a start and end on days 2 days apart give 172800000 / 86400000 + 1 = 3 day tabs,
        // whatever their times of day.
        if (ConfigurationManager.getInstance().programTabsBySection()) {
            // In section mode the day count is unused; an event with no sections gives no pages.
            pagesCount = sections.size();
        } else {
            pagesCount = (int) countDays;
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets either its section id or its date as an argument, never both; the date is
        // the start date plus position days, so position 0 is the first day.
        ProgramFragment programFragment = new ProgramFragment();
        Bundle bundle = new Bundle();
        if(ConfigurationManager.getInstance().programTabsBySection()) {
            bundle.putSerializable(Extras.ExtrasSpeech.EXTRA_SECTION_ID, sections.get(position).getId());
            programFragment.setArguments(bundle);
            programFragment.setFilter(filter);
        }else {
            Date date = DateUtils.datePlusDays(event.getStartDate(), position);
            bundle.putSerializable(Extras.ExtrasSpeech.EXTRA_SPEECH_DATE, date);
            programFragment.setArguments(bundle);
            programFragment.setFilter(filter);
        }
        registerFragment(position, programFragment);
        return programFragment;
    }

    @Override
    public int getCount() {
        return pagesCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(ConfigurationManager.getInstance().programTabsBySection()){
            return sections.get(position).getName();
        } else {
            return DateUtils.formatSpeechOnlyDay(DateUtils.datePlusDays(event.getStartDate(), position));
        }
    }

    /**
     * Must be called before the pager first asks for pages, or those pages receive a null filter.
     */
    void initFilter(Filter<Speech> filter) {
        this.filter = filter;
    }

    /**
     * Returns the index of the tab whose day is today, comparing year and day of year after
     * clearing times, so an event that started yesterday gives 1; it returns -1 when no tab
     * matches, and it only makes sense for day tabs.
     */
    int getCurrentPage() {
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTime(DateUtils.resetTimeOfDate(new Date()));

        for (int i = 0; i < pagesCount; i++) {
            Date date = DateUtils.datePlusDays(event.getStartDate(), i);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils.resetTimeOfDate(date));
            if (calendar.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)
                    && calendar.get(Calendar.DAY_OF_YEAR) == currentDate.get(Calendar.DAY_OF_YEAR)) {
                return i;
            }
        }
        return -1;
    }

}
