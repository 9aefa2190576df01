/*
 * A SwitchCompat subtype for filter rows that adds nothing to it, so layouts can name it while
 * keeping switch behaviour.
 */
package pro.zensatro.zensatro.support.widgets.filters;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * An on/off filter row with its title from the layout.
 */
public class SwitchFilterView extends SwitchCompat {

    /**
     * The two-argument form is the constructor that layout inflation calls.
     */
    public SwitchFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
