/*
 * Creates a drawer divider row from the modern thin divider layout no matter what the
 * configuration says, unlike DrawerDividerHolder, which chooses by the modern menu setting. It
 * binds no data.
 */
package pro.zensatro.zensatro.screens.drawer.holders;

import android.view.View;
import android.view.ViewGroup;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.screens.base.holders.BaseViewHolder;

public class DrawerModernDividerHolder extends BaseViewHolder {

    public DrawerModernDividerHolder(View itemView) {
        super(itemView);
    }

    public static DrawerModernDividerHolder create(ViewGroup parent) {
        return new DrawerModernDividerHolder(generateView(parent, R.layout.item_thin_modern_divider));
    }
}
