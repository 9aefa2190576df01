/*
 * A filter row whose shown text joins the layout's title and a value chosen through setValue.
 */
package pro.zensatro.zensatro.support.widgets.filters;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A clickable filter row: its text from the layout is the title, and the chosen value follows it.
 */
public class TextFilterView extends AppCompatTextView {

    private final CharSequence title;

    public TextFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Kept from inflation so each setValue rebuilds from the title: title "Type" with
        // setValue("All") shows "Type: All", and a later setValue replaces the value instead of
        // appending.
        title = getText();
    }

    public void setValue(String value) {
        setText(title + ": " + value);
    }
}
