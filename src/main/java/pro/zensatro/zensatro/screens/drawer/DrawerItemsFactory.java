/*
 * Builds the drawer's rows as ordered lists, and the list order is the order on screen. Fixed rows
 * are lambdas that return only their id. The event list gets a divider and link rows only when the
 * repository holds a current event. Link rows store just their id, so
 * EventActivity.onLinkItemClick reads the address from the event again when a row is tapped.
 */
package pro.zensatro.zensatro.screens.drawer;

import java.util.ArrayList;
import java.util.List;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.models.content.event.Event;
import pro.zensatro.zensatro.models.drawer.DrawerItem;
import pro.zensatro.zensatro.models.drawer.LinkDrawerItem;
import pro.zensatro.zensatro.models.drawer.ModernDividerDrawerItem;
import pro.zensatro.zensatro.models.drawer.SimpleDrawerItem;
import pro.zensatro.zensatro.models.drawer.SpaceDrawerItem;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.support.utils.StringUtils;

/**
 * The drawer's rows: the event's list (the screens this app has, then a row for each link the
 * current event has) and the signed-in user's list.
 */
public class DrawerItemsFactory {

    public static List<DrawerItem> getEventDrawerItems() {
        List<DrawerItem> items = new ArrayList<>();
        // DrawerItem takes a lambda here, so this row and the others like it carry nothing but an
        // id.
        items.add(() -> R.id.id_drawer_header);
        items.add(() -> R.id.id_drawer_event_info);
        items.add(new ModernDividerDrawerItem());
        items.add(new SimpleDrawerItem(R.id.id_drawer_item_program));
        items.add(new SimpleDrawerItem(R.id.id_drawer_item_my_program));
        items.add(new SimpleDrawerItem(R.id.id_drawer_item_attendees));
        items.add(new SimpleDrawerItem(R.id.id_drawer_item_interview));
        items.add(new SimpleDrawerItem(R.id.id_drawer_item_map));

        // With no cached event this is null, and the list then ends after the map row with only
        // the spacer.
        Event event = RepositoryProvider.provideEventRepository().getCurrentEvent();
        if (event != null) {
            items.add(() -> R.id.id_drawer_divider);
            addLink(items, R.id.id_drawer_item_site, event.getSiteLink());
            addLink(items, R.id.id_drawer_item_telegram, event.getTelegramLink());
            addLink(items, R.id.id_drawer_item_vk, event.getVKLink());
            addLink(items, R.id.id_drawer_item_facebook, event.getFacebookLink());
            addLink(items, R.id.id_drawer_item_instagram, event.getInstagramLink());
            addLink(items, R.id.id_drawer_item_online, event.getOnlineLink());
        }
        // Bottom spacing in dp; DrawerSpaceHolder turns 24 into 72 px at density 3.0.
        items.add(new SpaceDrawerItem(24));
        return items;
    }

    public static List<DrawerItem> getUserDrawerItems() {
        List<DrawerItem> items = new ArrayList<>();
        items.add(() -> R.id.id_drawer_header);
        items.add(new ModernDividerDrawerItem());
        items.add(new SimpleDrawerItem(R.id.id_drawer_item_profile, false));
        items.add(new SimpleDrawerItem(R.id.id_drawer_item_profile_exit, false));
        return items;
    }

    private static void addLink(List<DrawerItem> items, int id, String link) {
        // A link that fails isNonEmpty gives no row, so an event with only a site and an online
        // link shows two link rows.
        if (StringUtils.isNonEmpty(link)) {
            items.add(new LinkDrawerItem(id, false));
        }
    }
}
