/*
 * Sets DrawerEventInfoHolder's icon and name views from the row by id when ButterKnife binds the
 * holder; unbind clears them again.
 */
package pro.zensatro.zensatro.screens.drawer.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.zensatro.zensatro.R;

public class DrawerEventInfoHolder_ViewBinding implements Unbinder {
  private DrawerEventInfoHolder target;

  public DrawerEventInfoHolder_ViewBinding(DrawerEventInfoHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from the layout or the view is not an
    // ImageView.
    target.iconView = Utils.findRequiredViewAsType(source, R.id.drawer_event_icon, "field 'iconView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.drawer_event_name, "field 'nameView'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawerEventInfoHolder target = this.target;
    // A binding can be cleared only once; a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.nameView = null;
  }
}
