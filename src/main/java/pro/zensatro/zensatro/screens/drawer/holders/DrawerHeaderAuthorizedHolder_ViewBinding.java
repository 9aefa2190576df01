/*
 * Extends the base header binding with the avatar, name and triangle views, and routes clicks on
 * the whole header view to onTriangleClick(). The parent constructor runs first, so the debug
 * label and layout are bound as well. unbind() clears this level's fields and click listener, then
 * hands off to the parent to clear the rest.
 */
package pro.zensatro.zensatro.screens.drawer.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pro.zensatro.zensatro.R;

public class DrawerHeaderAuthorizedHolder_ViewBinding extends BaseDrawerHeaderHolder_ViewBinding {
  private DrawerHeaderAuthorizedHolder target;

  private View view7f0900f9;

  public DrawerHeaderAuthorizedHolder_ViewBinding(final DrawerHeaderAuthorizedHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.drawer_header_avatar, "field 'avatarView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.drawer_header_name, "field 'nameView'", TextView.class);
    target.triangleView = Utils.findRequiredViewAsType(source, R.id.drawer_header_triangle, "field 'triangleView'", ImageView.class);
    view7f0900f9 = Utils.findRequiredView(source, R.id.drawer_header, "method 'onTriangleClick'");
    // The debouncing listener filters clicks that arrive in quick succession. A burst of taps
    // therefore does not flip the expanded flag several times.
    view7f0900f9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTriangleClick();
      }
    });
  }

  @Override
  public void unbind() {
    DrawerHeaderAuthorizedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.nameView = null;
    target.triangleView = null;

    // Removing the listener stops a later click on the header from reaching the released holder.
    view7f0900f9.setOnClickListener(null);
    view7f0900f9 = null;

    super.unbind();
  }
}
