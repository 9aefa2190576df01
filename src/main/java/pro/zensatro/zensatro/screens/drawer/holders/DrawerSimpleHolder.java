/*
 * Draws a standard drawer menu entry from a SimpleDrawerItem: a title, a tinted icon and a badge
 * count. Two entries take their title from the current event when the event supplies one, and
 * otherwise fall back to the string resource. In the modern menu the count appears in a separate
 * counter view, while in the classic menu it is merged into the title text through a format
 * string. The text color is then chosen from the item id and from the final title.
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
import pro.zensatro.zensatro.models.content.event.Event;
import pro.zensatro.zensatro.models.drawer.SimpleDrawerItem;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.base.holders.BaseViewHolder;

public class DrawerSimpleHolder extends BaseViewHolder {

    @BindView(R.id.drawer_item_simple_title)
    TextView titleView;

    @BindView(R.id.drawer_item_simple_icon)
    ImageView iconView;

    @BindView(R.id.menu_item_container)
    LinearLayout itemContainer;
    @BindView(R.id.drawer_item_counter)
    TextView itemCounter;

    private Boolean isLightStyle = false;

    public DrawerSimpleHolder(View itemView) {
        super(itemView);
    }


    public void bind(SimpleDrawerItem item) {
        Context context = itemView.getContext();
        // A count of 0 means no badge in either menu style, and any other value is shown.
        int badgeCount = item.getBadgeCount();
        String title = context.getString(item.getTitleId());
        // A null current event selects the resource title in both checks below.
        Event currentEvent = RepositoryProvider.provideEventRepository().getCurrentEvent();
        if (item.getTitleId() == R.string.drawer_quest) {
            // Example: a current event whose quest caption is "Treasure hunt" shows that text. An
            // event with an empty caption, or no event at all, keeps the resource title.
            if (currentEvent != null && !currentEvent.getQuestCaption().equals("")) {
                title = currentEvent.getQuestCaption();
            } else title = context.getString(item.getTitleId());
        }
        if (item.getTitleId() == R.string.drawer_transfer) {
            if (currentEvent != null && !currentEvent.getAdditionalTabName().equals("")) {
                title = currentEvent.getAdditionalTabName();
            } else title = context.getString(item.getTitleId());
        }
        if (ConfigurationManager.getInstance().isModernMenu()) {
            // Example: with a badgeCount of 3, the title shows plainly and "3" appears in the
            // counter view.
            if (badgeCount == 0) {
                itemCounter.setVisibility(View.GONE);
            } else {
                itemCounter.setVisibility(View.VISIBLE);
                itemCounter.setText(String.valueOf(badgeCount));
            }
            titleView.setText(title);
        } else {
            if (badgeCount == 0) {
                titleView.setText(title);
            } else {
                // The format string receives the title and the count, so both appear in one label.
                // The counter view is left untouched in this style.
                String badgeText = context.getString(R.string.common_badge_template, title, badgeCount);
                titleView.setText(badgeText);
            }
        }
        // The badge item is recognised by its id and drawn in the icon color. Every other item
        // uses the menu text color.
        if (item.getId() == R.id.id_drawer_item_badge) {
            titleView.setTextColor(ContextCompat.getColor(context, R.color.drawer_icon_color));
        } else {
            titleView.setTextColor(ContextCompat.getColor(context, R.color.drawer_menu_text));
        }

        // This matches on the displayed text rather than the id. It applies to any item whose
        // final title equals the badge string, and it overrides the color chosen above.
        if (title.equals(context.getResources().getString(R.string.drawer_badge))) {
            if (isLightStyle) {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.drawer_icon_color));
            } else {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.drawer_menu_text));
            }
        }
        // The icon and its tint come last and do not depend on the menu style or the badge count.
        iconView.setImageResource(item.getIconId());
        iconView.setColorFilter(ContextCompat.getColor(context, R.color.drawer_menu_icon));

        if (item.isSelected() && isLightStyle) {
            itemContainer.setBackground(null);
            titleView.setTextColor(R.color.drawer_menu_selected_item);
        }
    }

    public static DrawerSimpleHolder create(ViewGroup parent) {
        if (ConfigurationManager.getInstance().isModernMenu()) {
            return new DrawerSimpleHolder(generateView(parent, R.layout.item_drawer_modern));
        }
        return new DrawerSimpleHolder(generateView(parent, R.layout.item_drawer_simple));
    }
}
