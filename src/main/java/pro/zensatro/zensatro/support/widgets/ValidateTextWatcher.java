/*
 * Bridges a field to a Validator: bindWatcher attaches a watcher whose only active callback calls
 * validate on every edit.
 */
package pro.zensatro.zensatro.support.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Runs a field's validator after each change of its text.
 */
public class ValidateTextWatcher implements TextWatcher {

    public interface Validator {
        boolean validate();
    }

    private final Validator validator;

    public ValidateTextWatcher(Validator validator) {
        this.validator = validator;
    }

    public static void bindWatcher(TextView field, Validator validator) {
        field.addTextChangedListener(new ValidateTextWatcher(validator));
    }

    /**
     * Validation waits for afterTextChanged, when the edit is complete.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The returned result is not used here.
        validator.validate();
    }
}
