/*
 * Shared logic for the top row of the navigation drawer. bind() reads the global configuration to
 * show or hide a debug label, and in the modern menu style it also removes the header background.
 * DrawerHeaderAuthorizedHolder calls bind() before it fills its own views.
 */
package pro.zensatro.zensatro.screens.drawer.holders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.managers.ConfigurationManager;
import pro.zensatro.zensatro.screens.base.holders.BaseViewHolder;

public class BaseDrawerHeaderHolder extends BaseViewHolder {

    @BindView(R.id.drawer_header_debug)
    TextView debugView;
    @BindView(R.id.drawer_header_layout)
    RelativeLayout layout;

    public BaseDrawerHeaderHolder(View itemView) {
        super(itemView);
    }

    public void bind() {
        if (ConfigurationManager.getInstance().isDebug()) {
            debugView.setVisibility(View.VISIBLE);
            // The label's format string resource is filled with the fixed number 57 as its
            // argument.
            debugView.setText(getContext().getString(R.string.common_debug_version, 57));
        } else {
            debugView.setVisibility(View.GONE);
        }
        if (ConfigurationManager.getInstance().isModernMenu()) {
            layout.setBackground(null);
        }
    }
}
