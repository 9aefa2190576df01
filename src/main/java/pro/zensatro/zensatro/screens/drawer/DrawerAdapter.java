/*
 * Supplies the rows of a navigation drawer from two item lists. Event items are shown while
 * collapsed and user items while expanded. Each row's item id decides its view type and holder.
 * Tapping a simple row only records it in tempSelectedItem; confirmAction later makes it the
 * selection if the item allows that, and lastSelectedId tracks the selection within the shown
 * list. Badge counts are kept by item id so they are reapplied whenever update rebuilds the lists.
 * The user and the event are fetched lazily and cached, and update clears that cache.
 */
package pro.zensatro.zensatro.screens.drawer;

import android.os.Handler;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.managers.ConfigurationManager;
import pro.zensatro.zensatro.models.content.event.Event;
import pro.zensatro.zensatro.models.content.users.User;
import pro.zensatro.zensatro.models.drawer.DrawerItem;
import pro.zensatro.zensatro.models.drawer.LinkDrawerItem;
import pro.zensatro.zensatro.models.drawer.SimpleDrawerItem;
import pro.zensatro.zensatro.models.drawer.SpaceDrawerItem;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.base.adapters.BaseAdapter;
import pro.zensatro.zensatro.screens.base.holders.BaseViewHolder;
import pro.zensatro.zensatro.screens.drawer.holders.DrawerDividerHolder;
import pro.zensatro.zensatro.screens.drawer.holders.DrawerEventInfoHolder;
import pro.zensatro.zensatro.screens.drawer.holders.DrawerHeaderAuthorizedHolder;
import pro.zensatro.zensatro.screens.drawer.holders.DrawerHeaderUnauthorizedHolder;
import pro.zensatro.zensatro.screens.drawer.holders.DrawerHeaderWithLogoHolder;
import pro.zensatro.zensatro.screens.drawer.holders.DrawerLinkHolder;
import pro.zensatro.zensatro.screens.drawer.holders.DrawerModernDividerHolder;
import pro.zensatro.zensatro.screens.drawer.holders.DrawerSimpleHolder;
import pro.zensatro.zensatro.screens.drawer.holders.DrawerSpaceHolder;

public class DrawerAdapter extends BaseAdapter<BaseViewHolder> implements DrawerHeaderAuthorizedHolder.Listener{

    /**
     * These values are switch cases and IntDef members, so each must stay distinct.
     */
    public static final int TYPE_HEADER_WITH_LOGO = 0;
    public static final int TYPE_HEADER_AUTHORIZED = 1;
    public static final int TYPE_HEADER_UNAUTHORIZED = 2;
    public static final int TYPE_SIMPLE = 10;
    public static final int TYPE_LINK = 11;
    public static final int TYPE_DIVIDER = 20;
    public static final int TYPE_MODERN_DIVIDER = 21;
    public static final int TYPE_FOOTER = 30;
    public static final int TYPE_EVENT_INFO = 40;
    public static final int TYPE_LANG = 41;
    public static final int TYPE_SPACE = 42;

    private List<DrawerItem> eventItems;
    private List<DrawerItem> userItems;
    /**
     * Refers to the same list object as eventItems or userItems, not a copy, so selection flags
     * set through it change items in those lists.
     */
    private List<DrawerItem> currentItems;

    /**
     * The simple item tapped most recently, held until confirmAction decides whether it becomes
     * the selection.
     */
    private SimpleDrawerItem tempSelectedItem;
    /**
     * Badge counts by item id; this map outlives the item lists that update replaces.
     */
    private SparseIntArray badgeCountsArray = new SparseIntArray();
    private DrawerListener drawerListener;

    /**
     * 0 stands for no selection; resetCurrentSelection returns it to 0.
     */
    private int lastSelectedId;

    private boolean isExpanded = false;

    private User user;
    private Event event;

    public DrawerAdapter() {
        update();
    }

    public void update() {
        // The lists are fetched again from the factory on every update, so badges are reapplied
        // below from badgeCountsArray.
        eventItems = DrawerItemsFactory.getEventDrawerItems();
        userItems = DrawerItemsFactory.getUserDrawerItems();

        List<DrawerItem> allItems = new ArrayList<>(eventItems);
        allItems.addAll(userItems);

        for(DrawerItem item : allItems)
            if(item instanceof SimpleDrawerItem) {
                // An id with no recorded count gets 0, which clears any badge on that item.
                int count = badgeCountsArray.get(item.getId(), 0);
                ((SimpleDrawerItem) item).setBadgeCount(count);
            }

        // The fields are cleared first so that provideUser and provideEvent query the repositories
        // again instead of returning the cached objects.
        user = null;
        event = null;
        user = provideUser();
        event = provideEvent();

        // update always ends collapsed, showing the event items, and refreshes every row.
        setExpanded(false);
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
        currentItems = expanded ? userItems : eventItems;
        notifyDataSetChanged();
    }

    public void collapse() {
        setExpanded(false);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, @ViewType int viewType) {
        switch (viewType) {
            case TYPE_HEADER_WITH_LOGO:
                return DrawerHeaderWithLogoHolder.create(parent);
            case TYPE_HEADER_AUTHORIZED:
                return DrawerHeaderAuthorizedHolder.create(parent);
            case TYPE_HEADER_UNAUTHORIZED:
                return DrawerHeaderUnauthorizedHolder.create(parent);
            case TYPE_SPACE:
                return DrawerSpaceHolder.create(parent);
            case TYPE_SIMPLE:
                return DrawerSimpleHolder.create(parent);
            case TYPE_EVENT_INFO:
                return DrawerEventInfoHolder.create(parent);
            case TYPE_LINK:
                return DrawerLinkHolder.create(parent);
            case TYPE_DIVIDER:
                return DrawerDividerHolder.create(parent);
            case TYPE_MODERN_DIVIDER:
                return DrawerModernDividerHolder.create(parent);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_HEADER_WITH_LOGO: {
                ((DrawerHeaderWithLogoHolder) holder).bind();
                break;
            }
            case TYPE_HEADER_AUTHORIZED: {
                DrawerHeaderAuthorizedHolder headerHolder = (DrawerHeaderAuthorizedHolder) holder;
                headerHolder.bind(provideUser(), isExpanded);
                // Registering this adapter routes the header's triangle clicks to onTriangleClick
                // and so to setExpanded.
                headerHolder.setListener(this);
                break;
            }
            case TYPE_HEADER_UNAUTHORIZED: {
                DrawerHeaderUnauthorizedHolder headerHolder = (DrawerHeaderUnauthorizedHolder) holder;
                headerHolder.bind();
                // The listener is set again on every bind, because a holder can be reused for
                // another row.
                headerHolder.authView.setOnClickListener(v -> {
                    if(drawerListener != null)
                        drawerListener.onAuthClick();
                });
                break;
            }
            case TYPE_SIMPLE: {
                DrawerSimpleHolder simpleHolder = (DrawerSimpleHolder) holder;
                SimpleDrawerItem item = (SimpleDrawerItem) currentItems.get(position);
                simpleHolder.bind(item);

                // The flag is reset first because a reused view keeps its old state; it is set to
                // true below only for the selected row.
                simpleHolder.itemView.setSelected(false);
                simpleHolder.itemView.setOnClickListener(v -> {
                    // A tap does not select the item yet: it is stored for confirmAction, and the
                    // listener receives the id.
                    tempSelectedItem = item;

                    if (drawerListener != null)
                        drawerListener.onSimpleItemClick(item.getId());
                });

                // Selection is drawn only while collapsed. If the item at the selected position
                // lacks its flag, for example after update replaced the lists, setItemSelection
                // restores the flag and posts a refresh.
                if(!isExpanded && position == getPositionById(lastSelectedId)) {
                    if(!item.isSelected())
                        setItemSelection(position);
                    simpleHolder.itemView.setSelected(true);
                }

                break;
            }
            case TYPE_SPACE: {
                SpaceDrawerItem item = (SpaceDrawerItem) currentItems.get(position);
                ((DrawerSpaceHolder) holder).bind(item);
                break;
            }
            case TYPE_LINK: {
                DrawerLinkHolder linkHolder = (DrawerLinkHolder) holder;
                LinkDrawerItem item = (LinkDrawerItem) currentItems.get(position);
                linkHolder.bind(item);

                linkHolder.itemView.setSelected(false);
                linkHolder.itemView.setOnClickListener(v -> {
                    if(drawerListener != null)
                        drawerListener.onLinkItemClick(item.getId());
                });

                break;
            }
            case TYPE_EVENT_INFO: {
                DrawerEventInfoHolder eventInfoHolder = (DrawerEventInfoHolder) holder;
                eventInfoHolder.bind(provideEvent());
                break;
            }
        }
    }

    public void confirmAction() {
        if(tempSelectedItem == null)
            return;
        if(tempSelectedItem.isAllowSelection())
            selectItem(tempSelectedItem.getId());
        tempSelectedItem = null;
    }

    /**
     * Избавляемся от постоянного создания объектов User через UserRepository
     * @return user
     */

    private User provideUser() {
        // A null from the repository is not cached, so the next call queries again.
        if(user == null)
            user = RepositoryProvider.provideUserRepository().getCurrentUser();
        return user;
    }

    private Event provideEvent() {
        if(event == null)
            event = RepositoryProvider.provideEventRepository().getCurrentEvent();
        return event;
    }

    private void resetCurrentSelection() {
        int lastPos = getPositionById(lastSelectedId);

        // When the selected id is not in the shown list, nothing changes and lastSelectedId keeps
        // its value.
        if(lastPos < 0)
            return;

        ((SimpleDrawerItem) currentItems.get(lastPos)).setSelected(false);
        notifyItemChanged(lastPos);
        lastSelectedId = 0;
    }

    private void setItemSelection(int position) {
        ((SimpleDrawerItem) currentItems.get(position)).setSelected(true);
        // notifyItemChanged is posted to run later instead of running immediately, because
        // onBindViewHolder can call this method while a row is being bound.
        new Handler().post(() -> {
            notifyItemChanged(position);
        });
    }

    private int getPositionById(int id) {
        return getPositionById(id, currentItems);
    }

    /**
     * Returns the index of the first SimpleDrawerItem with this id, or -1 when none matches; other
     * item kinds with the same id are skipped.
     */
    private int getPositionById(int id, List<DrawerItem> items) {
        for (int i = 0; i < items.size(); ++i) {
            DrawerItem item = items.get(i);
            if(item.getId() == id && item instanceof SimpleDrawerItem)
                return i;
        }

        return -1;
    }

    public void selectItem(int id) {
        // The old selection is cleared before the lookup, so an unknown id leaves no row selected.
        // Example: with A selected at position 3 and B at 5, selectItem(B) clears 3, flags 5 and
        // stores B's id.
        resetCurrentSelection();

        int pos = getPositionById(id);

        if(pos < 0) return;
        setItemSelection(pos);

        lastSelectedId = id;

        if (drawerListener != null)
            drawerListener.onSimpleItemSelected(id);
    }

    @ViewType
    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item's id, not its class.
        int id = currentItems.get(position).getId();
        user = provideUser();

        switch (id) {
            case R.id.id_drawer_header: {
                // With a user, an event sign-in gives the authorized header and anything else the
                // logo header. Without a user, the origin auth type always gives the logo. Otherwise an
                // event sign-in gives the unauthorized header and no sign-in gives the logo.
                if(user != null)
                    return AccessManager.getInstance().isEventSignedIn() ? TYPE_HEADER_AUTHORIZED : TYPE_HEADER_WITH_LOGO;
                else {
                    if(ConfigurationManager.getInstance().getAuthType() == ConfigurationManager.AUTH_TYPE_ORIGIN)
                        return TYPE_HEADER_WITH_LOGO;
                    return AccessManager.getInstance().isEventSignedIn() ? TYPE_HEADER_UNAUTHORIZED : TYPE_HEADER_WITH_LOGO;
                }
            }
            case R.id.id_drawer_item_site:
            case R.id.id_drawer_item_online:
            case R.id.id_drawer_item_facebook:
            case R.id.id_drawer_item_vk:
            case R.id.id_drawer_item_instagram:
            case R.id.id_drawer_item_telegram:
                return TYPE_LINK;
            case R.id.id_drawer_space:
                return TYPE_SPACE;
            case R.id.id_drawer_divider:
                return TYPE_DIVIDER;
            case R.id.id_drawer_modern_divider:
                return TYPE_MODERN_DIVIDER;
            case R.id.id_drawer_event_info:
                return TYPE_EVENT_INFO;
            case R.id.id_drawer_lang_button:
                return TYPE_LANG;
            case R.id.id_drawer_footer:
                return TYPE_FOOTER;
            // Any id not listed here is treated as a simple row, and onBindViewHolder then casts
            // the item to SimpleDrawerItem.
            default:
                return TYPE_SIMPLE;
        }
    }

    @Override
    public long getItemId(int position) {
        // Item ids double as adapter ids.
        return currentItems.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return currentItems.size();
    }

    public void updateItemBadge(int itemId, int count) {
        // Both lists are searched so that a badge can change on a list that is not currently
        // shown.
        List<DrawerItem> allItems = new ArrayList<>();
        allItems.addAll(eventItems);
        allItems.addAll(userItems);

        int pos = getPositionById(itemId, allItems);
        // An unknown id returns before storing, so badgeCountsArray only holds ids found in one of
        // the lists.
        if(pos < 0) return;
        badgeCountsArray.put(itemId, count);

        DrawerItem item = allItems.get(pos);

        if(item instanceof SimpleDrawerItem) {
            ((SimpleDrawerItem) item).setBadgeCount(count);
            // The row is refreshed only when the item is in the shown list.
            int shownPos = currentItems.indexOf(item);
            // Example: an item in userItems while the drawer is collapsed gets its count stored
            // and set, but indexOf returns -1 and no row is refreshed.
            if(shownPos >= 0)
                notifyItemChanged(shownPos);
        }
    }

    public void setDrawerListener(DrawerListener drawerListener) {
        this.drawerListener = drawerListener;
    }

    @Override
    public void onTriangleClick(boolean isExpanded) {
        setExpanded(isExpanded);
    }

    @IntDef({TYPE_HEADER_WITH_LOGO, TYPE_HEADER_AUTHORIZED, TYPE_HEADER_UNAUTHORIZED, TYPE_SIMPLE, TYPE_EVENT_INFO, TYPE_LINK, TYPE_DIVIDER, TYPE_MODERN_DIVIDER, TYPE_FOOTER, TYPE_SPACE, TYPE_LANG})
    @Retention(RetentionPolicy.SOURCE)
    @interface ViewType {}

    /**
     * onSimpleItemClick fires on every tap of a simple row, while onSimpleItemSelected fires only
     * after selectItem finds the id in the shown list.
     */
    public interface DrawerListener {
        void onAuthClick();
        void onLanguageClick();
        void onSimpleItemSelected(int itemId);
        void onSimpleItemClick(int itemId);
        void onLinkItemClick(int itemId);
    }
}
