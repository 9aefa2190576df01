/*
 * Declares getSection, by which a screen names its section.
 */
package pro.zensatro.zensatro.screens.base.interfaces;

/**
 * A screen that could show the banner of its section; this app shows no banners.
 */
public interface BannerView {
    int getSection();
}
