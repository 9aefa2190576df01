/*
 * Binds DrawerLinkHolder's title, icon, container and counter fields to views in the item layout
 * by id. The constructor throws if any id is missing or its view is the wrong type, so both drawer
 * item layouts must provide all four views. unbind() sets the fields to null, and a second call
 * throws.
 */
package pro.zensatro.zensatro.screens.drawer.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pro.zensatro.zensatro.R;

public class DrawerLinkHolder_ViewBinding implements Unbinder {
  private DrawerLinkHolder target;

  public DrawerLinkHolder_ViewBinding(DrawerLinkHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.drawer_item_simple_title, "field 'titleView'", TextView.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.drawer_item_simple_icon, "field 'iconView'", ImageView.class);
    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.menu_item_container, "field 'itemContainer'", LinearLayout.class);
    target.itemCounter = Utils.findRequiredViewAsType(source, R.id.drawer_item_counter, "field 'itemCounter'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawerLinkHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated call fail at the check above.
    this.target = null;

    target.titleView = null;
    target.iconView = null;
    target.itemContainer = null;
    target.itemCounter = null;
  }
}
