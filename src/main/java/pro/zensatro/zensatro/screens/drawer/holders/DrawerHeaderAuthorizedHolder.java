/*
 * Drawer header for a signed-in user, showing an avatar, a name and a triangle whose rotation
 * reflects whether the account area is expanded. bind() stores the expanded flag and rotates the
 * triangle to match. A click on the header toggles the flag and reports the new value to the
 * Listener given through setListener(). The click does not rotate the triangle, so the new state
 * appears only when the owner binds the holder again.
 */
package pro.zensatro.zensatro.screens.drawer.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.app.zensaTroApp;
import pro.zensatro.zensatro.models.content.users.User;
import pro.zensatro.zensatro.support.utils.AvatarGenerator;
import pro.zensatro.zensatro.support.utils.StringUtils;
import pro.zensatro.zensatro.support.widgets.TextDrawable;

public class DrawerHeaderAuthorizedHolder extends BaseDrawerHeaderHolder {

    @BindView(R.id.drawer_header_avatar)
    ImageView avatarView;
    @BindView(R.id.drawer_header_name)
    TextView nameView;
    @BindView(R.id.drawer_header_triangle)
    ImageView triangleView;
    /**
     * Holds the state from the last bind or toggle. onTriangleClick flips it even when no listener
     * is set, so a later bind is what brings it back in line.
     */
    private boolean isExpanded;
    private Listener listener;

    public DrawerHeaderAuthorizedHolder(View itemView) {
        super(itemView);
    }

    public void bind(User user, boolean isExpanded) {
        super.bind();
        Context context = itemView.getContext();
        this.isExpanded = isExpanded;
        // This initials drawable shows in the avatar view while the avatar image is loading.
        TextDrawable placeholderWithInitials = AvatarGenerator.getInstance().getDrawerAvatar(user);
        Glide.with(zensaTroApp.getInstance())
                .load(user.getAvatar())
                .placeholder(placeholderWithInitials)
                .centerCrop()
                .bitmapTransform(new CropCircleTransformation(context))
                .crossFade()
                .into(avatarView);
        final String name = user.getName();
        // An empty or missing name shows a prompt string in place of the name.
        if (StringUtils.isEmpty(name)) {
            nameView.setText(R.string.drawer_enter_your_name);
        } else {
            nameView.setText(name);
        }
        // A rotation of 180 degrees turns the triangle over for the expanded state. A rotation of
        // 0 is the collapsed orientation.
        triangleView.setRotation(isExpanded ? 180 : 0);
    }

    @OnClick(R.id.drawer_header)
    public void onTriangleClick() {
        this.isExpanded = !isExpanded;
        if (listener == null) {
            return;
        }
        listener.onTriangleClick(isExpanded);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public static DrawerHeaderAuthorizedHolder create(ViewGroup parent) {
        return new DrawerHeaderAuthorizedHolder(generateView(parent, R.layout.item_drawer_header_authorized));
    }

    public interface Listener {
        void onTriangleClick(boolean isExpanded);
    }
}
