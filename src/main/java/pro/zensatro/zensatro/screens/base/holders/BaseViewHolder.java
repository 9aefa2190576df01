/*
 * A RecyclerView holder base that binds its subclass's @BindView fields in the constructor and
 * inflates row layouts for the holders' create factories.
 */
package pro.zensatro.zensatro.screens.base.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A holder whose views are bound by its _ViewBinding.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        // This runs before a subclass's constructor body, so the bound fields are already set
        // there.
        ButterKnife.bind(this, itemView);
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    protected static View generateView(ViewGroup parent, int layoutId) {
        // The parent supplies the layout params, and attachToRoot false leaves attaching the row
        // to RecyclerView.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
