/*
 * Robolectric tests of the speech details screen. Before each test the event's program and surveys
 * are loaded into the cache. open() then shows a speech by id, and the helpers read texts,
 * visibility, first list rows and the favourite icon. The tests check which parts show or hide for
 * each speech, the favourite toggle that asks for sign-in first, asking a question, and a reminder
 * that raises a notification at the start time and opens the speech.
 */
package pro.zensatro.zensatro.screens.program;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import pro.zensatro.zensatro.AppRule;
import pro.zensatro.zensatro.BuildConfig;
import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras.ExtrasSpeech;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.interfaces.SpeechRepository;
import pro.zensatro.zensatro.screens.authorization.AuthOriginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SpeechActivityTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * The same repository serves the loads below and the later checks of favourites and start
     * dates.
     */
    private final SpeechRepository speeches = RepositoryProvider.provideSpeechRepository();

    @Before
    public void loadProgram() {
        speeches.load(BuildConfig.EVENT_ID).toBlocking().first();
        // Surveys are loaded too, so speech 101 can show its surveys block.
        RepositoryProvider.provideSurveyRepository().load(BuildConfig.EVENT_ID).toBlocking().first();
    }

    private static SpeechActivity open(int speechId) {
        Intent intent = new Intent().putExtra(ExtrasSpeech.EXTRA_SPEECH_ID, speechId);
        SpeechActivity activity = Robolectric.buildActivity(SpeechActivity.class, intent).setup().get();
        AppRule.idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The first row of a list. */
    private static View row(Activity activity, int listId) {
        // getChildAt(0) is the first laid-out row, which is enough for lists opened at the top.
        return ((RecyclerView) activity.findViewById(listId)).getChildAt(0);
    }

    /** A click after the previous one's debounce has passed. */
    private static void click(Activity activity, int id) {
        AppRule.idle();
        activity.findViewById(id).performClick();
    }

    private static int icon(Activity activity) {
        // getCreatedFromResId identifies which drawable resource the favourite icon was made from.
        return shadowOf(((ImageView) activity.findViewById(R.id.action_add_favorite)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsPeopleChildrenAttachmentsAndHidesEmptyParts() {
        SpeechActivity activity = open(103);
        assertTrue(text(activity, R.id.speech_time).startsWith("14:00 – 16:00, "));
        assertEquals("Бизнес", text(activity, R.id.speech_section));
        assertEquals("Малый зал", text(activity, R.id.speech_hall));
        assertEquals("Два коротких доклада и обсуждение.", text(activity, R.id.speech_desc));
        assertEquals("4.2", text(activity, R.id.speech_rating_value));
        // Speech 103 has one moderator and one speaker, so the titles are singular. Speech 102
        // below, with several speakers, reads "Спикеры".
        assertEquals("Модератор", text(activity, R.id.moderators_section_title));
        assertEquals("Технический директор, Облако Плюс",
                ((TextView) row(activity, R.id.recycler_view_moderators).findViewById(android.R.id.text2)).getText().toString());
        assertEquals("Спикер", text(activity, R.id.speakers_section_title));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view_speeches)).getAdapter().getItemCount());
        assertFalse(shown(activity, R.id.speech_attachment_layout));
        // The first child speech of 103 is 104, and clicking it opens that speech.
        row(activity, R.id.recycler_view_speeches).performClick();
        assertEquals(104, shadowOf(activity).getNextStartedActivity().getIntExtra(ExtrasSpeech.EXTRA_SPEECH_ID, 0));

        activity = open(102);
        assertEquals("Спикеры", text(activity, R.id.speakers_section_title));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view_attachments)).getAdapter().getItemCount());
        row(activity, R.id.recycler_view_attachments).performClick();
        // An attachment opens the file's address under MEDIA_URL.
        assertEquals(BuildConfig.MEDIA_URL + "/slides-102.pdf", shadowOf(activity).getNextStartedActivity().getDataString());

        assertTrue(shown(open(101), R.id.speech_surveys_layout));

        // Speech 106 has no description, rating, people, children, attachments or surveys, so
        // every one of those blocks is hidden.
        activity = open(106);
        for (int id : new int[] {R.id.speech_desc_layout, R.id.speech_rating_layout, R.id.speech_moderators_layout,
                R.id.speech_speakers_layout, R.id.speech_child_speeches_layout, R.id.speech_attachment_layout,
                R.id.speech_surveys_layout}) {
            assertFalse(shown(activity, id));
        }
    }

    @Test
    public void favouriteAfterSignInAndQuestion() {
        SpeechActivity activity = open(102);
        assertEquals(R.drawable.ic_like_stroke, icon(activity));
        // Signed out, the favourite click starts sign-in for a result instead of changing the
        // favourite.
        click(activity, R.id.action_favorite_container);
        Intent auth = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AuthOriginActivity.class.getName(), auth.getComponent().getClassName());
        RepositoryProvider.provideUserRepository().auth("ivan@example.com", "secret1", "udid").toBlocking().first();
        // Sending RESULT_OK after a real sign-in completes the pending favourite, and the icon
        // fills.
        shadowOf(activity).receiveResult(auth, Activity.RESULT_OK, null);
        assertTrue(speeches.isFavorite(102));
        assertEquals(R.drawable.ic_like_fill, icon(activity));
        // A second click removes the favourite and restores the stroke icon.
        click(activity, R.id.action_favorite_container);
        assertFalse(speeches.isFavorite(102));
        assertEquals(R.drawable.ic_like_stroke, icon(activity));

        assertFalse(shown(activity, R.id.message_counter));
        click(activity, R.id.speech_question);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("Сколько стоит миграция?");
        // Sending the question from the dialog shows the message counter at 1.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(shown(activity, R.id.message_counter));
        assertEquals("1", text(activity, R.id.message_counter));
    }

    @Test
    public void reminderNotifiesAtTheStartAndOpensTheSpeech() {
        SpeechActivity activity = open(102);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        click(activity, R.id.speech_notification);
        assertTrue(shown(activity, R.id.speech_notification_counter));
        // The reminder schedules exactly one alarm, set for the speech's start time.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(speeches.getSpeech(102).getStartDate().getTime(), alarm.getTriggerAtMs());

        alarms.fireAlarm(alarm);
        // After the alarm fires, idling lets its receiver post the notification before it is read.
        AppRule.idle();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Облачные платформы: опыт внедрения", notification.extras.getString(Notification.EXTRA_TITLE));
        // The notification's content intent opens SpeechActivity for the same speech.
        Intent speech = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SpeechActivity.class.getName(), speech.getComponent().getClassName());
        assertEquals("Облачные платформы: опыт внедрения",
                text(Robolectric.buildActivity(SpeechActivity.class, speech).setup().get(), R.id.speech_title));

        // Clicking again cancels the reminder, which hides the counter and removes the alarm.
        click(activity, R.id.speech_notification);
        assertFalse(shown(activity, R.id.speech_notification_counter));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
