/*
 * Gathers the string keys that screens use to put values into and read them back out of intents
 * and argument bundles, grouped by the screen area they serve.
 */
package pro.zensatro.zensatro.config;

/**
 * Keys of intent extras and fragment arguments.
 */
public class Extras {
    public static final String EXTRA_HALL_ID = "extra_hall_id";
    public static final String EXTRA_ONLY_FAVORITE = "extra_only_favorite";

    public static class ExtrasSpeech {
        public static final String EXTRA_SPEECH_ID = "extra_speech_id";
        public static final String EXTRA_SPEECH_DATE = "extra_speech_date";
        public static final String EXTRA_SECTION_ID = "extra_section_id";
        public static final String EXTRA_PLACE_ID = "extra_place_id";
        /**
         * Same text as the outer EXTRA_HALL_ID, so either constant reads the same entry.
         */
        public static final String EXTRA_HALL_ID = "extra_hall_id";
        public static final String EXTRA_ONLY_NOW = "extra_only_now";
    }

    public static class ExtrasAuth {
        public static final String EXTRA_EMAIL = "extra_email";
    }

    public static class ExtrasPartner {
        public static final String EXTRA_PARTNER_ID = "extra_partner_id";
        /**
         * Same key text as ExtrasSpeech.EXTRA_PLACE_ID, so a bundle can hold only one of the two
         * at a time.
         */
        public static final String EXTRA_PLACE_ID = "extra_place_id";
    }

    public static class ExtrasMap {
        public static final String EXTRA_MAP_ID = "extra_map_id";
    }

    public static class ExtrasAttendee {
        public static final String EXTRA_EXCEPT_MINE = "extra_except_mine";
    }

    public static class ExtrasConsultation {
        public static final String EXTRA_QUESTION_ID = "extra_question_id";
    }
}
