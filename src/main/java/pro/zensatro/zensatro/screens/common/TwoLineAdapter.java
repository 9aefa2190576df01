/*
 * Shows a list in the platform's two-line row. For each position, onBindViewHolder reads the item,
 * asks the title and subtitle functions for its texts and sets the click callback. The list is
 * kept by reference, so it is read anew for every count and bind.
 */
package pro.zensatro.zensatro.screens.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pro.zensatro.zensatro.screens.base.adapters.BaseAdapter;
import pro.zensatro.zensatro.support.utils.StringUtils;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * A list of items in two lines each: a title and, when there is one, a subtitle. A click hands
 * the item on.
 */
public class TwoLineAdapter<T> extends BaseAdapter<TwoLineAdapter.Holder> {

    /**
     * The list is stored as passed, so the caller's later changes to it reach getItemCount and
     * later binds.
     */
    private final List<T> items;
    private final Func1<T, String> title;
    private final Func1<T, String> subtitle;
    private final Action1<T> onClick;

    public TwoLineAdapter(List<T> items, Func1<T, String> title, Func1<T, String> subtitle, Action1<T> onClick) {
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        T item = items.get(position);
        holder.titleView.setText(title.call(item));
        String text = subtitle.call(item);
        // An empty subtitle hides the second line, so a one-line item has no blank row under its
        // title.
        holder.subtitleView.setVisibility(StringUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        holder.subtitleView.setText(text);
        // The listener is set on every bind, so a recycled row never keeps the listener of the
        // item it showed before; a null onClick sets none.
        holder.itemView.setOnClickListener(onClick == null ? null : view -> onClick.call(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView subtitleView;

        Holder(View itemView) {
            super(itemView);
            // text1 and text2 are the two TextViews of simple_list_item_2.
            titleView = itemView.findViewById(android.R.id.text1);
            subtitleView = itemView.findViewById(android.R.id.text2);
        }
    }
}
