package pro.zensatro.zensatro.screens.base.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the app's lists.
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
