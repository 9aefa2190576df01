/*
 * Drawer entry for the app's own screens, built the same way as the link entries. It keeps title
 * and icon resource ids plus selection and badge state, and from an id alone it looks both up in
 * the two static tables below. The tables cover only the ids listed there, and any other id gets 0
 * for both title and icon. allowSelection is fixed at construction, while selected and badgeCount
 * change through their setters.
 */
package pro.zensatro.zensatro.models.drawer;

import pro.zensatro.zensatro.R;

public class SimpleDrawerItem implements DrawerItem {
    /**
     * The drawer id; it is both what getId reports and the key for both lookups.
     */
    private int id;
    private int titleId;
    /**
     * Holds 0 when the id matched no case, so code that reads these ids meets a zero resource for
     * unknown items.
     */
    private int iconId;
    /**
     * Starts at 0 and is stored exactly as given; there is no range check, so a negative count is
     * kept.
     */
    private int badgeCount;
    private boolean selected;
    /**
     * Set once by the constructor. setSelected does not consult it, so the selected flag can
     * change even when this is false.
     */
    private boolean allowSelection;

    /**
     * The full constructor, where every shorter constructor ends up, so a new field initialised
     * from arguments belongs here.
     */
    public SimpleDrawerItem(int id, int titleId, int iconId, boolean allowSelection) {
        this.id = id;
        this.titleId = titleId;
        this.iconId = iconId;
        this.allowSelection = allowSelection;
    }

    /**
     * Defaults allowSelection to true.
     */
    public SimpleDrawerItem(int id, int titleId, int iconId) {
        this(id, titleId, iconId, true);
    }

    /**
     * Derives the title and icon from the id. The helpers are static because Java forbids calling
     * instance methods inside this(...). For example, R.id.id_drawer_item_interview yields
     * R.string.drawer_surveys and R.drawable.ic_drawer_interview.
     */
    public SimpleDrawerItem(int id, boolean allowSelection) {
        this(id, getTitleId(id), getIconId(id), allowSelection);
    }

    /**
     * Id-only form: the title and icon are derived and selection is allowed.
     */
    public SimpleDrawerItem(int id) {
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
     * In this icon table several resource names differ from their ids. Teams uses
     * ic_drawer_result, customs uses ic_drawer_bag, and meetings and vendors both use
     * ic_drawer_vendors.
     */
    private static int getIconId(int id) {
        int res = 0;
        switch (id) {
            case R.id.id_drawer_item_badge:
                res = R.drawable.ic_drawer_badge;
                break;
            case R.id.id_drawer_item_program:
                res = R.drawable.ic_drawer_program;
                break;
            case R.id.id_drawer_item_support:
                res = R.drawable.ic_drawer_support;
                break;
            case R.id.id_drawer_item_news:
                res = R.drawable.ic_drawer_news;
                break;
            case R.id.id_drawer_item_my_events:
                res = R.drawable.ic_drawer_my_events;
                break;
            case R.id.id_drawer_item_attendees:
                res = R.drawable.ic_drawer_users;
                break;
            case R.id.id_drawer_item_profile:
                res = R.drawable.ic_drawer_profile;
                break;
            case R.id.id_drawer_item_my_program:
                res = R.drawable.ic_drawer_my_program;
                break;
            case R.id.id_drawer_item_map:
                res = R.drawable.ic_drawer_map;
                break;
            case R.id.id_drawer_item_chat:
                res = R.drawable.ic_drawer_chat;
                break;
            case R.id.id_drawer_item_gallery:
                res = R.drawable.ic_drawer_gallery;
                break;
            case R.id.id_drawer_item_quest:
                res = R.drawable.ic_drawer_quest;
                break;
            case R.id.id_drawer_item_adverts:
                res = R.drawable.ic_drawer_ads;
                break;
            case R.id.id_drawer_item_sales:
                res = R.drawable.ic_drawer_sale;
                break;
            case R.id.id_drawer_item_partners:
                res = R.drawable.ic_drawer_partners;
                break;
            case R.id.id_drawer_item_events:
                res = R.drawable.ic_drawer_events;
                break;
            case R.id.id_drawer_item_speakers:
                res = R.drawable.ic_drawer_speakers;
                break;
            case R.id.id_drawer_item_leave_event:
                res = R.drawable.ic_drawer_leave_event;
                break;
            case R.id.id_drawer_item_profile_exit:
                res = R.drawable.ic_drawer_profile_exit;
                break;
            case R.id.id_drawer_item_customs:
                res = R.drawable.ic_drawer_bag;
                break;
            case R.id.id_drawer_item_selfie:
                res = R.drawable.ic_drawer_selfie;
                break;
            case R.id.id_drawer_item_contacts:
                res = R.drawable.ic_drawer_info;
                break;
            // Shares its icon with the vendors entry further down.
            case R.id.id_drawer_item_meetings:
                res = R.drawable.ic_drawer_vendors;
                break;
            case R.id.id_drawer_item_consultations:
                res = R.drawable.ic_drawer_consult;
                break;
            case R.id.id_drawer_item_reference:
                res = R.drawable.ic_drawer_catalog;
                break;
            case R.id.id_drawer_item_entertainments:
                res = R.drawable.ic_drawer_entertain;
                break;
            case R.id.id_drawer_item_vendors:
                res = R.drawable.ic_drawer_vendors;
                break;
            case R.id.id_drawer_item_interview:
                res = R.drawable.ic_drawer_interview;
                break;
            case R.id.id_drawer_item_teams:
                res = R.drawable.ic_drawer_result;
                break;
            case R.id.id_drawer_item_twitter:
                res = R.drawable.ic_drawer_twitter;
                break;
        }
        return res;
    }

    /**
     * The title table lists the same ids as getIconId, so adding an id to one table without the
     * other leaves that item with a 0 title or icon.
     */
    private static int getTitleId(int id) {
        int res = 0;
        switch (id) {
            case R.id.id_drawer_item_badge:
                res = R.string.drawer_badge;
                break;
            case R.id.id_drawer_item_program:
                res = R.string.drawer_program;
                break;
            case R.id.id_drawer_item_support:
                res = R.string.drawer_support;
                break;
            case R.id.id_drawer_item_news:
                res = R.string.drawer_news;
                break;
            case R.id.id_drawer_item_my_events:
                res = R.string.drawer_my_events;
                break;
            case R.id.id_drawer_item_attendees:
                res = R.string.drawer_attendees;
                break;
            case R.id.id_drawer_item_profile:
                res = R.string.drawer_profile;
                break;
            case R.id.id_drawer_item_my_program:
                res = R.string.drawer_my_program;
                break;
            case R.id.id_drawer_item_map:
                res = R.string.drawer_map;
                break;
            case R.id.id_drawer_item_chat:
                res = R.string.drawer_chat;
                break;
            case R.id.id_drawer_item_gallery:
                res = R.string.drawer_gallery;
                break;
            case R.id.id_drawer_item_quest:
                res = R.string.drawer_quest;
                break;
            case R.id.id_drawer_item_adverts:
                res = R.string.drawer_ads;
                break;
            case R.id.id_drawer_item_sales:
                res = R.string.drawer_sales;
                break;
            case R.id.id_drawer_item_partners:
                res = R.string.drawer_partners;
                break;
            case R.id.id_drawer_item_events:
                res = R.string.drawer_events;
                break;
            case R.id.id_drawer_item_speakers:
                res = R.string.drawer_speakers;
                break;
            case R.id.id_drawer_item_leave_event:
                res = R.string.drawer_leave_event;
                break;
            case R.id.id_drawer_item_profile_exit:
                res = R.string.drawer_profile_exit;
                break;
            // The customs id shows the transfer title.
            case R.id.id_drawer_item_customs:
                res = R.string.drawer_transfer;
                break;
            case R.id.id_drawer_item_selfie:
                res = R.string.drawer_selfie;
                break;
            case R.id.id_drawer_item_contacts:
                res = R.string.drawer_contacts;
                break;
            case R.id.id_drawer_item_meetings:
                res = R.string.drawer_meetings;
                break;
            case R.id.id_drawer_item_consultations:
                res = R.string.drawer_consultations;
                break;
            case R.id.id_drawer_item_reference:
                res = R.string.drawer_references;
                break;
            case R.id.id_drawer_item_entertainments:
                res = R.string.drawer_entertainments;
                break;
            case R.id.id_drawer_item_vendors:
                res = R.string.drawer_vendors;
                break;
            // The interview id shows the surveys title.
            case R.id.id_drawer_item_interview:
                res = R.string.drawer_surveys;
                break;
            case R.id.id_drawer_item_teams:
                res = R.string.drawer_teams;
                break;
            case R.id.id_drawer_item_twitter:
                res = R.string.drawer_twitter;
                break;
        }
        return res;
    }
}
