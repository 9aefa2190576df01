/*
 * Runs the password-reset request. The email is checked as it is typed and again on send, then
 * passed trimmed to the repository's resetPass. On success the confirm screen opens with
 * FORWARD_RESULT and this one finishes, so the caller of this screen receives the confirm screen's
 * result. On failure handleError is called and the screen stays open.
 */
package pro.zensatro.zensatro.screens.authorization;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.screens.base.interfaces.Tracking;
import pro.zensatro.zensatro.support.utils.StringUtils;
import pro.zensatro.zensatro.support.widgets.ValidateTextWatcher;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResetPasswordActivity extends BaseActivity implements Tracking {

    @BindView(R.id.input_email_layout)
    TextInputLayout emailInputLayout;
    @BindView(R.id.input_email)
    TextView emailInput;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
    }

    private void initViews() {
        // Revalidates on every text change, so the error clears as soon as the address becomes
        // valid.
        emailInput.addTextChangedListener(new ValidateTextWatcher(this::validateEmail));
        // the sign-in screen hands on the email typed there; an empty one is not validated
        String email = getIntent().getStringExtra(Extras.ExtrasAuth.EXTRA_EMAIL);
        if (StringUtils.isNonEmpty(email)) {
            emailInput.setText(email);
        }
    }

    private boolean validateEmail() {
        // Trims before checking, matching the trimmed value that onSendClick sends.
        if (!StringUtils.isValidEmail(emailInput.getText().toString().trim())) {
            emailInputLayout.setError(getString(R.string.register_incorrect_email));
            return false;
        } else {
            emailInputLayout.setErrorEnabled(false);
        }

        return true;
    }

    @OnClick(R.id.button_send_mail)
    public void onSendClick() {
        // An invalid address shows its error and takes focus, and no request is made.
        if (!validateEmail()) {
            requestFocus(emailInput);
            return;
        }

        String email = emailInput.getText().toString().trim();

        // showLoading runs on subscribe and hideLoading on every notification, so the loader also
        // hides after an error; the result value itself is ignored.
        compositeSubscription.add(RepositoryProvider.provideUserRepository().resetPass(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .doOnEach(notification -> hideLoading())
                .subscribe(result -> startConfirmActivity(), this::handleError)
        );
    }

    private void startConfirmActivity() {
        Intent intent = new Intent(this, ResetPasswordConfirmActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        // Finishing right away is required for the forwarded result to reach this screen's caller.
        finish();
    }

    @Override
    public int getSimpleName() {
        return R.string.track_password_reset;
    }
}
