/*
 * Checks model behaviour that needs no server. Event objects are parsed from JSON by a Gson whose
 * date pattern matches the strings the helper builds, and the test asserts their hashtag, language
 * flag, icon, date-range text and the two date comparators. Survey turns server state words and an
 * integer vote flag into constants and booleans. Drawer items resolve their title and icon
 * resources from a view id, and Robolectric supplies those Android resources.
 */
package pro.zensatro.zensatro.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.managers.LanguageManager;
import pro.zensatro.zensatro.models.content.event.Event;
import pro.zensatro.zensatro.models.content.surveys.Survey;
import pro.zensatro.zensatro.models.drawer.LinkDrawerItem;
import pro.zensatro.zensatro.models.drawer.SimpleDrawerItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J19: what the models and drawer items make of their data. */
@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    /**
     * The pattern must match the start and end strings that event() builds; if it does not, Gson
     * cannot parse the dates.
     */
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    /**
     * The JSON is built by string concatenation, so hashtag, start and end must not contain
     * quotes; multilang is sent as the string "1", which isMultilang later reads as true.
     */
    private Event event(String hashtag, String start, String end) {
        return gson.fromJson("{\"id\":1,\"hashtag\":\"" + hashtag + "\",\"multilang\":\"1\",\"start\":\"" + start
                + "\",\"end\":\"" + end + "\",\"icon\":\"logo.png\"}", Event.class);
    }

    @Test
    public void eventHashtagLanguagesDatesAndOrder() {
        // The expected month names below depend on this language being set before formatDateRange
        // is called.
        LanguageManager.getInstance().setRuLang();
        Event first = event("forum", "2026-03-12 09:00:00", "2026-03-13 18:00:00");
        Event second = event("#forum", "2026-03-12 10:00:00", "2026-03-12 18:00:00");
        // A leading '#' is added only when it is missing, so both 'forum' and '#forum' read back
        // the same; an empty hashtag stays empty rather than becoming a lone '#'.
        assertEquals("#forum", first.getHashtag());
        assertEquals("#forum", second.getHashtag());
        assertEquals("", event("", "2026-03-12 09:00:00", "2026-03-12 10:00:00").getHashtag());
        assertTrue(first.isMultilang());
        assertFalse(first.isMyEvent());
        first.setMyEvent(true);
        assertTrue(first.isMyEvent());
        // The bare file name from the JSON is expanded into a full media URL on the configured
        // server base.
        assertEquals("http://localhost:18080/media/logo.png", first.getIcon());
        // A range spanning two days prints both days with the year once at the end, while an event
        // that starts and ends on the same day collapses to a single date.
        assertEquals("12 марта – 13 марта 2026", first.formatDateRange());
        assertEquals("12 марта 2026", second.formatDateRange());

        List<Event> events = new ArrayList<>(Arrays.asList(first, second));
        // second starts an hour after first yet comes first here, and first comes first under the
        // past comparator, which matches ordering by end time (second ends a day earlier) rather
        // than by start.
        Collections.sort(events, new Event.UpcomingDateComparator());
        assertEquals(second, events.get(0));
        Collections.sort(events, new Event.PastDateComparator());
        assertEquals(first, events.get(0));
    }

    @Test
    public void surveyStateAndFlags() {
        Survey survey = new Survey();
        // Three server words map to three constants: 'waiting' becomes upcoming, 'going' becomes
        // going, and 'paused' is treated as finished.
        survey.setState("waiting");
        assertEquals(Survey.STATE_UPCOMING, survey.getState());
        survey.setState("going");
        assertEquals(Survey.STATE_GOING, survey.getState());
        survey.setState("paused");
        assertEquals(Survey.STATE_FINISHED, survey.getState());
        // The vote flag is an integer where only 1 counts as voted; 2 reads as not voted.
        survey.setVoted(2);
        assertFalse(survey.isVoted());
        survey.setVoted(1);
        assertTrue(survey.isVoted());
    }

    @Test
    public void drawerItemsLookUpTheirTitleAndIcon() {
        // The one-argument constructor leaves selection allowed, while SimpleDrawerItem's second
        // argument false turns it off.
        LinkDrawerItem site = new LinkDrawerItem(R.id.id_drawer_item_site);
        assertEquals(R.string.drawer_site, site.getTitleId());
        assertEquals(R.drawable.ic_drawer_site, site.getIconId());
        assertTrue(site.isAllowSelection());

        SimpleDrawerItem customs = new SimpleDrawerItem(R.id.id_drawer_item_customs, false);
        assertEquals(R.string.drawer_transfer, customs.getTitleId());
        assertEquals(R.drawable.ic_drawer_bag, customs.getIconId());
        assertFalse(customs.isAllowSelection());

        // each kind knows only its own ids
        assertEquals(0, new SimpleDrawerItem(R.id.id_drawer_item_site).getTitleId());
        // An id that a kind does not know yields 0 for both the title and icon lookups rather than
        // throwing.
        assertEquals(0, new LinkDrawerItem(R.id.id_drawer_item_program).getIconId());
    }
}
