/*
 * Formats dates and times for the screens with patterns in the language LanguageManager reports at
 * call time, and does day arithmetic with Calendar in the device's default time zone.
 * formatDateRange relies on resetTimeOfDate to tell whether two dates fall on the same day.
 */
package pro.zensatro.zensatro.support.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pro.zensatro.zensatro.managers.LanguageManager;
import pro.zensatro.zensatro.models.content.speech.Speech;

/**
 * Dates as the screens show them, in the app's language.
 */
public class DateUtils {

    private static String format(String pattern, Date date) {
        // A new formatter is built per call, so a language change applies to the next formatted
        // date.
        return new SimpleDateFormat(pattern, LanguageManager.getInstance().getCurrentLocale()).format(date);
    }

    /** "12 марта 2026", or "12 марта – 14 марта 2026" for several days. */
    public static String formatDateRange(Date start, Date end) {
        // Both dates are cut to midnight, so times on the same day count as one day: 09:00 and
        // 18:00 of one day give a single date.
        if (resetTimeOfDate(start).equals(resetTimeOfDate(end))) {
            return formatFullDate(start);
        }
        // The start part has no year, so only the end's year is printed, also when the range
        // crosses into a new year.
        return format("d MMMM", start) + " – " + formatFullDate(end);
    }

    public static String formatFullDate(Date date) {
        return format("d MMMM yyyy", date);
    }

    /** The day of month of a program tab. */
    public static String formatSpeechOnlyDay(Date date) {
        return format("d", date);
    }

    /** "10:00 – 11:30" */
    public static String formatSpeechTime(Speech speech) {
        // Both ends use the 24-hour pattern, so 15:00 stays 15:00.
        return format("HH:mm", speech.getStartDate()) + " – " + format("HH:mm", speech.getEndDate());
    }

    public static Date datePlusDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add carries into month and year: 31 December plus 1 day gives 1 January of the
        // next year; a negative count goes back.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    /** The same day at 00:00:00.000. */
    public static Date resetTimeOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // HOUR_OF_DAY is the 24-hour field, so a 15:30 time also becomes 00:00 of the same day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
