/*
 * Two values: FIRST_TAB for the start of the strip and LAST_TAB for its end.
 */
package pro.zensatro.zensatro.screens.events.tabs;

/**
 * Where a tab stands in its strip, for its shape.
 */
public enum TabType {
    FIRST_TAB,
    LAST_TAB
}
