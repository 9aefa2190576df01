/*
 * Drawer divider entry whose id is always R.id.id_drawer_modern_divider.
 */
package pro.zensatro.zensatro.models.drawer;

import pro.zensatro.zensatro.R;

public class ModernDividerDrawerItem implements DrawerItem {
    @Override
    public int getId() {
        return R.id.id_drawer_modern_divider;
    }
}
