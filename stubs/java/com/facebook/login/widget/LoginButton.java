// Stand-in for the Facebook SDK's LoginButton: a click starts the log-in from the hosting Activity.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.FacebookException;
import com.facebook.login.LoginManager;

public class LoginButton extends Button {
    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every click logs in; the SDK's button offers log-out once a user is logged in.
        setOnClickListener(v -> LoginManager.getInstance().logIn(findActivity()));
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity)
                return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new FacebookException("LoginButton is not hosted by an Activity.");
    }
}
