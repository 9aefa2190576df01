/*
 * Runs the sign-up screen. Name, email and password are checked as the user types and again on
 * submit, then sent with the device's ANDROID_ID to the user repository; on success the screen
 * returns RESULT_OK and closes. onCreate reads the id, then initViews builds the consent text with
 * two tappable links, installs the per-field watchers and pre-fills the email passed in the
 * intent. The already-registered link hands the typed email to AuthOriginActivity and forwards the
 * pending result to it, so whoever opened this screen receives the result of whichever screen
 * finishes the flow.
 */
package pro.zensatro.zensatro.screens.authorization;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.models.content.users.User;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.screens.base.interfaces.Tracking;
import pro.zensatro.zensatro.screens.common.WebViewActivity;
import pro.zensatro.zensatro.support.utils.StringUtils;
import pro.zensatro.zensatro.support.widgets.ValidateTextWatcher;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterOriginActivity extends BaseActivity implements Tracking {

    @BindView(R.id.input_name_layout)
    TextInputLayout nameInputLayout;
    @BindView(R.id.input_email_layout)
    TextInputLayout emailInputLayout;
    @BindView(R.id.input_password_layout)
    TextInputLayout passwordInputLayout;
    @BindView(R.id.input_name)
    EditText nameInput;
    @BindView(R.id.input_email)
    EditText emailInput;
    @BindView(R.id.input_password)
    EditText passwordInput;
    @BindView(R.id.button_register)
    TextView registerView;
    @BindView(R.id.button_register_pdn)
    TextView pdnView;
    @BindView(R.id.button_already_registered)
    TextView alreadyRegisteredView;
    @BindView(R.id.scroll_bar_container)
    ScrollView scrollBarContainer;

    /**
     * Read once in onCreate and sent with every registration request.
     */
    private String udid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_origin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before initViews, so it is set before any register click can occur.
        udid = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        initViews();
        getWindow().setBackgroundDrawableResource(R.drawable.auth_background);
    }

    private void initViews() {
        String pdnFullText = getString(R.string.register_pdn);
        Spannable spannablePdn = new SpannableString(pdnFullText);
        // кликабельный текст первый
        ClickableSpan termsClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.startActivity(widget.getContext(), "https://org.portal.example/custom/html/consent.html",
                        getString(R.string.social_soglasie_title));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.main_white));
                ds.setUnderlineText(true);
            }
        };
        String termsLinkText = getString(R.string.register_pdn_terms);
        // The link text must occur verbatim inside the full consent string; otherwise indexOf
        // gives -1 and setSpan throws. Example: a link 10 characters long at offset 12 yields a
        // span from 12 to 22.
        int termsStart = pdnFullText.indexOf(termsLinkText);
        int termsEnd = termsStart + termsLinkText.length();
        spannablePdn.setSpan(termsClickableSpan, termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // кликабельный текст второй
        ClickableSpan policyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the policy page in an external browser, unlike the first link, which uses
                // the in-app web view.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://org.portal.example/custom/html/policy.htm"));
                startActivity(browserIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.main_white));
                ds.setUnderlineText(true);
            }
        };
        String policyLinkText = getString(R.string.register_pdn_policy);
        int policyStart = pdnFullText.indexOf(policyLinkText);
        int policyEnd = policyStart + policyLinkText.length();
        spannablePdn.setSpan(policyClickableSpan, policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pdnView.setText(spannablePdn);
        pdnView.setClickable(true);
        // LinkMovementMethod routes taps on the spans to their onClick; without it the spans are
        // only drawn, not clickable.
        pdnView.setMovementMethod(LinkMovementMethod.getInstance());
        alreadyRegisteredView.setText(formatHtml(R.string.register_already_registered));

        // Each watcher re-runs its validator on text change, so errors appear and clear while
        // typing.
        nameInput.addTextChangedListener(new ValidateTextWatcher(this::validateName));
        emailInput.addTextChangedListener(new ValidateTextWatcher(this::validateEmail));
        passwordInput.addTextChangedListener(new ValidateTextWatcher(this::validatePassword));
        scrollBarContainer.setVerticalScrollBarEnabled(false);

        // берем email из intent, если есть
        String email = getIntent().getStringExtra(Extras.ExtrasAuth.EXTRA_EMAIL);
        if (StringUtils.isNonEmpty(email)){
            emailInput.setText(email);
        }

        // стрелка для перехода к авторизации
        String alreadyRegisteredText = getString(R.string.register_already_registered);
        // Four spaces are appended and the last one is replaced by the arrow image. With a
        // 20-character label, the string is 24 long and the image spans index 23 to 24, leaving
        // three spaces as a gap.
        Spannable spannable = new SpannableString(alreadyRegisteredText + "    ");
        spannable.setSpan(new ImageSpan(getApplicationContext(), R.drawable.ic_arrow_forward, DynamicDrawableSpan.ALIGN_BOTTOM), spannable.length() - 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        alreadyRegisteredView.setText(spannable);
    }

    private boolean validateName() {
        // The input is trimmed first, so a name made only of spaces counts as empty.
        if (StringUtils.isEmpty(nameInput.getText().toString().trim())) {
            nameInputLayout.setError(getString(R.string.register_incorrect_name));
            return false;
        } else {
            // Clears any error shown by an earlier failed check.
            nameInputLayout.setErrorEnabled(false);
        }
        return true;
    }

    private boolean validateEmail() {
        if (!StringUtils.isValidEmail(emailInput.getText().toString().trim())) {
            emailInputLayout.setError(getString(R.string.register_incorrect_email));
            return false;
        } else {
            emailInputLayout.setErrorEnabled(false);
        }

        return true;
    }

    private boolean validatePassword() {
        String password = passwordInput.getText().toString();
        // Length is checked before whitespace, so "a b" reports the length error, "ab cd" the
        // whitespace error, and "abcd" passes. Unlike name and email, the password is not trimmed
        // here.
        if (StringUtils.isEmpty(password) || password.length() < 4) {
            passwordInputLayout.setError(getString(R.string.register_incorrect_password_length));
            return false;
        } else {
            if (password.contains(" ")) {
                passwordInputLayout.setError(getString(R.string.register_incorrect_password_whitespace));
                return false;
            } else {
                passwordInputLayout.setErrorEnabled(false);
            }
        }
        return true;
    }

    @OnClick(R.id.button_register)
    public void onRegisterClick() {
        // All three validators are called before the check rather than short-circuited, so every
        // invalid field shows its error at once.
        boolean isNameValid = validateName();
        boolean isEmailValid = validateEmail();
        boolean isPasswordValid = validatePassword();

        if (isNameValid && isEmailValid && isPasswordValid) {

            String name = nameInput.getText().toString().trim();
            String email = emailInput.getText().toString().trim();
            String password = passwordInput.getText().toString().trim();

            // The request runs on the io scheduler and results arrive on the main thread.
            // showLoading runs on subscribe, and doOnEach calls hideLoading for every
            // notification, including errors, so the loader is hidden whether the call succeeds or
            // fails.
            compositeSubscription.add(RepositoryProvider.provideUserRepository().register(email, password, name, udid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::showLoading)
                    .doOnEach(notification -> hideLoading())
                    .subscribe(this::onRegisterSuccess, this::handleError)
            );
        } else {
            // Focus goes to the first invalid field, checked in the order name, email, password.
            if (!isNameValid) {
                requestFocus(nameInput);
            } else if (!isEmailValid) {
                requestFocus(emailInput);
            } else {
                requestFocus(passwordInput);
            }
        }
    }

    private void onRegisterSuccess(User user) {
        // The caller only sees RESULT_OK; the returned user is not used here.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.button_already_registered)
    public void onAuthClick() {
        startAuthActivity();
    }

    private void startAuthActivity() {
        Intent intent = new Intent(this, AuthOriginActivity.class);
        // With FORWARD_RESULT, the result AuthOriginActivity sets is delivered to this screen's
        // caller, which is why this screen finishes right after starting it.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        // The email is passed untrimmed, and even when empty.
        intent.putExtra(Extras.ExtrasAuth.EXTRA_EMAIL, emailInput.getText().toString());
        startActivity(intent);
        finish();
    }

    @Override
    public int getSimpleName() {
        return R.string.track_registration;
    }
}
