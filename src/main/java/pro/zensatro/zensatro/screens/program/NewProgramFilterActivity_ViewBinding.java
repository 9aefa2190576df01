/*
 * Connects NewProgramFilterActivity to its layout. It finds the place, hall and "now" filter views
 * plus the OK and Clear buttons under a root view, stores them in the activity's fields, and
 * routes each click to the matching activity method. Each clickable view is also kept in a view
 * field so that unbind can detach its listener and release the activity. unbind may run only once
 * per binding.
 */
package pro.zensatro.zensatro.screens.program;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.screens.base.BaseActivity_ViewBinding;
import pro.zensatro.zensatro.support.widgets.filters.SwitchFilterView;
import pro.zensatro.zensatro.support.widgets.filters.TextFilterView;

public class NewProgramFilterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewProgramFilterActivity target;

  /**
   * Each of these holds a clickable view only so that unbind can remove its listener. The switch
   * has no click handler, so it has no such field.
   */
  private View view7f090134;

  private View view7f090131;

  private View view7f090133;

  private View view7f09012f;

  public NewProgramFilterActivity_ViewBinding(NewProgramFilterActivity target) {
    // Uses the window's decor view as the search root, so every bound id must appear somewhere in
    // the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public NewProgramFilterActivity_ViewBinding(final NewProgramFilterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // When the id is absent, findRequiredView throws with this description in the message instead
    // of leaving the field null.
    view = Utils.findRequiredView(source, R.id.filters_place, "field 'placeFilterView' and method 'onPlaceFilterClick'");
    target.placeFilterView = Utils.castView(view, R.id.filters_place, "field 'placeFilterView'", TextFilterView.class);
    view7f090134 = view;
    // The debouncing listener ignores a second click that arrives in quick succession, so one tap
    // opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaceFilterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filters_hall, "field 'hallFilterView' and method 'onHallFilterClick'");
    target.hallFilterView = Utils.castView(view, R.id.filters_hall, "field 'hallFilterView'", TextFilterView.class);
    view7f090131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHallFilterClick();
      }
    });
    target.nowFilterView = Utils.findRequiredViewAsType(source, R.id.filters_now, "field 'nowFilterView'", SwitchFilterView.class);
    view = Utils.findRequiredView(source, R.id.filters_ok, "method 'onOkClick'");
    view7f090133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filters_clear, "method 'onClearClick'");
    view7f09012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewProgramFilterActivity target = this.target;
    // A second unbind hits this guard, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeFilterView = null;
    target.hallFilterView = null;
    target.nowFilterView = null;

    // Removing the listeners lets the views drop the anonymous listeners, which capture the
    // activity.
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
    view7f090133.setOnClickListener(null);
    view7f090133 = null;
    view7f09012f.setOnClickListener(null);
    view7f09012f = null;

    super.unbind();
  }
}
