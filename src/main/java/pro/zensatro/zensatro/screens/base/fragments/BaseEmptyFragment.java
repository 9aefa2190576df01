/*
 * Base for list pages with a placeholder picture and text. After the base view setup, it finds the
 * included empty layout, fills its image and text from the subclass's resource ids, and asks the
 * subclass once to decide whether the placeholder shows.
 */
package pro.zensatro.zensatro.screens.base.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pro.zensatro.zensatro.R;

/**
 * A page with an empty state: its layout includes view_empty, which shows getEmptyImage() and
 * getEmptyText() while updateEmptyVisibility() says there is nothing to show.
 */
public abstract class BaseEmptyFragment extends BaseFragment {

    protected View emptyLayout;

    public abstract int getEmptyImage();

    public abstract int getEmptyText();

    protected abstract void updateEmptyVisibility();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must include view_empty; without it emptyLayout is null and the next two
        // lines fail.
        emptyLayout = view.findViewById(R.id.empty_layout);
        ((ImageView) emptyLayout.findViewById(R.id.empty_image)).setImageResource(getEmptyImage());
        ((TextView) emptyLayout.findViewById(R.id.empty_text)).setText(getEmptyText());
        // Called after the image and text are set, so the subclass only has to switch visibility.
        updateEmptyVisibility();
    }
}
