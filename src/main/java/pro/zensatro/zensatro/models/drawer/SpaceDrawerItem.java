/*
 * Spacer row: every instance reports the same id_drawer_space id, so all spacers share one view
 * type and differ only in height.
 */
package pro.zensatro.zensatro.models.drawer;

import pro.zensatro.zensatro.R;

/**
 * Empty room of a given height between drawer rows.
 */
public class SpaceDrawerItem implements DrawerItem {
    private final int heightDp;

    public SpaceDrawerItem(int heightDp) {
        this.heightDp = heightDp;
    }

    @Override
    public int getId() {
        return R.id.id_drawer_space;
    }

    /**
     * Kept in dp as given; nothing here converts it to pixels.
     */
    public int getHeightDp() {
        return heightDp;
    }
}
