/*
 * Adds the sign-in view to the bindings of BaseDrawerHeaderHolder. The constructor lets the base
 * class bind its fields first, and unbind clears this class's field before the base clears its
 * own.
 */
package pro.zensatro.zensatro.screens.drawer.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import pro.zensatro.zensatro.R;

public class DrawerHeaderUnauthorizedHolder_ViewBinding extends BaseDrawerHeaderHolder_ViewBinding {
  private DrawerHeaderUnauthorizedHolder target;

  public DrawerHeaderUnauthorizedHolder_ViewBinding(DrawerHeaderUnauthorizedHolder target, View source) {
    // super runs first, so the base header fields are set before authView.
    super(target, source);

    this.target = target;

    target.authView = Utils.findRequiredViewAsType(source, R.id.drawer_header_auth, "field 'authView'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawerHeaderUnauthorizedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authView = null;

    // Called last so that both levels are cleared; each level keeps its own target and refuses a
    // second unbind.
    super.unbind();
  }
}
