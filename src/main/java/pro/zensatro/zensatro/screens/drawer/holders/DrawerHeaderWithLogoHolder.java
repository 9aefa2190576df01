/*
 * A drawer header made only of the logo layout, with no views to bind or fill; create inflates
 * item_drawer_header_logo for the list.
 */
package pro.zensatro.zensatro.screens.drawer.holders;

import android.view.View;
import android.view.ViewGroup;

import pro.zensatro.zensatro.R;

/**
 * Header with the app's logo, for a user who is not signed in to the event.
 */
public class DrawerHeaderWithLogoHolder extends BaseDrawerHeaderHolder {

    public DrawerHeaderWithLogoHolder(View itemView) {
        super(itemView);
    }

    public static DrawerHeaderWithLogoHolder create(ViewGroup parent) {
        return new DrawerHeaderWithLogoHolder(generateView(parent, R.layout.item_drawer_header_logo));
    }
}
