/*
 * Reads the current user from the user repository once in onCreate and writes the name and email
 * into the profile views; nothing refreshes them later.
 */
package pro.zensatro.zensatro.screens.profile;

import android.os.Bundle;
import android.widget.TextView;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.models.content.users.User;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.base.BaseActivity;

/**
 * The signed-in user's name and email; closes when nobody is signed in.
 */
public class ProfileActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        User user = RepositoryProvider.provideUserRepository().getCurrentUser();
        // Without a current user the activity finishes before touching the views, so no null user
        // is dereferenced.
        if (user == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.profile_name)).setText(user.getName());
        ((TextView) findViewById(R.id.profile_email)).setText(user.getEmail());
    }
}
