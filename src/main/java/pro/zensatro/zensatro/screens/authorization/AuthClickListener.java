package pro.zensatro.zensatro.screens.authorization;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that forwards to target.onAuthClick().
 */
class AuthClickListener extends DebouncingOnClickListener {
  final RegisterOriginActivity_ViewBinding binding;

  final RegisterOriginActivity target;

  AuthClickListener(RegisterOriginActivity_ViewBinding binding, RegisterOriginActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onAuthClick();
  }
}
