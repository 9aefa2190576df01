/*
 * Keeps a map from page position to the live page fragment. getItem in a subclass adds an entry,
 * destroyItem removes it, and updateFragmentsData calls update() on whatever entries remain.
 */
package pro.zensatro.zensatro.screens.base.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import pro.zensatro.zensatro.screens.base.interfaces.Updating;

/**
 * Pages of a tabbed screen. Subclasses register each page they create, so that
 * updateFragmentsData() can refresh every page that exists.
 */
public abstract class BaseTabsUpdatingAdapter<T extends Fragment & Updating> extends FragmentStatePagerAdapter {

    protected final Context context;
    private final SparseArray<T> fragments = new SparseArray<>();

    public BaseTabsUpdatingAdapter(FragmentManager fm, Context context) {
        // Only the visible page reaches the resumed state; the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    protected void registerFragment(int position, T fragment) {
        fragments.put(position, fragment);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before the pager releases the page, so later refreshes skip it.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Refreshes only registered pages; a page the pager has destroyed gets nothing until getItem
     * creates and registers it again.
     */
    public void updateFragmentsData() {
        for (int i = 0; i < fragments.size(); i++) {
            fragments.valueAt(i).update();
        }
    }
}
