/*
 * Signs the user in, either with email and password or through Google, Facebook, VK or Yandex, and
 * finishes with RESULT_OK on success. Every social path ends the same way. The provider result
 * becomes a User with an email and a name, getSecret fetches a server secret, and socialAuth logs
 * in with a key AuthHelper builds from that secret. Then loadProfile merges the social data into
 * the profile, and setProfile saves it before finishing. Provider screens return through
 * onActivityResult, which routes by request code. The device id read in onCreate goes with every
 * login call.
 */
package pro.zensatro.zensatro.screens.authorization;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;
import com.vk.api.sdk.utils.VKUtils;
import com.yandex.authsdk.YandexAuthException;
import com.yandex.authsdk.YandexAuthLoginOptions;
import com.yandex.authsdk.YandexAuthOptions;
import com.yandex.authsdk.YandexAuthSdk;
import com.yandex.authsdk.YandexAuthToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.managers.AuthHelper;
import pro.zensatro.zensatro.models.content.socials.SocialNetwork;
import pro.zensatro.zensatro.models.content.users.User;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.interfaces.AuthRepository;
import pro.zensatro.zensatro.repository.interfaces.UserRepository;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.screens.base.interfaces.Tracking;
import pro.zensatro.zensatro.support.utils.StringUtils;
import pro.zensatro.zensatro.support.widgets.ValidateTextWatcher;

import ru.ulogin.sdk.UloginAuthActivity;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuthOriginActivity extends BaseActivity implements Tracking, AuthSocialsDialog.AuthSocialsListener {

    @BindView(R.id.input_email_layout)
    TextInputLayout emailInputLayout;
    @BindView(R.id.input_password_layout)
    TextInputLayout passwordInputLayout;
    @BindView(R.id.input_email)
    TextInputEditText emailInput;
    @BindView(R.id.input_password)
    TextInputEditText passwordInput;
    @BindView(R.id.button_register)
    TextView registerView;
    @BindView(R.id.button_forgot_password)
    TextView forgotView;
    @BindView(R.id.scroll_bar_container)
    ScrollView scrollBarContainer;
    @BindView(R.id.button_social_pdn)
    TextView socialPdnView;
    @BindView(R.id.button_login)
    TextView loginButton;
    @BindView(R.id.button_login_social)
    TextView loginSocialButton;

    @BindView(R.id.facebook_login_button)
    LoginButton facebookLoginButton;

    /**
     * facebookLogin assigns both Facebook fields right after onCreate creates a CallbackManager.
     * The second instance is therefore the one shared by onActivityResult and the callback
     * registered in onFacebookAuthClick.
     */
    private LoginManager loginManager;
    private CallbackManager callbackManager;

    private GoogleSignInClient googleSignInClient;

    private UserRepository repository;
    private AuthRepository authRepository;

    /**
     * Sent with password login and social login so the server receives the device's ANDROID_ID.
     */
    private String udid;

    /**
     * Created in onCreate and needed both to build the Yandex login intent and to read its token
     * back in onActivityResult.
     */
    private YandexAuthSdk sdk;

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        repository = RepositoryProvider.provideUserRepository();
        authRepository = RepositoryProvider.provideAuthRepository();

        initViews();

        udid = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        getWindow().setBackgroundDrawableResource(R.drawable.auth_background);

        VKUtils.getCertificateFingerprint(this, this.getPackageName());

        FacebookSdk.sdkInitialize(this);
        callbackManager = CallbackManager.Factory.create();
        facebookLogin();

        sdk = new YandexAuthSdk(this, new YandexAuthOptions(this, true));
    }

    private void initViews() {
        registerView.setText(formatHtml(R.string.auth_register));
        forgotView.setText(formatHtml(R.string.auth_forgot));
        forgotView.setPaintFlags(forgotView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        scrollBarContainer.setVerticalScrollBarEnabled(false);
        socialPdnView.setText(formatHtml(R.string.auth_social_pdn));

        // Each watcher re-runs its validator as the user types, so errors appear and clear live.
        ValidateTextWatcher.bindWatcher(emailInput, this::validateEmail);
        ValidateTextWatcher.bindWatcher(passwordInput, this::validatePassword);

        String email = getIntent().getStringExtra(Extras.ExtrasAuth.EXTRA_EMAIL);

        // Prefills the email field when the caller supplied a non-empty address.
        if (StringUtils.isNonEmpty(email))
            emailInput.setText(email);

        String toRegisterText = getString(R.string.login_register_register);
        // The four trailing spaces leave room for the arrow. The ImageSpan covers only the last
        // character, so the arrow sits after the text. This text replaces the one set from
        // auth_register above.
        Spannable spannableToRegisterText = new SpannableString(toRegisterText + "    ");
        int drawableLoc = R.drawable.ic_arrow_forward;
        ImageSpan span = new ImageSpan(getApplicationContext(), drawableLoc, ImageSpan.ALIGN_BOTTOM);
        spannableToRegisterText.setSpan(span, spannableToRegisterText.length() - 1, spannableToRegisterText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        registerView.setText(spannableToRegisterText);
    }

    private boolean validateEmail() {
        // The email is trimmed before checking, so surrounding spaces never cause an error. A
        // valid value turns the error display off entirely.
        String email = emailInput.getText().toString().trim();

        if(!StringUtils.isValidEmail(email)) {
            emailInputLayout.setError(getString(R.string.register_incorrect_email));
            return false;
        }

        emailInputLayout.setErrorEnabled(false);
        return true;
    }

    private boolean validatePassword() {
        String password = passwordInput.getText().toString();

        // Password rules: at least 4 characters and no space anywhere. For example, "abc" fails on
        // length and "ab cd" fails on the space check.
        if(StringUtils.isEmpty(password) || password.length() < 4) {
            passwordInputLayout.setError(getString(R.string.register_incorrect_password_length));
            return false;
        } else if(password.contains(" ")){
            passwordInputLayout.setError(getString(R.string.register_incorrect_password_whitespace));
            return false;
        }

        passwordInputLayout.setErrorEnabled(false);
        return true;
    }

    @OnClick(R.id.button_login)
    public void onLoginClick() {
        // Both validators run before the check, so both fields show their errors at once instead
        // of stopping at the first failure.
        boolean isEmailValid = validateEmail();
        boolean isPasswordValid = validatePassword();

        if(isEmailValid && isPasswordValid) {
            String email = emailInput.getText().toString().trim();
            // Trimming the password changes nothing here, because validation already rejected any
            // space.
            String password = passwordInput.getText().toString().trim();

            compositeSubscription.add(repository.auth(email, password, udid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::showLoading)
                    .doOnEach(response -> hideLoading())
                    .subscribe(this::handleLogin, this::handleError));
        } else {
            // Focus goes to the first invalid field, which is the email when both fail.
            if(!isEmailValid)
                requestFocus(emailInput);
            else
                requestFocus(passwordInput);
        }
    }

    /**
     * The returned user is ignored; the caller learns of success only through RESULT_OK.
     */
    private void handleLogin(User user) {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * On success loading stays visible and the chain continues into socialAuth; only an error
     * hides it here.
     */
    private void getSecret(User user) {
        compositeSubscription.add(repository.socialGetSecret(user.getEmail())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .subscribe(s -> {
                    String secret = s.getSecret();
                    // The key sent to socialAuth is derived from the user's email together with
                    // the secret the server returned.
                    socialAuth(user, AuthHelper.getSecretKey(user.getEmail(), secret));
                }, throwable -> {
                    hideLoading();
                    handleError(throwable);
                }));
    }

    private void socialAuth(User user, String secretKey) {
        // The value socialAuth emits, not the provider User, is passed on to loadProfile.
        compositeSubscription.add(repository.socialAuth(user, secretKey, udid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .doOnEach(notif -> hideLoading())
                .subscribe(this::loadProfile, this::handleError));
    }

    private void setProfile(User user) {
        // Last step of the social chain; only a successful save finishes the screen with
        // RESULT_OK.
        compositeSubscription.add(repository.setProfile(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .doOnEach(notification -> hideLoading())
                .subscribe(profileResponse -> {
                    setResult(Activity.RESULT_OK);
                    finish();
                }, this::handleError));
    }

    private void loadProfile(User user) {
        compositeSubscription.add(repository.loadProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoading)
                .subscribe(profile -> {
                    // Copies the social details from the socialAuth result into the freshly loaded
                    // profile before it is saved back.
                    profile.fillSocials(user);
                    setProfile(profile);
                }, throwable -> {
                    hideLoading();
                    handleError(throwable);
                }));
    }

    private void startRegisterActivity(){
        Intent startIntent = new Intent(AuthOriginActivity.this, RegisterOriginActivity.class);
        // The typed email is passed as is, even when empty or invalid, so the registration screen
        // can prefill it.
        startIntent.putExtra(Extras.ExtrasAuth.EXTRA_EMAIL, emailInput.getText().toString());
        startIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The caller's result target goes on to the registration screen, as it does on the way back.
        startIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(startIntent);
        // Finishing here removes the login screen, so going back skips it.
        finish();
    }

    @OnClick(R.id.button_register)
    public void onRegisterClick() {
        startRegisterActivity();
    }

    @OnClick(R.id.button_forgot_password)
    public void onForgotPasswordClick() {
        // A trimmed and possibly empty email goes to AuthHelper; the screen finishes with
        // RESULT_OK only when AuthHelper runs the callback.
        String email = emailInput.getText().toString().trim();

        Bundle bundle = new Bundle();
        bundle.putString(Extras.ExtrasAuth.EXTRA_EMAIL, email);
        AuthHelper.getInstance().resetPassword(this, bundle, () -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    @OnClick(R.id.button_login_social)
    public void onSocialLoginClick() {
        // The dialog reports the chosen provider back through the AuthSocialsListener methods
        // below.
        AuthSocialsDialog dialog = AuthSocialsDialog.Companion.newInstance();
        dialog.show(getSupportFragmentManager(), AuthSocialsDialog.TAG);
    }

    @OnClick(R.id.button_social_pdn)
    public void onSocialPdnClick() {
        // Opens a fixed web page in whatever app handles ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://org.events.example/custom/html/policy.htm")));
    }

    void authWithSocial() {
        Intent intent = new Intent(getApplicationContext(), UloginAuthActivity.class);

        // Every provider name SocialNetwork supplies is offered; email is a required field, while
        // first and last name are optional.
        String[] providers = SocialNetwork.getSocialNetworkNames(this);
        String[] optional = new String[]{"first_name", "last_name"};
        String[] fields = new String[]{"email"};

        intent.putExtra("com.ulogin.sdk.providers", new ArrayList<>(Arrays.asList(providers)));
        intent.putExtra("com.ulogin.sdk.optional", new ArrayList<>(Arrays.asList(optional)));
        intent.putExtra("com.ulogin.sdk.fields", new ArrayList<>(Arrays.asList(fields)));
        // Asks the login activity to clear cookies so a previous account is not reused
        // automatically.
        intent.putExtra("com.ulogin.sdk.clean_cookies", true);
        intent.putExtra("com.ulogin.sdk.app_id", getString(R.string.ulogin_app_id));
        intent.putExtra("com.ulogin.sdk.secret_key", getString(R.string.ulogin_key));

        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook callback manager first, whatever the request code.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        VKAuthCallback callback = new VKAuthCallback() {
            @Override
            public void onLogin(VKAccessToken vkAccessToken) {
                handleVKAuth(vkAccessToken);
            }
            @Override
            public void onLoginFailed(int errorCode) {
            }
        };

        // VK.onActivityResult returns true when it consumed a VK result; all other results, and
        // any with null data, go to the superclass.
        if (data != null && VK.onActivityResult(requestCode, resultCode, data, callback)) {
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

        // 666 is the request code onGoogleAuthClick starts the Google sign-in with.
        if(requestCode == 666) {
            handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
        }

        // 777 is the request code used by onYaAuthClick.
        if(requestCode == 777){
            YandexAuthToken token = null;
            try {
                token = sdk.extractToken(resultCode, data);
                // A null token produces no further call, so the screen simply stays open.
                if (token != null) {
                    handleYandexAuth(token);
                }
            } catch (YandexAuthException e) {}
        }
    }

    /**
     * No loading is shown before this request; getSecret shows it once the Yandex response has
     * arrived.
     */
    private void handleYandexAuth(YandexAuthToken yandexAuthToken){
        compositeSubscription.add(authRepository.authWithYandex(yandexAuthToken.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            User user = new User();
                            // The Yandex default email and real name become the User passed into
                            // the shared social chain.
                            user.setEmail(response.getDefaultEmail());
                            user.setName(response.getRealName());
                            getSecret(user);
                        }, throwable -> {
                            hideLoading();
                            handleError(throwable);
                        }));
    }

    private void handleVKAuth(VKAccessToken vkAccessToken){
        compositeSubscription.add(authRepository.authWithVk(vkAccessToken.getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vkModelResponse -> {
                    User user = new User();
                    // When VK does not return an email, the numeric VK id is used in its place.
                    // For example, an id of 12345 becomes the email "12345".
                    if(vkAccessToken.getEmail() != null)
                        user.setEmail(vkAccessToken.getEmail());
                    else
                        user.setEmail(vkModelResponse.getId().toString());
                    // The first and last names are joined with one space.
                    user.setName(vkModelResponse.getFirstName() + " " + vkModelResponse.getLastName());
                    getSecret(user);
                }, throwable -> {
                    hideLoading();
                    handleError(throwable);
                }));
    }

    /* google*/
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // The account is already known; wrapping it in a Single only routes the User-building
            // step through the same scheduler and error handling as the other providers.
            compositeSubscription.add(Single.just(account)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(googleSignInAccount -> {
                        User user = new User();
                        user.setEmail(googleSignInAccount.getEmail());
                        user.setName(googleSignInAccount.getDisplayName());
                        getSecret(user);
                    }, throwable -> {
                        hideLoading();
                        handleError(throwable);
                    }));
        } catch (ApiException e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher receives the permission result after the superclass has handled it.
        AuthOriginActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onGoogleAuthClick() {
        // Sign-in options come from authRepository, and the resulting intent returns under request
        // code 666.
        googleSignInClient = GoogleSignIn.getClient(this, authRepository.authWithGoogle().getOption());
        startActivityForResult(googleSignInClient.getSignInIntent(), 666);
    }

    @Override
    public void onFacebookAuthClick() {
        // A new callback is registered on each click, always on the shared callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        (object, response) -> {
                            if (object != null) {
                                try {
                                    User user = new User();
                                    user.setEmail(object.getString("id"));
                                    user.setName(object.getString("name"));
                                    getSecret(user);
                                } catch (JSONException | NullPointerException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id, name, email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                loginManager = LoginManager.getInstance();
            }

            @Override
            public void onError(FacebookException error) {
                loginManager = LoginManager.getInstance();
            }

        });
        // Clicking the bound LoginButton starts the Facebook login; its result returns through
        // onActivityResult and callbackManager to the callback above.
        facebookLoginButton.callOnClick();
    }

    public void facebookLogin(){
        // Called from onCreate after a CallbackManager was already created there; this call
        // replaces it with a fresh one.
        loginManager = LoginManager.getInstance();
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public void onVkAuthClick() {
        List<VKScope> scope = new ArrayList<>();
        // Only the email scope is requested, and the result is handled by VK.onActivityResult.
        scope.add(VKScope.EMAIL);
        VK.login(this, scope);
    }

    @Override
    public void onYaAuthClick() {
        YandexAuthLoginOptions.Builder loginOptionsBuilder = new YandexAuthLoginOptions.Builder();
        // Default login options are used, and the result returns under request code 777.
        final Intent intent = sdk.createLoginIntent(loginOptionsBuilder.build());
        startActivityForResult(intent,777);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_origin;
    }

    @Override
    public int getSimpleName() {
        return R.string.track_authorization;
    }
}
