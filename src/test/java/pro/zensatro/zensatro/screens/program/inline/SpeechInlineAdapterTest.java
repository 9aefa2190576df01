/*
 * Checks that the moderator and speaker inline adapters draw a speech row the same way and report
 * clicks on it. Two speeches are parsed from JSON and wrapped as SpeechAdapterItem, one with a
 * colour and one without. Both lists are fed to both adapters, and both adapters add clicks to one
 * shared list. Each adapter creates one holder and binds it to item 0, then item 1, then item 0
 * again. The rebind makes sure that views hidden for the bare speech come back. The click log must
 * end as panel, talk, panel, talk: one pair for each adapter, in loop order.
 */
package pro.zensatro.zensatro.screens.program.inline;

import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.api.ApiClient;
import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.screens.program.list.SpeechAdapterItem;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SpeechInlineAdapterTest {

    /**
     * Gson reads leniently, which is what lets the test JSON use unquoted keys and single-quoted
     * strings; start and end are parsed with ApiClient.DATE_FORMAT.
     */
    private static Speech speech(String json) {
        return new GsonBuilder().setDateFormat(ApiClient.DATE_FORMAT).create().fromJson(json, Speech.class);
    }

    /**
     * The cast assumes the id names a TextView inside the row; an id that is not in the row gives
     * a NullPointerException, not a failed assertion.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    @Test
    public void rowsShowTheSpeechAndReportTheClick() {
        Speech panel = speech("{id: 1, name: 'Панель', start: '2025-03-12 10:00:00', end: '2025-03-12 11:30:00', hallName: 'Большой зал',"
                + " moderators: [{name: 'Анна'}, {name: 'Борис'}], speakers: [{name: 'Вера'}, {name: 'Глеб'}]}");
        Speech talk = speech("{id: 2, name: 'Доклад', start: '2025-03-13 09:00:00', end: '2025-03-13 09:30:00',"
                + " moderators: [{name: 'Анна'}]}");
        // The second item has a null colour, and the rebind checks below expect that to hide the
        // divider.
        List<SpeechAdapterItem> items = Arrays.asList(new SpeechAdapterItem(panel, "1E88E5"), new SpeechAdapterItem(talk, null));
        List<Speech> clicked = new ArrayList<>();
        // Each adapter gets the same items and adds to the same clicked list, so the final check
        // sees the clicks of both adapters in order.
        SpeechInlineAdapterModerator moderators = new SpeechInlineAdapterModerator();
        moderators.update(items);
        moderators.setListener(clicked::add);
        SpeechInlineAdapterSpeaker speakers = new SpeechInlineAdapterSpeaker();
        speakers.update(items);
        speakers.setListener(clicked::add);
        // The themed context lets the row layouts inflate with the app's styles outside an
        // activity.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        // Both adapters are used through RecyclerView.Adapter of SpeechInlineHolderSpeaker, so one
        // set of assertions covers each of them.
        for (RecyclerView.Adapter<SpeechInlineHolderSpeaker> adapter : Arrays.<RecyclerView.Adapter<SpeechInlineHolderSpeaker>>asList(moderators, speakers)) {
            SpeechInlineHolderSpeaker holder = adapter.onCreateViewHolder(parent, 0);
            View row = holder.itemView;
            adapter.onBindViewHolder(holder, 0);
            // Time and date come from the parsed start and end: 10:00 to 11:30 on the same day,
            // with the date spelled with a Russian month.
            assertEquals("10:00 – 11:30", text(row, R.id.speech_time));
            assertEquals("12 марта 2025", text(row, R.id.speech_date));
            assertEquals("Панель", text(row, R.id.speech_title));
            assertEquals("Большой зал", text(row, R.id.speech_hall));
            // The colour string "1E88E5" must come out on the divider's ColorDrawable as the
            // opaque ARGB int 0xFF1E88E5.
            assertEquals(0xFF1E88E5, ((ColorDrawable) row.findViewById(R.id.vertical_divider).getBackground()).getColor());
            // Two moderators give the plural label; the talk's single moderator gives the singular
            // label checked after the rebind.
            assertEquals("Модераторы: Анна, Борис", text(row, R.id.speech_moderators_line));
            assertEquals("Вера, Глеб", text(row, R.id.speech_speakers_line));
            // Adds panel to the click log.
            row.performClick();

            // the same row reused for a speech without colour, hall and speakers, then again
            adapter.onBindViewHolder(holder, 1);
            // The divider is INVISIBLE rather than GONE, so it still takes its space when there is
            // no colour.
            assertEquals(View.INVISIBLE, visibility(row, R.id.vertical_divider));
            assertEquals(View.GONE, visibility(row, R.id.speech_hall_layout));
            assertEquals("Модератор: Анна", text(row, R.id.speech_moderators_line));
            assertEquals(View.GONE, visibility(row, R.id.speech_speakers_layout));
            row.performClick();
            // Binding the panel again must set back every visibility the talk changed; if it did
            // not, the divider and speakers would stay hidden.
            adapter.onBindViewHolder(holder, 0);
            assertEquals(View.VISIBLE, visibility(row, R.id.vertical_divider));
            assertEquals(View.VISIBLE, visibility(row, R.id.speech_speakers_layout));
        }
        // Two clicks per adapter in loop order: panel then talk for moderators, then the same for
        // speakers.
        assertEquals(Arrays.asList(panel, talk, panel, talk), clicked);
    }
}
