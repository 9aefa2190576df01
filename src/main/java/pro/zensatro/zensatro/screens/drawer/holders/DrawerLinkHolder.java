/*
 * Draws a drawer entry described by a LinkDrawerItem. The title comes from a string resource id,
 * the icon is tinted with the drawer icon color, and the counter is always hidden. create() picks
 * the modern or classic item layout from the configuration, and both layouts must contain the four
 * ids bound here.
 */
package pro.zensatro.zensatro.screens.drawer.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.managers.ConfigurationManager;
import pro.zensatro.zensatro.models.drawer.LinkDrawerItem;
import pro.zensatro.zensatro.screens.base.holders.BaseViewHolder;

public class DrawerLinkHolder extends BaseViewHolder {


    @BindView(R.id.drawer_item_simple_title)
    TextView titleView;

    @BindView(R.id.drawer_item_simple_icon)
    ImageView iconView;

    @BindView(R.id.menu_item_container)
    LinearLayout itemContainer;
    @BindView(R.id.drawer_item_counter)
    TextView itemCounter;

    private Boolean isLightStyle = false;

    public DrawerLinkHolder(View itemView) {
        super(itemView);
    }


    public void bind(LinkDrawerItem item) {
        Context context = itemView.getContext();
        String title = context.getString(item.getTitleId());
        // Link entries carry no badge, so the counter is hidden on every bind.
        itemCounter.setVisibility(View.GONE);
        titleView.setText(title);
        // The text color and icon tint are applied on each bind, so a row the list reuses takes
        // this item's styling.
        titleView.setTextColor(ContextCompat.getColor(context,R.color.drawer_menu_text));
        iconView.setImageResource(item.getIconId());
        iconView.setColorFilter(ContextCompat.getColor(context,R.color.drawer_menu_icon));
        if(item.isSelected() && isLightStyle) {
            itemContainer.setBackground(null);
            titleView.setTextColor(R.color.drawer_menu_selected_item);
        }
    }

    public static DrawerLinkHolder create(ViewGroup parent) {
        if (ConfigurationManager.getInstance().isModernMenu()) {
            return new DrawerLinkHolder(generateView(parent, R.layout.item_drawer_modern));
        }
        return new DrawerLinkHolder(generateView(parent, R.layout.item_drawer_simple));
    }
}
