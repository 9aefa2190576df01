/*
 * An empty drawer row whose height bind sets from a SpaceDrawerItem, converting dp to pixels.
 */
package pro.zensatro.zensatro.screens.drawer.holders;

import android.view.View;
import android.view.ViewGroup;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.models.drawer.SpaceDrawerItem;
import pro.zensatro.zensatro.screens.base.holders.BaseViewHolder;

public class DrawerSpaceHolder extends BaseViewHolder {

    public DrawerSpaceHolder(View itemView) {
        super(itemView);
    }

    public void bind(SpaceDrawerItem item) {
        // Pixels are dp times density, truncated: 24 dp at density 2.625 gives 63 px. The layout
        // params exist because create inflates against the parent.
        itemView.getLayoutParams().height = (int) (item.getHeightDp() * getContext().getResources().getDisplayMetrics().density);
        // This is needed because writing the height field alone does not lay the row out again.
        itemView.requestLayout();
    }

    public static DrawerSpaceHolder create(ViewGroup parent) {
        return new DrawerSpaceHolder(generateView(parent, R.layout.item_drawer_space));
    }
}
