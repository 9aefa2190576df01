/*
 * Binds DrawerSimpleHolder's title, icon, container and counter fields by id. It uses the same
 * four ids as the link holder, so both holders can share the modern and classic item layouts. A
 * missing or wrong-type view makes the constructor throw, and unbind() sets every field to null.
 */
package pro.zensatro.zensatro.screens.drawer.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.zensatro.zensatro.R;

public class DrawerSimpleHolder_ViewBinding implements Unbinder {
  private DrawerSimpleHolder target;

  public DrawerSimpleHolder_ViewBinding(DrawerSimpleHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.drawer_item_simple_title, "field 'titleView'", TextView.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.drawer_item_simple_icon, "field 'iconView'", ImageView.class);
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.menu_item_container, "field 'itemContainer'", LinearLayout.class);
    target.itemCounter = Utils.findRequiredViewAsType(source, R.id.drawer_item_counter, "field 'itemCounter'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawerSimpleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind() call fails at the check instead of running on
    // a released holder.
    this.target = null;

    target.titleView = null;
    target.iconView = null;
    target.itemContainer = null;
    target.itemCounter = null;
  }
}
