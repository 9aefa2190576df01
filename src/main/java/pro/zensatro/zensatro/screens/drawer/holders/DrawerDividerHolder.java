/*
 * Builds a divider row for the drawer list. When the configuration enables the modern menu it uses
 * the white modern divider layout, and otherwise the plain thin divider. The holder binds no data.
 */
package pro.zensatro.zensatro.screens.drawer.holders;

import android.view.View;
import android.view.ViewGroup;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.managers.ConfigurationManager;
import pro.zensatro.zensatro.screens.base.holders.BaseViewHolder;

public class DrawerDividerHolder extends BaseViewHolder {

    public DrawerDividerHolder(View itemView) {
        super(itemView);
    }

    public static DrawerDividerHolder create(ViewGroup parent) {
        if (ConfigurationManager.getInstance().isModernMenu()) {
            return new DrawerDividerHolder(generateView(parent, R.layout.item_thin_modern_divider_white));
        }
        return new DrawerDividerHolder(generateView(parent, R.layout.item_thin_divider));
    }
}
