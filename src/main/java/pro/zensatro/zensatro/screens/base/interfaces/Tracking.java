/*
 * Declares getSimpleName, the string resource id that names a screen.
 */
package pro.zensatro.zensatro.screens.base.interfaces;

/**
 * A screen that analytics would track, by the string resource of its name. Tracking is off in
 * this build's configuration.
 */
public interface Tracking {
    int getSimpleName();
}
