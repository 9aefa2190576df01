/*
 * The single id acts as both the row's identity and its view-type key.
 */
package pro.zensatro.zensatro.models.drawer;

/**
 * A row of the navigation drawer; its id is a resource id that also picks the row's view type.
 */
public interface DrawerItem {
    int getId();
}
