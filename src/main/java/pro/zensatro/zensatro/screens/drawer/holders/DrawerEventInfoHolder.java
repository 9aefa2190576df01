/*
 * Shows the current event's icon and name as a drawer row. create() picks the modern or classic
 * layout from the configuration, and bind() fills the two bound views. The icon loads
 * asynchronously through Glide and is cropped to a circle. The icon view is hidden when the event
 * has no icon address.
 */
package pro.zensatro.zensatro.screens.drawer.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.app.zensaTroApp;
import pro.zensatro.zensatro.managers.ConfigurationManager;
import pro.zensatro.zensatro.models.content.event.Event;
import pro.zensatro.zensatro.screens.base.holders.BaseViewHolder;
import pro.zensatro.zensatro.support.utils.StringUtils;

public class DrawerEventInfoHolder extends BaseViewHolder {

    @BindView(R.id.drawer_event_icon)
    ImageView iconView;
    @BindView(R.id.drawer_event_name)
    TextView nameView;

    public DrawerEventInfoHolder(View itemView) {
        super(itemView);
    }

    public void bind(Event event) {
        // A null event returns without touching the views, so they keep whatever they showed
        // before.
        if (event == null) {
            return;
        }
        String icon = event.getIcon();
        // GONE removes the icon from the layout rather than leaving an empty gap where it would
        // be.
        if (StringUtils.isEmpty(icon)) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            // The request is tied to the application instance, not to a screen. centerCrop fills a
            // square first, so the circle crop is cut from a full image.
            Glide.with(zensaTroApp.getInstance())
                    .load(icon)
                    .centerCrop()
                    .bitmapTransform(new CropCircleTransformation(getContext()))
                    .crossFade()
                    .into(iconView);
        }
        nameView.setText(event.getName());
    }

    public static DrawerEventInfoHolder create(ViewGroup parent) {
        if (ConfigurationManager.getInstance().isModernMenu()) {
            return new DrawerEventInfoHolder(generateView(parent, R.layout.item_drawer_modern_event_info));
        }
        return new DrawerEventInfoHolder(generateView(parent, R.layout.item_drawer_event_info));
    }
}
