/*
 * Runs a callback only once the user is signed in. If a session already exists the action runs at
 * once. Otherwise, in the standard auth mode, the action and failure callbacks are stored under
 * one shared request code and a sign-in, registration or password-reset screen is started for a
 * result. The host activity must pass that result to extractAction, which runs one callback and
 * clears both. In promo mode a dialog collects a code and the callbacks run straight from the
 * network response, so request codes are not used.
 */
package pro.zensatro.zensatro.managers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.SparseArray;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.app.zensaTroApp;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.authorization.AuthOriginActivity;
import pro.zensatro.zensatro.screens.authorization.RegisterOriginActivity;
import pro.zensatro.zensatro.screens.authorization.ResetPasswordActivity;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.screens.common.WebViewActivity;
import pro.zensatro.zensatro.screens.events.EventActivity;
import pro.zensatro.zensatro.screens.profile.ProfileActivity;
import pro.zensatro.zensatro.support.utils.StringUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Хелпер для авторизации пользователя
 */

public class AuthHelper {

    /**
     * Request code shared by every screen this helper starts; because there is only one key, a new
     * request replaces any callbacks still waiting from an earlier one.
     */
    private static final int code = 1;

    /**
     * Pending callbacks keyed by request code; extractAction treats a missing key as a result that
     * does not belong to this helper.
     */
    private SparseArray<Action> actions = new SparseArray<>();
    private SparseArray<Action> failures = new SparseArray<>();

    public static interface Action {
        void call();
    }

    private static volatile AuthHelper instance = null;
    private static final Object lock = new Object();
    private AuthHelper() { }

    /**
     * Double-checked locking: the volatile field plus the second check inside the lock mean only
     * one instance is created, even when several threads call this at the same time.
     */
    public static AuthHelper getInstance() {
        AuthHelper local = instance;
        if (local == null) {
            synchronized (lock) {
                local = instance;
                if (local == null) {
                    instance = local = new AuthHelper();
                }
            }
        }
        return local;
    }

    public void register(BaseActivity context, Bundle extras, Action action) {
        register(context, extras, action, null);
    }

    public void register(BaseActivity context, Bundle extras, Action action, Action failure) {
        call(context, extras, action, failure, RegisterOriginActivity.class);
    }

    public void register(BaseActivity context, Action action) {
        register(context, action, null);
    }

    public void register(BaseActivity context, Action action, Action failure) {
        call(context, null, action, failure, RegisterOriginActivity.class);
    }

    public void resetPassword(BaseActivity context, Bundle extras, Action action) {
        resetPassword(context, extras, action, null);
    }

    public void resetPassword(BaseActivity context, Bundle extras, Action action, Action failure) {
        call(context, extras, action, failure, ResetPasswordActivity.class);
    }

    public void resetPassword(BaseActivity context, Action action) {
        resetPassword(context, action, null);
    }

    public void resetPassword(BaseActivity context, Action action, Action failure) {
        call(context, null, action, failure, ResetPasswordActivity.class);
    }

    public void call(BaseActivity context, Action action) {
        call(context, action, null);
    }

    public void call(BaseActivity context, Action action, Action failure) {
        call(context, null, action, failure);
    }

    public void call(BaseActivity context, Bundle extras, Action action) {
        call(context, extras, action, null);
    }

    /**
     * Any auth type other than the two handled constants falls through the switch, so no screen
     * opens and neither callback runs.
     */
    public void call(BaseActivity context, Bundle extras, Action action, Action failure) {
        switch (ConfigurationManager.getInstance().getAuthType()) {
            case ConfigurationManager.AUTH_TYPE_ORIGIN:
                call(context, extras, action, failure, AuthOriginActivity.class);
                break;

            case ConfigurationManager.AUTH_TYPE_PROMO:
                authByPromo(context, action, failure);
                break;
        }
    }

    /**
     * The screen to open is passed in as klass, so register, resetPassword and the standard login
     * all share this store-then-launch sequence.
     */
    private void call(BaseActivity context, Bundle extras, Action action, Action failure, Class klass) {

        if (AccessManager.getInstance().isUserSignedIn()) {
            action.call();
            return;
        }

        // A null action is not stored, so extractAction will skip the returned result because no
        // entry exists under the code.
        if (action != null) {
            actions.put(AuthHelper.code, action);
        }

        if (failure != null) {
            failures.put(AuthHelper.code, failure);
        }

        Intent intent = new Intent(context, klass);

        if (extras != null) {
            intent.putExtras(extras);
        }

        // The result comes back to this activity under request code 1, and the activity is
        // expected to forward it to extractAction.
        context.startActivityForResult(intent, AuthHelper.code);
    }

    private void authByPromo(BaseActivity context, Action action, Action failure) {

        Context app = zensaTroApp.getInstance();
        // The device's ANDROID_ID is read up front and sent with the promo code and the current
        // event id.
        String deviceId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);

        if (AccessManager.getInstance().isUserSignedIn()) {
            action.call();
            return;
        }

        int eventId = AccessManager.getInstance().getCurrentEventId();
        MaterialDialog dialog = new MaterialDialog.Builder(context)
            .customView(R.layout.dialog_input_promo_id, true)
            .negativeText(R.string.dialog_cancel)
            .positiveText(R.string.dialog_ok)
            .onPositive((shownDialog, which) -> {

                // The promo code is read from the custom view only when the positive button is
                // pressed, so an empty field is still sent to the repository.
                String userUid = ((EditText) shownDialog.findViewById(R.id.promo_id)).getText().toString();
                // The subscription is registered on the activity. The network call runs on the io
                // scheduler and the callbacks on the main thread. The loader shows on subscribe,
                // and because doOnEach fires for both success and error, it hides either way.
                context.addSubscription(RepositoryProvider
                    .provideUserRepository()
                    .authByPromo(userUid, eventId, deviceId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(context::showLoading)
                    .doOnEach(notification -> context.hideLoading())
                    .subscribe(user -> {
                        if (action != null) {
                            action.call();
                        }

                        if (ConfigurationManager.getInstance().needOpenProfileAfterAuth()) {
                            openProfile();
                        }

                        // The token is refreshed only after the action and the optional profile
                        // screen have been started.
                        context.updateToken();

                    }, throwable -> {
                        // Errors go to the activity's common handler first, and then the optional
                        // failure callback runs.
                        context.handleError(throwable);
                        if (failure != null) {
                            failure.call();
                        }
                    })
                );
            })
            .cancelListener(cancelledDialog -> {
                // Cancelling the dialog counts as a failed sign-in.
                if (failure != null) {
                    failure.call();
                }
            })
        .build();
        // The custom view is already inflated by build(), so the consent text can be found and set
        // before the dialog is shown.
        TextView pdn = (TextView) dialog.findViewById(R.id.text_pdn);
        pdn.setText(StringUtils.formatHtml(app, R.string.auth_by_promo_pdn));
        pdn.setOnClickListener(view -> WebViewActivity.startActivity(app, "https://org.eventapp.example/custom/html/policy.htm", app.getString(R.string.social_pdn_title)));

        dialog.show();
    }

    /**
     * Call this from the host activity's result handling with the same request code. Any result
     * code other than RESULT_OK, for example RESULT_CANCELED, runs the failure callback instead of
     * the action.
     */
    public void extractAction(BaseActivity context, int requestCode, int resultCode) {

        if (actions.indexOfKey(requestCode) < 0) {
            return;
        }

        try {
            Action failure = failures.get(requestCode);

            if (resultCode != Activity.RESULT_OK) {
                if (failure != null) {
                    failure.call();
                }
            } else {
                actions.get(requestCode).call();

                //автооткрываем профиль
                if (ConfigurationManager.getInstance().needOpenProfileAfterAuth()) {

                    //если мероприятие, то отложим открытие профиля
                    if (context instanceof EventActivity) {
                        // Inside EventActivity the profile is not opened here; a no-op action is
                        // stored under key 7 instead.
                        actions.put(7, () -> { });
                    } else {
                        openProfile();
                    }
                }
            }
        } finally {
            // The finally block clears both maps even when a callback throws, so stale callbacks
            // can never fire on a later result.
            actions.remove(requestCode);
            failures.remove(requestCode);
        }
    }

    /** Открываем профиль */
    private void openProfile() {
        // The application context is used, which has no task of its own, so FLAG_ACTIVITY_NEW_TASK
        // is required to start the activity from it.
        Context context = zensaTroApp.getInstance();
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Получить хеш для secret_key в авторизации
     * @param id Идентификатор мероприятия
     * @param email Адрес электронной почты
     * @return Хеш
     */
    public static String getSecretKey(String id, String email) {
        // The event id, a fixed string and the email are joined in that order and MD5-hashed, and
        // then a fixed suffix is appended.
        String org = "81";
        return StringUtils.getHashMD5(id + org + email) + "29";
    }
}
