/*
 * A full-screen hint that dims whatever is under it and takes itself out of its parent on the
 * first tap anywhere.
 */
package pro.zensatro.zensatro.support.showcase;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A hint over the whole screen: a dimmed background with a text; a tap anywhere dismisses it.
 */
public class ShowCaseLayout extends FrameLayout {

    public ShowCaseLayout(Context context, int textId) {
        super(context);
        // Alpha 200 of 255 dims the screen under the hint while still letting it show through.
        setBackgroundColor(Color.argb(200, 0, 0, 0));
        setClickable(true);
        // The hint must sit directly in a FrameLayout, since the tap casts the parent to one and
        // removes this view from it.
        setOnClickListener(view -> ((FrameLayout) getParent()).removeView(this));

        TextView textView = new TextView(context);
        textView.setText(textId);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(18);
        textView.setGravity(Gravity.CENTER);
        // 32 dp of padding converted to pixels, e.g. 64 px at density 2.
        int padding = (int) (32 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
