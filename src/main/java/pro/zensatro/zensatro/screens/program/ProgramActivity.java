/*
 * Hosts the program tabs. onCreate reads an optional hall id from the launching intent and passes
 * it as an argument to a new ProgramTabsFragment placed in the main content frame. The toolbar
 * then shows its spinner in place of the title.
 */
package pro.zensatro.zensatro.screens.program;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.screens.base.BaseActivity;
import pro.zensatro.zensatro.screens.program.tabs.ProgramTabsFragment;

public class ProgramActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_program;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra yields 0, which is passed on unchanged.
        init(getIntent().getIntExtra(Extras.EXTRA_HALL_ID, 0));
    }

    private void init(int hallId) {
        ProgramTabsFragment fragment = new ProgramTabsFragment();

        Bundle args = new Bundle();
        args.putInt(Extras.EXTRA_HALL_ID, hallId);
        fragment.setArguments(args);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_content_frame, fragment)
                .commit();

        getToolbarSpinner().setVisibility(View.VISIBLE);
        hideToolbarTitle();
    }

    /**
     * Launch helper that writes the hall id under the same key onCreate reads.
     */
    public static void startActivity(Context context, int hallId) {
        Intent intent = new Intent(context, ProgramActivity.class);
        intent.putExtra(Extras.EXTRA_HALL_ID, hallId);
        context.startActivity(intent);
    }

}
