/*
 * Connects a RegisterOriginActivity to its layout. The constructor finds each required view under
 * a source view, assigns the activity's fields, and routes clicks on the register and
 * already-registered views to onRegisterClick and onAuthClick. Those two views are also held here,
 * so unbind can detach their listeners once the activity's fields are nulled. unbind may run only
 * once.
 */
package pro.zensatro.zensatro.screens.authorization;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.screens.base.BaseActivity_ViewBinding;

public class RegisterOriginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; unbind checks it to reject a second call.
   */
  private RegisterOriginActivity target;

  private View view7f090086;

  private View view7f090082;

  public RegisterOriginActivity_ViewBinding(RegisterOriginActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterOriginActivity_ViewBinding(final RegisterOriginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.nameInputLayout = Utils.findRequiredViewAsType(source, R.id.input_name_layout, "field 'nameInputLayout'", TextInputLayout.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.input_email_layout, "field 'emailInputLayout'", TextInputLayout.class);
    target.passwordInputLayout = Utils.findRequiredViewAsType(source, R.id.input_password_layout, "field 'passwordInputLayout'", TextInputLayout.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'nameInput'", EditText.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'emailInput'", EditText.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'passwordInput'", EditText.class);
    // Looked up once and used both for the field and for the click listener; a missing or mistyped
    // view throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.button_register, "field 'registerView' and method 'onRegisterClick'");
    target.registerView = Utils.castView(view, R.id.button_register, "field 'registerView'", TextView.class);
    view7f090086 = view;
    // Debouncing stops a quick double tap from running onRegisterClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    // pdnView gets no listener here; its taps are handled by the spans the activity sets on its
    // text.
    target.pdnView = Utils.findRequiredViewAsType(source, R.id.button_register_pdn, "field 'pdnView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_already_registered, "field 'alreadyRegisteredView' and method 'onAuthClick'");
    target.alreadyRegisteredView = Utils.castView(view, R.id.button_already_registered, "field 'alreadyRegisteredView'", TextView.class);
    view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthClick();
      }
    });
    target.scrollBarContainer = Utils.findRequiredViewAsType(source, R.id.scroll_bar_container, "field 'scrollBarContainer'", ScrollView.class);
  }

  @Override
  public void unbind() {
    RegisterOriginActivity target = this.target;
    // A second unbind throws instead of dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameInputLayout = null;
    target.emailInputLayout = null;
    target.passwordInputLayout = null;
    target.nameInput = null;
    target.emailInput = null;
    target.passwordInput = null;
    target.registerView = null;
    target.pdnView = null;
    target.alreadyRegisteredView = null;
    target.scrollBarContainer = null;

    // Removing the listeners drops the views' reference to the activity, which the anonymous
    // listeners capture.
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;

    super.unbind();
  }
}
