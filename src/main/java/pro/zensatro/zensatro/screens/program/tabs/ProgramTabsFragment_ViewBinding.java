/*
 * Binds ProgramTabsFragment's swipe refresh layout, pager and tab strip from the given root view
 * by id. Utils.findRequiredViewAsType fails when a view is missing or of another type, and unbind
 * clears all three fields.
 */
package pro.zensatro.zensatro.screens.program.tabs;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pro.zensatro.zensatro.R;

public class ProgramTabsFragment_ViewBinding implements Unbinder {
  private ProgramTabsFragment target;

  public ProgramTabsFragment_ViewBinding(ProgramTabsFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.view_tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ProgramTabsFragment target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
