/*
 * Connects BaseDrawerHeaderHolder's two view fields to the views in its item layout, and releases
 * them again. The constructor looks up both views by id and fails if either is absent or is the
 * wrong type. unbind() may run only once per binding.
 */
package pro.zensatro.zensatro.screens.drawer.holders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.zensatro.zensatro.R;

public class BaseDrawerHeaderHolder_ViewBinding implements Unbinder {
  private BaseDrawerHeaderHolder target;

  public BaseDrawerHeaderHolder_ViewBinding(BaseDrawerHeaderHolder target, View source) {
    this.target = target;

    target.debugView = Utils.findRequiredViewAsType(source, R.id.drawer_header_debug, "field 'debugView'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.drawer_header_layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaseDrawerHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind() call stops at the check above instead of
    // touching a released holder.
    this.target = null;

    target.debugView = null;
    target.layout = null;
  }
}
