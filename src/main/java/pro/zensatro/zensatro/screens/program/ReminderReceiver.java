/*
 * Schedules and delivers speech reminders. update builds a broadcast intent carrying the speech's
 * id and name and wraps it in a PendingIntent keyed by the speech id. It then either sets a
 * wake-up alarm at the speech's start time or cancels that same alarm. When the alarm fires,
 * onReceive posts a notification on the reminders channel titled with the speech name. Tapping it
 * opens SpeechActivity for that id, and the notification is removed on tap.
 */
package pro.zensatro.zensatro.screens.program;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.models.content.speech.Speech;

/**
 * Reminds of a speech: an alarm at the speech's start posts a notification naming the speech,
 * whose tap opens it.
 */
public class ReminderReceiver extends BroadcastReceiver {

    /**
     * This is the channel the notifications are posted to; on Android 8 and later it is created
     * just before each post.
     */
    private static final String CHANNEL_ID = "reminders";
    /**
     * The speech's name is carried in the alarm intent under this key, so the notification needs
     * no repository lookup when the alarm fires.
     */
    private static final String EXTRA_SPEECH_NAME = "extra_speech_name";

    /** Sets the speech's alarm, or cancels it when the speech has no reminder. */
    public static void update(Context context, Speech speech, boolean remind) {
        Intent intent = new Intent(context, ReminderReceiver.class)
                .putExtra(Extras.ExtrasSpeech.EXTRA_SPEECH_ID, speech.getId())
                .putExtra(EXTRA_SPEECH_NAME, speech.getName());
        // The request code is the speech id, so each speech has its own alarm slot. Setting it
        // again replaces that speech's pending alarm, with FLAG_UPDATE_CURRENT refreshing the
        // extras, and cancel finds the alarm by the same id and intent.
        PendingIntent alarm = PendingIntent.getBroadcast(context, speech.getId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (remind) {
            // This is an inexact wake-up alarm at the start time; a start time already in the past
            // triggers it at once.
            alarmManager.set(AlarmManager.RTC_WAKEUP, speech.getStartDate().getTime(), alarm);
        } else {
            alarmManager.cancel(alarm);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The id is 0 when the extra is absent. It also keys the notification and its content
        // intent, so a later reminder for the same speech replaces the earlier notification.
        int speechId = intent.getIntExtra(Extras.ExtrasSpeech.EXTRA_SPEECH_ID, 0);
        // NEW_TASK is needed because the activity is started from a receiver's context rather than
        // from an activity.
        Intent speech = new Intent(context, SpeechActivity.class)
                .putExtra(Extras.ExtrasSpeech.EXTRA_SPEECH_ID, speechId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8 (API 26). Creating an existing channel again leaves
        // it unchanged, so repeating this on every alarm is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(speechId, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_drawer_program)
                .setContentTitle(intent.getStringExtra(EXTRA_SPEECH_NAME))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(PendingIntent.getActivity(context, speechId, speech,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build());
    }
}
