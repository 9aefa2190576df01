/*
 * The drawer header shown without a signed-in user: create inflates its layout, and ButterKnife
 * fills authView from it.
 */
package pro.zensatro.zensatro.screens.drawer.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import pro.zensatro.zensatro.R;

/**
 * Header with a sign-in button; the adapter handles its click.
 */
public class DrawerHeaderUnauthorizedHolder extends BaseDrawerHeaderHolder {

    /**
     * Filled by DrawerHeaderUnauthorizedHolder_ViewBinding when the holder is constructed.
     */
    @BindView(R.id.drawer_header_auth)
    public TextView authView;

    public DrawerHeaderUnauthorizedHolder(View itemView) {
        super(itemView);
    }

    public static DrawerHeaderUnauthorizedHolder create(ViewGroup parent) {
        return new DrawerHeaderUnauthorizedHolder(generateView(parent, R.layout.item_drawer_header_unauthorized));
    }
}
