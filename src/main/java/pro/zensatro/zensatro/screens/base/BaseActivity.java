/*
 * onCreate inflates the layout, binds it, and then makes the toolbar the action bar with an up
 * arrow when one was bound. onDestroy works in reverse: it first cancels every subscription added
 * through addSubscription, then clears the bindings. Loading and error UI can be driven from
 * stream callbacks: showLoading and hideLoading switch to the UI thread themselves.
 * getEventDataObservables builds one load per repository for a caller to combine and subscribe.
 */
package pro.zensatro.zensatro.screens.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.managers.AuthHelper;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.support.utils.StringUtils;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The base of the app's screens: the layout from getLayoutId(), bound by its _ViewBinding, an
 * optional toolbar with a title and a spinner, the screen's subscriptions, a loading indicator and
 * the server's errors. Results of the sign-in screen reach AuthHelper here.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set by ButterKnife.bind in onCreate; stays null when the layout lacks the view, so check
     * before use.
     */
    Toolbar toolbar;
    TextView toolbarSpinner;

    /**
     * Everything added here is unsubscribed in onDestroy, so its callbacks stop once the screen is
     * gone.
     */
    protected CompositeSubscription compositeSubscription = new CompositeSubscription();

    private Unbinder unbinder;
    private ProgressBar progressBar;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before bind so the views exist when they are looked up.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // getSupportActionBar is non-null here because setSupportActionBar has just set it.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are cancelled before unbinding, so a late result does not arrive after the
        // view fields are nulled.
        compositeSubscription.unsubscribe();
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is handed to AuthHelper after the default
        // handling.
        AuthHelper.getInstance().extractAction(this, requestCode, resultCode);
    }

    public TextView getToolbarSpinner() {
        return toolbarSpinner;
    }

    public void hideToolbarTitle() {
        // Needs a support action bar, which onCreate sets up when the layout has a toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * After onDestroy the composite is unsubscribed, and RxJava then unsubscribes anything added
     * to it straight away.
     */
    public void addSubscription(Subscription subscription) {
        compositeSubscription.add(subscription);
    }

    /** Shows the loading indicator; may be called from any thread. */
    public void showLoading() {
        // runOnUiThread lets background callbacks call this directly. The bar is created on first
        // use and reused afterwards.
        runOnUiThread(() -> {
            if (progressBar == null) {
                // Added to the window's content frame and centred over the screen's own layout.
                progressBar = new ProgressBar(this);
                ((ViewGroup) findViewById(android.R.id.content)).addView(progressBar,
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            progressBar.setVisibility(View.VISIBLE);
        });
    }

    public void hideLoading() {
        runOnUiThread(() -> {
            // If showLoading never ran there is no bar, and hiding does nothing.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /** Shows the error's message: for a failed request, the server's (ServerException). */
    public void handleError(Throwable throwable) {
        String message = throwable.getMessage();
        // When StringUtils reports the message empty, the common error text is shown instead.
        Toast.makeText(this, StringUtils.isEmpty(message) ? getString(R.string.common_error) : message, Toast.LENGTH_LONG).show();
    }

    public void requestFocus(View view) {
        view.requestFocus();
    }

    public Spanned formatHtml(int resId) {
        return StringUtils.formatHtml(this, resId);
    }

    public int getCompatColor(int colorId) {
        return ContextCompat.getColor(this, colorId);
    }

    /** Called after a sign-in changed the user's token; screens showing the user's data override it. */
    public void updateToken() {
    }

    /** The loads that refresh an event's data, each on its own thread; callers may add more. */
    public List<Observable<?>> getEventDataObservables(int eventId) {
        // A new list on every call, so a caller can append its own loads without affecting other
        // callers.
        List<Observable<?>> observables = new ArrayList<>();
        // subscribeOn(Schedulers.io()) on each load lets the six run at the same time when a
        // caller combines them with zip or merge.
        observables.add(RepositoryProvider.provideSpeechRepository().load(eventId).subscribeOn(Schedulers.io()));
        observables.add(RepositoryProvider.provideAttendeeRepository().load(eventId).subscribeOn(Schedulers.io()));
        observables.add(RepositoryProvider.provideSurveyRepository().load(eventId).subscribeOn(Schedulers.io()));
        observables.add(RepositoryProvider.providePartnerRepository().load(eventId).subscribeOn(Schedulers.io()));
        observables.add(RepositoryProvider.provideMapRepository().load(eventId).subscribeOn(Schedulers.io()));
        observables.add(RepositoryProvider.provideConsultationRepository().load(eventId).subscribeOn(Schedulers.io()));
        return observables;
    }
}
