/*
 * Robolectric tests of the interview screen, which shows surveys and questionnaires in two tabs.
 * The tab order comes from the cached event's tab codes. shown() turns what the screen displays
 * into one string: the tab titles, whether the strip is visible, and the current page's visible
 * lines. open() rewrites the codes in Realm and then opens the fragment, either from the drawer or
 * with a START_PAGE argument. The activity field is set by each test before open() uses it.
 */
package pro.zensatro.zensatro.screens.interview.tabs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.realm.Realm;
import io.realm.RealmList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pro.zensatro.zensatro.AppRule;
import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.models.content.event.Event;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.screens.events.EventActivity;
import pro.zensatro.zensatro.support.realm.RealmInt;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class InterviewTabsFragmentTest {
    @Rule
    public AppRule app = new AppRule();

    private EventActivity activity;

    /** "tab titles|strip shown|current page's rows": what the screen shows. */
    private static String shown(Fragment fragment) {
        // The result has the form "title0,title1|stripShown|", followed by each visible line of
        // the current page and a ";".
        ViewPager pager = fragment.requireView().findViewById(R.id.view_pager);
        TabLayout strip = fragment.requireView().findViewById(R.id.view_tab_layout);
        StringBuilder text = new StringBuilder(strip.getTabAt(0).getText() + "," + strip.getTabAt(1).getText()
                + "|" + (strip.getVisibility() == View.VISIBLE) + "|");
        // instantiateItem on a FragmentStatePagerAdapter hands back the page fragment it already
        // holds for that position. That is the page on screen.
        Fragment page = (Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, pager.getCurrentItem());
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        // Only laid-out children are read, so rows scrolled out of view do not appear. Hidden
        // text1 or text2 views add nothing.
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : new int[] {android.R.id.text1, android.R.id.text2}) {
                TextView line = list.getChildAt(i).findViewById(id);
                text.append(line.getVisibility() == View.VISIBLE ? line.getText() + ";" : "");
            }
        }
        return text.toString();
    }

    @Test
    public void drawerOpensSurveysAndQuestionnaires() {
        // The user is signed in here, and the last survey reads "Завершено, вы проголосовали". The
        // signed-out test below expects plain "Завершено" for the same survey.
        RepositoryProvider.provideUserRepository().auth("ivan@example.com", "secret1", "udid").toBlocking().first();
        activity = Robolectric.buildActivity(EventActivity.class).setup().get();
        // The drawer callback is called directly, which opens the fragment the same way as
        // clicking the interview row.
        activity.onSimpleItemSelected(R.id.id_drawer_item_interview);
        AppRule.idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame);
        // the event lists 289 first: the surveys open
        assertEquals("Голосования,Анкеты|true|Оцените открытие;Идёт голосование;Темы следующего года;Скоро;"
                + "Оценка выставки;Завершено, вы проголосовали;", shown(fragment));
        ((TabLayout) fragment.requireView().findViewById(R.id.view_tab_layout)).getTabAt(1).select();
        // Idling after selecting the tab lets the questionnaires page be created and laid out
        // before shown() reads it.
        AppRule.idle();
        assertEquals("Голосования,Анкеты|true|Анкета участника;Отзыв о конференции;", shown(fragment));
    }

    /**
     * After the cached event's tab codes are set to codes, opens the fragment from the drawer, or
     * with START_PAGE when startPage is given.
     */
    private String open(Integer startPage, int... codes) {
        // Try-with-resources closes the Realm instance. executeTransaction wraps the writes, which
        // Realm requires.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                RealmList<RealmInt> tabs = r.where(Event.class).findFirst().getEventOptions().getTabs();
                // Clearing first leaves only the given codes, in the given order.
                tabs.clear();
                for (int code : codes) {
                    tabs.add(r.createObjectFromJson(RealmInt.class, "{\"value\":" + code + "}"));
                }
            });
        }
        // With a null startPage, the screen opens from the drawer. Otherwise the fragment is built
        // with START_PAGE and put into the main frame.
        if (startPage == null) {
            activity.onSimpleItemSelected(R.id.id_drawer_item_interview);
        } else {
            InterviewTabsFragment fragment = new InterviewTabsFragment();
            Bundle args = new Bundle();
            args.putInt("START_PAGE", startPage);
            fragment.setArguments(args);
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_content_frame, fragment).commit();
        }
        AppRule.idle();
        return shown(activity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame));
    }

    @Test
    public void tabCodesOrderThePages() {
        activity = Robolectric.buildActivity(EventActivity.class).setup().get();
        String surveys = "Оцените открытие;Идёт голосование;Темы следующего года;Скоро;Оценка выставки;Завершено;";
        String questionnaires = "Анкета участника;Отзыв о конференции;";
        // A single code, 289 or 391, puts that page first and hides the strip, yet both titles
        // still exist. With two codes, 391 then 289, the strip shows and the questionnaires come
        // first.
        assertEquals("Голосования,Анкеты|false|" + surveys, open(null, 289));
        assertEquals("Анкеты,Голосования|false|" + questionnaires, open(null, 391));
        assertEquals("Анкеты,Голосования|true|" + questionnaires, open(null, 391, 289));
        // START_PAGE 0 is remapped to the questionnaires when the surveys come first
        assertEquals("Голосования,Анкеты|true|" + questionnaires, open(0, 289, 391));
        // With 391 then 289, START_PAGE 1 opens the surveys, the second tab.
        assertEquals("Анкеты,Голосования|true|" + surveys, open(1, 391, 289));
    }
}
