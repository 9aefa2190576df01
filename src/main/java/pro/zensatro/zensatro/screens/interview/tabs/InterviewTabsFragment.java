/*
 * Builds the interview screen as a two-page pager of surveys and questionnaires, with the page
 * order and tab visibility taken from the current event's tab options. onActivityCreated reads the
 * event's tab values and writes the resulting page positions into the static PAGE_SURVEYS and
 * PAGE_QUESTIONNAIRES fields of InterviewTabsAdapter. It then picks a start page from the
 * arguments, attaches the adapter, and calls configureTabs to title the tabs in the same order.
 * Because those positions are static, every reader of InterviewTabsAdapter sees the values last
 * written here.
 */
package pro.zensatro.zensatro.screens.interview.tabs;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.base.fragments.BaseFragment;
import pro.zensatro.zensatro.screens.base.interfaces.Tracking;
import pro.zensatro.zensatro.screens.events.tabs.TabType;
import pro.zensatro.zensatro.support.realm.RealmInt;
import pro.zensatro.zensatro.support.widgets.CustomTabsSimple;

public class InterviewTabsFragment extends BaseFragment implements Tracking {

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.view_tab_layout)
    TabLayout tabLayout;
    private InterviewTabsAdapter adapter;
    /**
     * Filled by the loop below: the show flags record which tab values are present, and
     * isSurveysFirst ends true only if 289 appears before any 391.
     */
    boolean showSurveys = false;
    boolean showQuestionnaires = false;
    boolean isSurveysFirst = false;
    boolean isQuestionnairesFirst = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new InterviewTabsAdapter(getChildFragmentManager(), getContext());

        int eventId = AccessManager.getInstance().getCurrentEventId();
        // 289 marks the surveys tab, 391 the questionnaires tab
        for (RealmInt realmInt : RepositoryProvider.provideEventRepository().getEvent(eventId).getEventOptions().getTabs()) {
            if (realmInt.getValue() == 289) {
                // Example: tabs [289, 391] leave isSurveysFirst true, while [391, 289] leave it
                // false because isQuestionnairesFirst was already set.
                if (!isQuestionnairesFirst){
                    isSurveysFirst = true;
                }
                showSurveys = true;
            }
            if (realmInt.getValue() == 391) {
                isQuestionnairesFirst =true;
                showQuestionnaires = true;
            }
        }

        // With only one kind present, the tab strip is hidden and that kind takes page 0; if
        // neither is present, no branch runs and the static positions keep their previous values.
        if (showSurveys && !showQuestionnaires) {
            tabLayout.setVisibility(View.GONE);
            InterviewTabsAdapter.PAGE_SURVEYS = 0;
            InterviewTabsAdapter.PAGE_QUESTIONNAIRES = 1;
        }
        if (!showSurveys && showQuestionnaires) {
            tabLayout.setVisibility(View.GONE);
            InterviewTabsAdapter.PAGE_SURVEYS = 1;
            InterviewTabsAdapter.PAGE_QUESTIONNAIRES = 0;
        }
        if (showSurveys && showQuestionnaires) {
            if (isSurveysFirst) {
                InterviewTabsAdapter.PAGE_SURVEYS = 0;
                InterviewTabsAdapter.PAGE_QUESTIONNAIRES = 1;
            } else {
                InterviewTabsAdapter.PAGE_SURVEYS = 1;
                InterviewTabsAdapter.PAGE_QUESTIONNAIRES = 0;
            }
        }


        int currentPage = 0;

        // Example: START_PAGE 1 with surveys on page 0 becomes 0, and START_PAGE 0 with
        // questionnaires on page 1 becomes 1; without arguments the pager opens on page 0.
        if (getArguments() != null) {
            currentPage = getArguments().getInt("START_PAGE", 0);
            if (currentPage == 1 && InterviewTabsAdapter.PAGE_SURVEYS == 0) {
                currentPage = 0;
            } else if (currentPage == 0 && InterviewTabsAdapter.PAGE_QUESTIONNAIRES == 1) {
                currentPage = 1;
            }
        }

        addViewPagerDivider(viewPager);

        // The adapter goes in before setCurrentItem and setupWithViewPager, so both have pages to
        // work on, and configureTabs runs last, once tabLayout holds the tabs built from the
        // pager.
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPage);

        tabLayout.setupWithViewPager(viewPager);

        configureTabs(currentPage);
    }

    /**
     * Titles follow PAGE_SURVEYS, so tab names match page order; position 0 is always FIRST_TAB
     * and position 1 LAST_TAB, whichever content each holds.
     */
    private void configureTabs(int firstVisibleTab) {
        String[] tabsNames = new String[2];
        TabType[] tabTypes = new TabType[2];

        if (InterviewTabsAdapter.PAGE_SURVEYS == 1) {
           tabsNames[0] = getString(R.string.interview_tabs_questionnaires_title);
           tabsNames[1] = getString(R.string.interview_tabs_surveys_title);

           tabTypes[1] = TabType.LAST_TAB;
           tabTypes[0] = TabType.FIRST_TAB;
        } else {
            tabsNames[0] = getString(R.string.interview_tabs_surveys_title);
            tabsNames[1] = getString(R.string.interview_tabs_questionnaires_title);

            tabTypes[0] = TabType.FIRST_TAB;
            tabTypes[1] =TabType.LAST_TAB;
        }

        CustomTabsSimple customTabs = new CustomTabsSimple();
        customTabs.configureTabs(tabLayout, requireContext(), tabsNames, tabTypes, firstVisibleTab);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interview;
    }

    @Override
    public int getSimpleName() {
        return R.string.track_interview;
    }
}
