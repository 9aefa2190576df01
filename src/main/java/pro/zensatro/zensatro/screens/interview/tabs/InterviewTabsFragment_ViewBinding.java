/*
 * Sets InterviewTabsFragment's pager and tab strip when ButterKnife binds the fragment's view;
 * unbind clears them so the destroyed view is not held.
 */
package pro.zensatro.zensatro.screens.interview.tabs;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pro.zensatro.zensatro.R;

public class InterviewTabsFragment_ViewBinding implements Unbinder {
  private InterviewTabsFragment target;

  public InterviewTabsFragment_ViewBinding(InterviewTabsFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Throws, naming the field, if view_tab_layout is missing or is not a TabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.view_tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    InterviewTabsFragment target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
