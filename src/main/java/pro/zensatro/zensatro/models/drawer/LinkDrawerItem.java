/*
 * Drawer entry for the external link items. It keeps resource ids for the title and icon plus
 * mutable selection and badge state. When built from an id alone, it fills the title and icon from
 * the two static lookups at the bottom, and an id not listed there gets 0 for both.
 */
package pro.zensatro.zensatro.models.drawer;

import pro.zensatro.zensatro.R;

public class LinkDrawerItem implements DrawerItem {
    /**
     * The item id, which is also the key both lookups switch on.
     */
    private int id;
    private int titleId;
    private int iconId;
    /**
     * Starts at 0, just as selected starts false; only the setters change them after construction.
     */
    private int badgeCount;
    private boolean selected;
    private boolean allowSelection;

    public LinkDrawerItem(int id, int titleId, int iconId, boolean allowSelection) {
        this.id = id;
        this.titleId = titleId;
        this.iconId = iconId;
        this.allowSelection = allowSelection;
    }

    /**
     * Selection is allowed by default.
     */
    public LinkDrawerItem(int id, int titleId, int iconId) {
        this(id, titleId, iconId, true);
    }

    /**
     * The lookups are static because they run inside this(...), before the instance exists. For
     * example, R.id.id_drawer_item_vk gives R.string.drawer_vk and R.drawable.ic_drawer_vk.
     */
    public LinkDrawerItem(int id, boolean allowSelection) {
        this(id, getTitleId(id), getIconId(id), allowSelection);
    }

    public LinkDrawerItem(int id) {
        this(id, getTitleId(id), getIconId(id));
    }

    @Override
    public int getId() {
        return id;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getIconId() {
        return iconId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isAllowSelection() {
        return allowSelection;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    /**
     * Only the six link ids have icons here; any other id falls through to 0.
     */
    private static int getIconId(int id) {
        int res = 0;
        switch (id) {
            case R.id.id_drawer_item_facebook:
                res = R.drawable.ic_drawer_fb;
                break;
            case R.id.id_drawer_item_instagram:
                res = R.drawable.ic_drawer_insta;
                break;
            case R.id.id_drawer_item_online:
                res = R.drawable.ic_drawer_video;
                break;
            case R.id.id_drawer_item_site:
                res = R.drawable.ic_drawer_site;
                break;
            case R.id.id_drawer_item_telegram:
                res = R.drawable.ic_drawer_telegram;
                break;
            case R.id.id_drawer_item_vk:
                res = R.drawable.ic_drawer_vk;
                break;
        }
        return res;
    }

    /**
     * Lists the same ids as getIconId, so an id added to only one of them leaves an item with a
     * title but icon 0, or the reverse.
     */
    private static int getTitleId(int id) {
        int res = 0;
        switch (id) {
            case R.id.id_drawer_item_facebook:
                res = R.string.drawer_facebook;
                break;
            case R.id.id_drawer_item_instagram:
                res = R.string.drawer_instagram;
                break;
            case R.id.id_drawer_item_online:
                res = R.string.drawer_online;
                break;
            case R.id.id_drawer_item_site:
                res = R.string.drawer_site;
                break;
            case R.id.id_drawer_item_telegram:
                res = R.string.drawer_telegram;
                break;
            case R.id.id_drawer_item_vk:
                res = R.string.drawer_vk;
                break;
        }
        return res;
    }
}
