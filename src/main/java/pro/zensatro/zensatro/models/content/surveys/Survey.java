/*
 * Holds one survey as a Realm-stored object that Gson can fill from JSON, turning the server's raw
 * ints and state string into booleans and state constants. Each public getter and setter goes
 * through a matching realmGet$/realmSet$ method, and those bodies just read or write the fields
 * below. A Realm proxy subclass that overrides them therefore redirects every public accessor to
 * the store. The FIELD_ strings, the @States marker and the STATE_ numbers let callers name fields
 * and compare states without repeating literals.
 */
package pro.zensatro.zensatro.models.content.surveys;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.SurveyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Survey extends RealmObject implements SurveyRealmProxyInterface {
    /**
     * Source-only marker with no members; it tags getState's result as one of the STATE_ values
     * and is not kept in class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface States {
    }

    /**
     * getState maps every stored state string onto exactly one of these three values.
     */
    public static final int STATE_UPCOMING = 0;
    public static final int STATE_GOING = 1;
    public static final int STATE_FINISHED = 2;

    /**
     * Each string equals the Java field name below, not the JSON key, so renaming a field means
     * editing its constant too.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_EVENT_ID = "eventId";
    public static final String FIELD_QUESTIONNAIRE_ID = "questionnaireId";
    public static final String FIELD_ORDER = "order";
    public static final String FIELD_LINKED_SPEECH_ID = "linkedSpeechId";

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * The JSON key "quest" lands in desc, so the Java name and the wire name differ here, as they
     * do for several fields below.
     */
    @SerializedName("quest")
    private String desc;
    /**
     * Stored as an int; isAllowCustomAnswer treats only 1 as true.
     */
    @SerializedName("customAnswerAllowed")
    private int allowCustomAnswer;
    @SerializedName("answersVariantsCount")
    private int answersCount;
    @SerializedName("state")
    private String state; // waiting | going | stopped
    @SerializedName("voted")
    private int voted; // 1 - voted
    @SerializedName("linkedSpeech")
    private int linkedSpeechId;
    @SerializedName("allowMultipleAnswers")
    private int allowMultipleAnswers;
    private int questionnaireId;
    private int eventId;
    @SerializedName("customAnswerText")
    private String customAnswerText;
    private int order;

    /**
     * A proxy instance gets its Realm object context injected while it is being constructed; a
     * plain Survey created directly skips this step and keeps its values in the fields.
     */
    @SuppressWarnings("unused")
    public Survey() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    /**
     * Only exactly 1 counts as allowed, so 0, 2 or -1 all give false, while the setter takes the
     * raw int rather than a boolean.
     */
    public boolean isAllowCustomAnswer() {
        return realmGet$allowCustomAnswer() == 1;
    }

    public void setAllowCustomAnswer(int allowCustomAnswer) {
        realmSet$allowCustomAnswer(allowCustomAnswer);
    }

    public int getAnswersCount() {
        return realmGet$answersCount();
    }

    public void setAnswersCount(int answersCount) {
        realmSet$answersCount(answersCount);
    }

    /**
     * Maps the stored string case-sensitively: "waiting" gives 0 and "going" gives 1, while
     * "stopped" or any other text, for example "Going" or "paused", gives STATE_FINISHED. A null
     * state makes the String switch throw NullPointerException.
     */
    @States
    public int getState() {
        switch (realmGet$state()) {
            case "waiting":
                return STATE_UPCOMING;
            case "going":
                return STATE_GOING;
            case "stopped":
            default:
                return STATE_FINISHED;
        }
    }

    /**
     * Takes the raw server string, not a STATE_ constant, so any word outside the three known ones
     * reads back as finished.
     */
    public void setState(String state) {
        realmSet$state(state);
    }

    /**
     * True only for a stored 1.
     */
    public boolean isVoted() {
        return realmGet$voted() == 1;
    }

    public void setVoted(int voted) {
        realmSet$voted(voted);
    }

    public int getLinkedSpeechId() {
        return realmGet$linkedSpeechId();
    }

    public void setLinkedSpeechId(int linkedSpeechId) {
        realmSet$linkedSpeechId(linkedSpeechId);
    }

    public int getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(int eventId) {
        realmSet$eventId(eventId);
    }

    public int getQuestionnaireId() {
        return realmGet$questionnaireId();
    }

    public void setQuestionnaireId(int questionnaireId) {
        realmSet$questionnaireId(questionnaireId);
    }

    /**
     * Follows the same rule as the other flags, where only 1 yields true. There is no public
     * setter, so the value arrives through JSON or realmSet$.
     */
    public boolean getAllowMultipleAnswers() {
        return realmGet$allowMultipleAnswers() == 1;
    }

    public String getCustomAnswerText() {
        return realmGet$customAnswerText();
    }

    /**
     * The realmGet$/realmSet$ pairs below touch the fields directly. The public accessors above
     * never read the fields themselves, which is what lets a proxy override these pairs.
     */
    @Override
    public int realmGet$allowCustomAnswer() {
        return allowCustomAnswer;
    }

    @Override
    public int realmGet$allowMultipleAnswers() {
        return allowMultipleAnswers;
    }

    @Override
    public int realmGet$answersCount() {
        return answersCount;
    }

    @Override
    public String realmGet$customAnswerText() {
        return customAnswerText;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public int realmGet$eventId() {
        return eventId;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$linkedSpeechId() {
        return linkedSpeechId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public int realmGet$questionnaireId() {
        return questionnaireId;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public int realmGet$voted() {
        return voted;
    }

    @Override
    public void realmSet$allowCustomAnswer(int allowCustomAnswer) {
        this.allowCustomAnswer = allowCustomAnswer;
    }

    @Override
    public void realmSet$allowMultipleAnswers(int allowMultipleAnswers) {
        this.allowMultipleAnswers = allowMultipleAnswers;
    }

    @Override
    public void realmSet$answersCount(int answersCount) {
        this.answersCount = answersCount;
    }

    @Override
    public void realmSet$customAnswerText(String customAnswerText) {
        this.customAnswerText = customAnswerText;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public void realmSet$eventId(int eventId) {
        this.eventId = eventId;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$linkedSpeechId(int linkedSpeechId) {
        this.linkedSpeechId = linkedSpeechId;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public void realmSet$questionnaireId(int questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public void realmSet$voted(int voted) {
        this.voted = voted;
    }
}
