/*
 * Styles an already populated TabLayout: for each name the tab at the same index gets its text and
 * an outlined background built in code, then the tab at firstVisibleTab is selected. names and
 * types are read by the same index.
 */
package pro.zensatro.zensatro.support.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.screens.events.tabs.TabType;

/**
 * Titles a tab strip, outlines each tab with its outer corners rounded by its type, and selects
 * the first visible tab.
 */
public class CustomTabsSimple {

    public void configureTabs(TabLayout tabLayout, Context context, String[] names, TabType[] types, int firstVisibleTab) {
        // A 16 dp corner radius in pixels, e.g. 32 px at density 2.
        float radius = 16 * context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < names.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // An index with no tab is skipped, and its name and type go unused.
            if (tab == null) {
                continue;
            }
            tab.setText(names[i]);
            GradientDrawable shape = new GradientDrawable();
            // A 2-pixel outline in colorPrimary.
            shape.setStroke(2, ContextCompat.getColor(context, R.color.colorPrimary));
            // Radii are x,y pairs for top-left, top-right, bottom-right and bottom-left: FIRST_TAB
            // rounds its left corners, any other type its right ones.
            shape.setCornerRadii(types[i] == TabType.FIRST_TAB
                    ? new float[]{radius, radius, 0, 0, 0, 0, radius, radius}
                    : new float[]{0, 0, radius, radius, radius, radius, 0, 0});
            tab.view.setBackground(shape);
        }
        TabLayout.Tab first = tabLayout.getTabAt(firstVisibleTab);
        // An index with no tab leaves the current selection as it is.
        if (first != null) {
            first.select();
        }
    }
}
