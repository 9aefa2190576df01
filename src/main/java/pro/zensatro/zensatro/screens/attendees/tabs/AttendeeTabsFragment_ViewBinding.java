/*
 * Looks up AttendeeTabsFragment's view pager, tab bar and pull-to-refresh layout by id when the
 * fragment is bound, and nulls them again on unbind.
 */
package pro.zensatro.zensatro.screens.attendees.tabs;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pro.zensatro.zensatro.R;

public class AttendeeTabsFragment_ViewBinding implements Unbinder {
  private AttendeeTabsFragment target;

  public AttendeeTabsFragment_ViewBinding(AttendeeTabsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type. The fragment's layout must therefore contain all three views.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.view_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AttendeeTabsFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.swipeRefreshLayout = null;
  }
}
