/*
 * Sets day titles on the program tab strip when the configuration splits the program by days,
 * deriving each tab's date from the event start, then selects the first visible tab in either
 * mode.
 */
package pro.zensatro.zensatro.support.widgets;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;

import pro.zensatro.zensatro.managers.ConfigurationManager;
import pro.zensatro.zensatro.managers.LanguageManager;
import pro.zensatro.zensatro.models.content.event.Event;
import pro.zensatro.zensatro.support.utils.DateUtils;

/**
 * Program tabs: a day tab shows its day with the month under it; section tabs keep their titles.
 * The first visible tab is selected.
 */
public class CustomTabsWithMonth {

    public void configureTabs(TabLayout tabLayout, Context context, int pagesCount, Event event, int firstVisibleTab) {
        // In section mode the titles set elsewhere are left unchanged; only the selection below
        // applies.
        if (!ConfigurationManager.getInstance().programTabsBySection()) {
            // The line break puts the day number above the month name, e.g. "12" with the month's
            // name on the next line.
            SimpleDateFormat format = new SimpleDateFormat("d\nMMMM", LanguageManager.getInstance().getCurrentLocale());
            for (int i = 0; i < pagesCount; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    // Tab i shows the event's start date plus i days, so tab 0 is the first day
                    // and tab 2 the third.
                    tab.setText(format.format(DateUtils.datePlusDays(event.getStartDate(), i)));
                }
            }
        }
        TabLayout.Tab first = tabLayout.getTabAt(firstVisibleTab);
        if (first != null) {
            first.select();
        }
    }
}
