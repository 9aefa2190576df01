/*
 * BaseFragment.onResume adds getShowCaseLayout's view over the window the first time a page with a
 * given getShowCaseId resumes.
 */
package pro.zensatro.zensatro.screens.base.interfaces;

import android.content.Context;

import pro.zensatro.zensatro.support.showcase.ShowCaseLayout;

/**
 * A screen with a hint shown over it on the first visit, once per getShowCaseId.
 */
public interface ShowCase {
    ShowCaseLayout getShowCaseLayout(Context context);

    int getShowCaseId();
}
