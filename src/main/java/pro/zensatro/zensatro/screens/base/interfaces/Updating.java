/*
 * Declares a single update method that a page implements to show its data again.
 */
package pro.zensatro.zensatro.screens.base.interfaces;

/**
 * A page that shows its data again when it has changed.
 */
public interface Updating {
    void update();
}
