/*
 * Passes the showcase_program string to the base ShowCaseLayout, which supplies all of the
 * behaviour.
 */
package pro.zensatro.zensatro.screens.showcase;

import android.content.Context;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.support.showcase.ShowCaseLayout;

/**
 * The program's hint on the first visit.
 */
public class ShowcaseProgram extends ShowCaseLayout {

    public ShowcaseProgram(Context context) {
        super(context, R.string.showcase_program);
    }
}
