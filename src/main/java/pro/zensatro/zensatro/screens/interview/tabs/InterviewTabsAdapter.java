/*
 * Gives the interview pager two pages, each a new InterviewFragment: position 0 shows surveys and
 * any other position shows questionnaires.
 */
package pro.zensatro.zensatro.screens.interview.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The surveys page and the questionnaires page, at the positions InterviewTabsFragment sets.
 */
public class InterviewTabsAdapter extends FragmentStatePagerAdapter {

    public static int PAGE_SURVEYS = 0;
    public static int PAGE_QUESTIONNAIRES = 1;

    InterviewTabsAdapter(FragmentManager fm, Context context) {
        // Only the page on screen reaches resumed; the other page stays started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return InterviewFragment.newInstance(position == PAGE_SURVEYS);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
