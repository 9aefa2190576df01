/*
 * Gives every page one lifecycle. onCreateView inflates the subclass's layout and binds its
 * fields. onStart and onStop register and unregister the page with EventBus, but only when it
 * declares public @Subscribe methods. onResume shows a ShowCase hint once, and onDestroyView drops
 * the page's subscriptions and view references. The helpers send loading and errors to the hosting
 * BaseActivity and set up common widgets in the app's colours.
 */
package pro.zensatro.zensatro.screens.base.fragments;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.screens.base.interfaces.ShowCase;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * The base of the app's pages: the layout from getLayoutId(), bound by its _ViewBinding, the
 * page's subscriptions, the activity's loading indicator and errors, EventBus delivery to a page
 * with @Subscribe methods, and a ShowCase page's hint on its first visit.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * This prefix starts the Hawk key that records a shown hint; with getShowCaseId 3 the key is
     * "showcase_3".
     */
    private static final String PREFERENCE_SHOWCASE = "showcase_";

    /**
     * Subclasses add their subscriptions here so that onDestroyView ends them together with the
     * view they write to.
     */
    protected CompositeSubscription compositeSubscription = new CompositeSubscription();

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // This must follow inflation, because binding looks up each @BindView id in this view and
        // throws if a required one is missing.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this instanceof ShowCase) {
            ShowCase showCase = (ShowCase) this;
            String key = PREFERENCE_SHOWCASE + showCase.getShowCaseId();
            // The flag is written before the hint is added, so the hint appears on the first
            // resume only. The hint goes onto the activity's content root, so it covers the whole
            // window and not just this page.
            if (!Hawk.get(key, false)) {
                Hawk.put(key, true);
                ((ViewGroup) requireActivity().findViewById(android.R.id.content)).addView(showCase.getShowCaseLayout(requireContext()));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when an object is registered twice or has no public @Subscribe methods,
        // so both cases are checked first.
        if (hasSubscribers() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // This is guarded because a page without subscribers was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Unlike unsubscribe, clear leaves the composite usable, so a view created again can add
        // new subscriptions.
        compositeSubscription.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    private boolean hasSubscribers() {
        // getMethods lists only public methods, inherited ones included, which matches what
        // EventBus looks for.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    public BaseActivity getBaseActivity() {
        // The cast is unchecked; a page hosted by any other activity fails here with
        // ClassCastException.
        return (BaseActivity) getActivity();
    }

    protected void showLoading() {
        getBaseActivity().showLoading();
    }

    protected void hideLoading() {
        getBaseActivity().hideLoading();
    }

    protected void handleError(Throwable throwable) {
        // Errors may arrive after the page has left its activity; in that case they are dropped
        // instead of failing on a null activity.
        if (getActivity() != null) {
            getBaseActivity().handleError(throwable);
        }
    }

    protected int getColor(int colorId) {
        return ContextCompat.getColor(requireContext(), colorId);
    }

    protected void setSwipeRefreshLayoutColorScheme(SwipeRefreshLayout layout) {
        layout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
    }

    /** Stops the refresh animation, so that a paused page does not keep it. */
    protected void clearSwipeRefreshLayout(SwipeRefreshLayout layout) {
        layout.setRefreshing(false);
        layout.clearAnimation();
    }

    /** A thin gap between pages while swiping. */
    protected void addViewPagerDivider(ViewPager viewPager) {
        // 4 dp is turned into pixels for this screen: at density 2.0 the margin is 8 px, and at
        // 3.0 it is 12 px.
        viewPager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        // A colour resource serves as the drawable painted in that margin.
        viewPager.setPageMarginDrawable(R.color.ui_text_gray_dark);
    }

    /** Hands each change of the search text to onQuery. */
    protected void bindSearchView(SearchView searchView, Action1<String> onQuery) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                onQuery.call(query);
                // Returning true marks the submit as handled, so SearchView skips its default
                // action; onQuery gets the submitted text as well as every change.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                onQuery.call(newText);
                return true;
            }
        });
    }
}
