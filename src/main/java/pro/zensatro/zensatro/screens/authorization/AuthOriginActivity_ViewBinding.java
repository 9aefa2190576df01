/*
 * Connects an AuthOriginActivity to its layout. The constructor looks up each required view under
 * a source view, stores it in the activity's fields, and attaches click listeners that forward to
 * the activity's handler methods. Views that get a listener are also kept in this object's own
 * fields, so unbind can detach the listener after the activity's references are cleared. The
 * binding is meant to be unbound once; a second unbind call throws.
 */
package pro.zensatro.zensatro.screens.authorization;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.screens.base.BaseActivity_ViewBinding;

public class AuthOriginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private AuthOriginActivity target;

  /**
   * This and the other view fields below are kept only so unbind can remove their click listeners.
   */
  private View view7f090084;

  private View view7f090083;

  private View view7f090085;

  private View view7f090086;

  private View view7f09008b;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the required lookups fail.
   */
  public AuthOriginActivity_ViewBinding(AuthOriginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthOriginActivity_ViewBinding(final AuthOriginActivity target, View source) {
    // The base binding runs first and binds whatever the base class declares before this class's
    // own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.input_email_layout, "field 'emailInputLayout'", TextInputLayout.class);
    target.passwordInputLayout = Utils.findRequiredViewAsType(source, R.id.input_password_layout, "field 'passwordInputLayout'", TextInputLayout.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'emailInput'", TextInputEditText.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'passwordInput'", TextInputEditText.class);
    // A view that has both a field and a handler is looked up once, cast for the field, stored for
    // unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.button_forgot_password, "field 'forgotView' and method 'onForgotPasswordClick'");
    target.forgotView = Utils.castView(view, R.id.button_forgot_password, "field 'forgotView'", TextView.class);
    view7f090083 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "field 'loginButton' and method 'onLoginClick'");
    target.loginButton = Utils.castView(view, R.id.button_login, "field 'loginButton'", TextView.class);
    view7f090084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login_social, "field 'loginSocialButton' and method 'onSocialLoginClick'");
    target.loginSocialButton = Utils.castView(view, R.id.button_login_social, "field 'loginSocialButton'", TextView.class);
    view7f090085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_social_pdn, "field 'socialPdnView' and method 'onSocialPdnClick'");
    target.socialPdnView = Utils.castView(view, R.id.button_social_pdn, "field 'socialPdnView'", TextView.class);
    view7f09008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialPdnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_register, "field 'registerView' and method 'onRegisterClick'");
    target.registerView = Utils.castView(view, R.id.button_register, "field 'registerView'", TextView.class);
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    // The sign-in button and scroll container are only stored; no listener is attached, so unbind
    // has nothing to detach for them.
    target.facebookLoginButton = Utils.findRequiredViewAsType(source, R.id.facebook_login_button, "field 'facebookLoginButton'", LoginButton.class);
    target.scrollBarContainer = Utils.findRequiredViewAsType(source, R.id.scroll_bar_container, "field 'scrollBarContainer'", ScrollView.class);
  }

  @Override
  public void unbind() {
    AuthOriginActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailInputLayout = null;
    target.passwordInputLayout = null;
    target.emailInput = null;
    target.passwordInput = null;
    target.forgotView = null;
    target.loginButton = null;
    target.loginSocialButton = null;
    target.socialPdnView = null;
    target.registerView = null;
    target.facebookLoginButton = null;
    target.scrollBarContainer = null;

    // Removing the listeners drops the views' hold on the anonymous listeners, which capture the
    // activity.
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f090084.setOnClickListener(null);
    view7f090084 = null;
    view7f090085.setOnClickListener(null);
    view7f090085 = null;
    view7f09008b.setOnClickListener(null);
    view7f09008b = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;

    // The base class is unbound last, after this class's own fields.
    super.unbind();
  }
}
