/*
 * Routes every request the Realm runtime makes about this app's model classes to the generated
 * proxy class for that model: schema description, table checks, field and table names, object
 * construction, copying, inserting, JSON import and detached copies. One fixed set of model
 * classes is built once when the class loads, and every dispatching method walks an if/else chain
 * over the same classes in the same order, calling the same-named static method on the matching
 * proxy. A class with no branch falls to the final else, which throws the exception built by the
 * inherited getMissingProxyClassException. Methods given an object rather than a class take the
 * model class from the object itself, and the collection inserts route every element by the class
 * of the first one.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import pro.zensatro.zensatro.models.content.Advert;
import pro.zensatro.zensatro.models.content.Banner;
import pro.zensatro.zensatro.models.content.Sale;
import pro.zensatro.zensatro.models.content.chat.Chat;
import pro.zensatro.zensatro.models.content.chat.ChatMessage;
import pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion;
import pro.zensatro.zensatro.models.content.consultations.ConsultationsResponse;
import pro.zensatro.zensatro.models.content.entertainment.Entertainment;
import pro.zensatro.zensatro.models.content.entertainment.EntertainmentRecord;
import pro.zensatro.zensatro.models.content.event.Event;
import pro.zensatro.zensatro.models.content.event.EventOptions;
import pro.zensatro.zensatro.models.content.map.Map;
import pro.zensatro.zensatro.models.content.map.MapRecord;
import pro.zensatro.zensatro.models.content.meet.Meeting;
import pro.zensatro.zensatro.models.content.news.News;
import pro.zensatro.zensatro.models.content.partners.Partner;
import pro.zensatro.zensatro.models.content.partners.Tag;
import pro.zensatro.zensatro.models.content.photo.Photo;
import pro.zensatro.zensatro.models.content.quest.Purchase;
import pro.zensatro.zensatro.models.content.quest.QuestQuestion;
import pro.zensatro.zensatro.models.content.reference.Record;
import pro.zensatro.zensatro.models.content.reference.Reference;
import pro.zensatro.zensatro.models.content.relations.FavoriteAttendee;
import pro.zensatro.zensatro.models.content.relations.FavoritePartner;
import pro.zensatro.zensatro.models.content.relations.FavoriteSpeaker;
import pro.zensatro.zensatro.models.content.relations.FavoriteSpeech;
import pro.zensatro.zensatro.models.content.speech.Hall;
import pro.zensatro.zensatro.models.content.speech.Place;
import pro.zensatro.zensatro.models.content.speech.Reminder;
import pro.zensatro.zensatro.models.content.speech.Section;
import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.models.content.speech.SpeechAttachment;
import pro.zensatro.zensatro.models.content.speech.SpeechQuestion;
import pro.zensatro.zensatro.models.content.speech.SpeechReadedQuestion;
import pro.zensatro.zensatro.models.content.surveys.Answer;
import pro.zensatro.zensatro.models.content.surveys.Questionnaire;
import pro.zensatro.zensatro.models.content.surveys.Result;
import pro.zensatro.zensatro.models.content.surveys.Survey;
import pro.zensatro.zensatro.models.content.teams.Team;
import pro.zensatro.zensatro.models.content.users.AdditionalField;
import pro.zensatro.zensatro.models.content.users.Attendee;
import pro.zensatro.zensatro.models.content.users.Speaker;
import pro.zensatro.zensatro.models.content.users.User;
import pro.zensatro.zensatro.models.content.users.UserSession;
import pro.zensatro.zensatro.models.content.vendors.Invite;
import pro.zensatro.zensatro.models.responses.PurchaseDataResponse;
import pro.zensatro.zensatro.models.responses.QuestDataResponse;
import pro.zensatro.zensatro.models.responses.SalesResponse;
import pro.zensatro.zensatro.support.realm.RealmInt;

/**
 * Extends the abstract mediator so that each model operation the runtime performs passes through
 * the branch chains below. The class has no public modifier, so only code in the io.realm package
 * can name it directly; everything else reaches it through the RealmProxyMediator type it extends.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 49 model classes this mediator serves, built once in the static block below and
     * handed out as-is by getModelClasses. Every branch chain in this class lists the same
     * classes, so adding or removing a model means changing this set, the schema map and every
     * chain together; a class listed here but missing from a chain reaches the final else and
     * throws, and a class with a branch but missing here is never reported as part of the schema.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A HashSet is used, so iteration order is not the order of the add calls below, and
        // adding a class a second time would silently leave the set unchanged rather than fail.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>();
        // The order of these add calls matches the order of the branches in every method, which
        // keeps the lists easy to compare line by line; the set itself does not depend on that
        // order.
        modelClasses.add(PurchaseDataResponse.class);
        modelClasses.add(Invite.class);
        modelClasses.add(Reminder.class);
        modelClasses.add(Chat.class);
        modelClasses.add(User.class);
        modelClasses.add(Tag.class);
        modelClasses.add(FavoriteSpeech.class);
        modelClasses.add(Place.class);
        modelClasses.add(Result.class);
        modelClasses.add(Event.class);
        modelClasses.add(Hall.class);
        modelClasses.add(Photo.class);
        modelClasses.add(UserSession.class);
        modelClasses.add(Meeting.class);
        modelClasses.add(Speaker.class);
        modelClasses.add(FavoriteSpeaker.class);
        modelClasses.add(ConsultationsResponse.class);
        modelClasses.add(EntertainmentRecord.class);
        modelClasses.add(Entertainment.class);
        modelClasses.add(Questionnaire.class);
        modelClasses.add(Reference.class);
        modelClasses.add(FavoritePartner.class);
        modelClasses.add(ConsultationQuestion.class);
        modelClasses.add(Team.class);
        modelClasses.add(SpeechQuestion.class);
        modelClasses.add(ChatMessage.class);
        modelClasses.add(SpeechReadedQuestion.class);
        modelClasses.add(Record.class);
        modelClasses.add(Section.class);
        modelClasses.add(AdditionalField.class);
        modelClasses.add(Attendee.class);
        modelClasses.add(FavoriteAttendee.class);
        modelClasses.add(QuestQuestion.class);
        modelClasses.add(Advert.class);
        modelClasses.add(Purchase.class);
        modelClasses.add(Banner.class);
        modelClasses.add(Survey.class);
        modelClasses.add(Answer.class);
        modelClasses.add(News.class);
        modelClasses.add(EventOptions.class);
        modelClasses.add(Sale.class);
        modelClasses.add(Partner.class);
        modelClasses.add(Speech.class);
        modelClasses.add(MapRecord.class);
        modelClasses.add(QuestDataResponse.class);
        modelClasses.add(SalesResponse.class);
        // This Map is the imported model class from the content map package, not java.util.Map.
        // Because the simple name is taken by the import, every use of the collection interface in
        // this class is written out in full as java.util.Map.
        modelClasses.add(Map.class);
        // RealmInt comes from the app's support package rather than the models package, yet it is
        // registered, validated and copied exactly like the other models.
        modelClasses.add(RealmInt.class);
        modelClasses.add(SpeechAttachment.class);
        // Wrapping the set as unmodifiable means a caller of getModelClasses gets an exception if
        // it tries to add or remove a class. The wrapper is a view over modelClasses, but that
        // local variable goes out of scope when the static block ends, so nothing else can change
        // the set afterwards.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map from each model class to the schema description its proxy expects, by
     * calling the proxy's static getExpectedObjectSchemaInfo once per class. A fresh HashMap is
     * created on every call, so a caller that changes the returned map does not affect the next
     * caller. The keys are the same 49 classes as MODEL_CLASSES, and each key is put exactly once,
     * so no entry overwrites another.
     */
    @Override
    public java.util.Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The map starts at default capacity and grows as the 49 entries are added; the result is
        // only returned, never stored in a field.
        java.util.Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>();
        // Each value is whatever the proxy reports; this method does not inspect or alter the
        // schema info it collects.
        infoMap.put(PurchaseDataResponse.class, PurchaseDataResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Invite.class, InviteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Reminder.class, ReminderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Chat.class, ChatRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(User.class, UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Tag.class, TagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FavoriteSpeech.class, FavoriteSpeechRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Place.class, PlaceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Result.class, ResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Event.class, EventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Hall.class, HallRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Photo.class, PhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UserSession.class, UserSessionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Meeting.class, MeetingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Speaker.class, SpeakerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FavoriteSpeaker.class, FavoriteSpeakerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ConsultationsResponse.class, ConsultationsResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EntertainmentRecord.class, EntertainmentRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Entertainment.class, EntertainmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Questionnaire.class, QuestionnaireRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Reference.class, ReferenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FavoritePartner.class, FavoritePartnerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ConsultationQuestion.class, ConsultationQuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Team.class, TeamRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SpeechQuestion.class, SpeechQuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ChatMessage.class, ChatMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SpeechReadedQuestion.class, SpeechReadedQuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Record.class, RecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Section.class, SectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AdditionalField.class, AdditionalFieldRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Attendee.class, AttendeeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FavoriteAttendee.class, FavoriteAttendeeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(QuestQuestion.class, QuestQuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Advert.class, AdvertRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Purchase.class, PurchaseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Banner.class, BannerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Survey.class, SurveyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Answer.class, AnswerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(News.class, NewsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EventOptions.class, EventOptionsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Sale.class, SaleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Partner.class, PartnerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Speech.class, SpeechRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MapRecord.class, MapRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(QuestDataResponse.class, QuestDataResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SalesResponse.class, SalesResponseRealmProxy.getExpectedObjectSchemaInfo());
        // The key here is the imported Map model class, so the entry describes the model's table,
        // not a collection type.
        infoMap.put(Map.class, MapRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmInt.class, RealmIntRealmProxy.getExpectedObjectSchemaInfo());
        // SpeechAttachment is the last entry, matching its last position in MODEL_CLASSES and in
        // every branch chain below.
        infoMap.put(SpeechAttachment.class, SpeechAttachmentRealmProxy.getExpectedObjectSchemaInfo());
        // The caller receives the map directly; nothing is cached in this mediator between calls.
        return infoMap;
    }

    /**
     * Asks the proxy for clazz to check the table stored in sharedRealm against what the model
     * expects, and returns the ColumnInfo the proxy builds for that table. The allowExtraColumns
     * flag is passed through unchanged, so whether extra columns in the stored table are tolerated
     * is decided by the proxy, not here.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The inherited checkClass guard runs before any branch is tried, so a bad class argument
        // is dealt with there before the chain is walked.
        checkClass(clazz);

        // Each comparison is an exact equals on the Class object, so a subclass of a model never
        // matches its parent's branch. Dispatch cost grows with position: a request for
        // SpeechAttachment, the last branch, first fails 48 comparisons before reaching its own.
        if (clazz.equals(PurchaseDataResponse.class)) {
            return PurchaseDataResponseRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Invite.class)) {
            return InviteRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Reminder.class)) {
            return ReminderRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Chat.class)) {
            return ChatRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(User.class)) {
            return UserRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Tag.class)) {
            return TagRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FavoriteSpeech.class)) {
            return FavoriteSpeechRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Place.class)) {
            return PlaceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Result.class)) {
            return ResultRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Event.class)) {
            return EventRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Hall.class)) {
            return HallRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Photo.class)) {
            return PhotoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserSession.class)) {
            return UserSessionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Meeting.class)) {
            return MeetingRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Speaker.class)) {
            return SpeakerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FavoriteSpeaker.class)) {
            return FavoriteSpeakerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ConsultationsResponse.class)) {
            return ConsultationsResponseRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(EntertainmentRecord.class)) {
            return EntertainmentRecordRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Entertainment.class)) {
            return EntertainmentRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Questionnaire.class)) {
            return QuestionnaireRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Reference.class)) {
            return ReferenceRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FavoritePartner.class)) {
            return FavoritePartnerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ConsultationQuestion.class)) {
            return ConsultationQuestionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Team.class)) {
            return TeamRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SpeechQuestion.class)) {
            return SpeechQuestionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ChatMessage.class)) {
            return ChatMessageRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SpeechReadedQuestion.class)) {
            return SpeechReadedQuestionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Record.class)) {
            return RecordRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Section.class)) {
            return SectionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AdditionalField.class)) {
            return AdditionalFieldRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Attendee.class)) {
            return AttendeeRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(FavoriteAttendee.class)) {
            return FavoriteAttendeeRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(QuestQuestion.class)) {
            return QuestQuestionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Advert.class)) {
            return AdvertRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Purchase.class)) {
            return PurchaseRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Banner.class)) {
            return BannerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Survey.class)) {
            return SurveyRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Answer.class)) {
            return AnswerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(News.class)) {
            return NewsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(EventOptions.class)) {
            return EventOptionsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Sale.class)) {
            return SaleRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Partner.class)) {
            return PartnerRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Speech.class)) {
            return SpeechRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(MapRecord.class)) {
            return MapRecordRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(QuestDataResponse.class)) {
            return QuestDataResponseRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SalesResponse.class)) {
            return SalesResponseRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Map.class)) {
            // Map.class here is the imported model, so this branch validates the model's table
            // through MapRealmProxy.
            return MapRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmInt.class)) {
            return RealmIntRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(SpeechAttachment.class)) {
            // Last branch of the chain; a class that passes checkClass but is not any of the 49
            // listed models goes on to the else below.
            return SpeechAttachmentRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            // getMissingProxyClassException only builds the exception; the throw is written here,
            // which also lets the compiler see that every path through the method either returns
            // or throws.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the list of field names the proxy for clazz reports, after the same checkClass guard
     * used by the other class-based methods. The list comes straight from the proxy's static
     * getFieldNames; this method neither copies nor wraps it, so whether it can be modified is
     * decided by the proxy.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Same branch order as the other chains, so the first listed model is matched after a
        // single comparison and the last after 49.
        if (clazz.equals(PurchaseDataResponse.class)) {
            return PurchaseDataResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(Invite.class)) {
            return InviteRealmProxy.getFieldNames();
        } else if (clazz.equals(Reminder.class)) {
            return ReminderRealmProxy.getFieldNames();
        } else if (clazz.equals(Chat.class)) {
            return ChatRealmProxy.getFieldNames();
        } else if (clazz.equals(User.class)) {
            return UserRealmProxy.getFieldNames();
        } else if (clazz.equals(Tag.class)) {
            return TagRealmProxy.getFieldNames();
        } else if (clazz.equals(FavoriteSpeech.class)) {
            return FavoriteSpeechRealmProxy.getFieldNames();
        } else if (clazz.equals(Place.class)) {
            return PlaceRealmProxy.getFieldNames();
        } else if (clazz.equals(Result.class)) {
            return ResultRealmProxy.getFieldNames();
        } else if (clazz.equals(Event.class)) {
            return EventRealmProxy.getFieldNames();
        } else if (clazz.equals(Hall.class)) {
            return HallRealmProxy.getFieldNames();
        } else if (clazz.equals(Photo.class)) {
            return PhotoRealmProxy.getFieldNames();
        } else if (clazz.equals(UserSession.class)) {
            return UserSessionRealmProxy.getFieldNames();
        } else if (clazz.equals(Meeting.class)) {
            return MeetingRealmProxy.getFieldNames();
        } else if (clazz.equals(Speaker.class)) {
            return SpeakerRealmProxy.getFieldNames();
        } else if (clazz.equals(FavoriteSpeaker.class)) {
            return FavoriteSpeakerRealmProxy.getFieldNames();
        } else if (clazz.equals(ConsultationsResponse.class)) {
            return ConsultationsResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(EntertainmentRecord.class)) {
            return EntertainmentRecordRealmProxy.getFieldNames();
        } else if (clazz.equals(Entertainment.class)) {
            return EntertainmentRealmProxy.getFieldNames();
        } else if (clazz.equals(Questionnaire.class)) {
            return QuestionnaireRealmProxy.getFieldNames();
        } else if (clazz.equals(Reference.class)) {
            return ReferenceRealmProxy.getFieldNames();
        } else if (clazz.equals(FavoritePartner.class)) {
            return FavoritePartnerRealmProxy.getFieldNames();
        } else if (clazz.equals(ConsultationQuestion.class)) {
            return ConsultationQuestionRealmProxy.getFieldNames();
        } else if (clazz.equals(Team.class)) {
            return TeamRealmProxy.getFieldNames();
        } else if (clazz.equals(SpeechQuestion.class)) {
            return SpeechQuestionRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatMessage.class)) {
            return ChatMessageRealmProxy.getFieldNames();
        } else if (clazz.equals(SpeechReadedQuestion.class)) {
            return SpeechReadedQuestionRealmProxy.getFieldNames();
        } else if (clazz.equals(Record.class)) {
            return RecordRealmProxy.getFieldNames();
        } else if (clazz.equals(Section.class)) {
            return SectionRealmProxy.getFieldNames();
        } else if (clazz.equals(AdditionalField.class)) {
            return AdditionalFieldRealmProxy.getFieldNames();
        } else if (clazz.equals(Attendee.class)) {
            return AttendeeRealmProxy.getFieldNames();
        } else if (clazz.equals(FavoriteAttendee.class)) {
            return FavoriteAttendeeRealmProxy.getFieldNames();
        } else if (clazz.equals(QuestQuestion.class)) {
            return QuestQuestionRealmProxy.getFieldNames();
        } else if (clazz.equals(Advert.class)) {
            return AdvertRealmProxy.getFieldNames();
        } else if (clazz.equals(Purchase.class)) {
            return PurchaseRealmProxy.getFieldNames();
        } else if (clazz.equals(Banner.class)) {
            return BannerRealmProxy.getFieldNames();
        } else if (clazz.equals(Survey.class)) {
            return SurveyRealmProxy.getFieldNames();
        } else if (clazz.equals(Answer.class)) {
            return AnswerRealmProxy.getFieldNames();
        } else if (clazz.equals(News.class)) {
            return NewsRealmProxy.getFieldNames();
        } else if (clazz.equals(EventOptions.class)) {
            return EventOptionsRealmProxy.getFieldNames();
        } else if (clazz.equals(Sale.class)) {
            return SaleRealmProxy.getFieldNames();
        } else if (clazz.equals(Partner.class)) {
            return PartnerRealmProxy.getFieldNames();
        } else if (clazz.equals(Speech.class)) {
            return SpeechRealmProxy.getFieldNames();
        } else if (clazz.equals(MapRecord.class)) {
            return MapRecordRealmProxy.getFieldNames();
        } else if (clazz.equals(QuestDataResponse.class)) {
            return QuestDataResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(SalesResponse.class)) {
            return SalesResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(Map.class)) {
            // This branch returns the field names of the imported Map model, not anything to do
            // with java.util.Map.
            return MapRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmInt.class)) {
            return RealmIntRealmProxy.getFieldNames();
        } else if (clazz.equals(SpeechAttachment.class)) {
            return SpeechAttachmentRealmProxy.getFieldNames();
        } else {
            // Reached only when clazz passes checkClass but has no branch; the caller then gets
            // the exception instead of a list.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the name of the table that stores clazz, as reported by the proxy's static
     * getTableName. This mediator never builds table names itself, so renaming a table is done in
     * the proxy and this method picks the new name up unchanged.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // Same inherited guard as in validateTable and getFieldNames, run before any comparison.
        checkClass(clazz);

        if (clazz.equals(PurchaseDataResponse.class)) {
            return PurchaseDataResponseRealmProxy.getTableName();
        } else if (clazz.equals(Invite.class)) {
            return InviteRealmProxy.getTableName();
        } else if (clazz.equals(Reminder.class)) {
            return ReminderRealmProxy.getTableName();
        } else if (clazz.equals(Chat.class)) {
            return ChatRealmProxy.getTableName();
        } else if (clazz.equals(User.class)) {
            return UserRealmProxy.getTableName();
        } else if (clazz.equals(Tag.class)) {
            return TagRealmProxy.getTableName();
        } else if (clazz.equals(FavoriteSpeech.class)) {
            return FavoriteSpeechRealmProxy.getTableName();
        } else if (clazz.equals(Place.class)) {
            return PlaceRealmProxy.getTableName();
        } else if (clazz.equals(Result.class)) {
            return ResultRealmProxy.getTableName();
        } else if (clazz.equals(Event.class)) {
            return EventRealmProxy.getTableName();
        } else if (clazz.equals(Hall.class)) {
            return HallRealmProxy.getTableName();
        } else if (clazz.equals(Photo.class)) {
            return PhotoRealmProxy.getTableName();
        } else if (clazz.equals(UserSession.class)) {
            return UserSessionRealmProxy.getTableName();
        } else if (clazz.equals(Meeting.class)) {
            return MeetingRealmProxy.getTableName();
        } else if (clazz.equals(Speaker.class)) {
            return SpeakerRealmProxy.getTableName();
        } else if (clazz.equals(FavoriteSpeaker.class)) {
            return FavoriteSpeakerRealmProxy.getTableName();
        } else if (clazz.equals(ConsultationsResponse.class)) {
            return ConsultationsResponseRealmProxy.getTableName();
        } else if (clazz.equals(EntertainmentRecord.class)) {
            return EntertainmentRecordRealmProxy.getTableName();
        } else if (clazz.equals(Entertainment.class)) {
            return EntertainmentRealmProxy.getTableName();
        } else if (clazz.equals(Questionnaire.class)) {
            return QuestionnaireRealmProxy.getTableName();
        } else if (clazz.equals(Reference.class)) {
            return ReferenceRealmProxy.getTableName();
        } else if (clazz.equals(FavoritePartner.class)) {
            return FavoritePartnerRealmProxy.getTableName();
        } else if (clazz.equals(ConsultationQuestion.class)) {
            return ConsultationQuestionRealmProxy.getTableName();
        } else if (clazz.equals(Team.class)) {
            return TeamRealmProxy.getTableName();
        } else if (clazz.equals(SpeechQuestion.class)) {
            return SpeechQuestionRealmProxy.getTableName();
        } else if (clazz.equals(ChatMessage.class)) {
            return ChatMessageRealmProxy.getTableName();
        } else if (clazz.equals(SpeechReadedQuestion.class)) {
            return SpeechReadedQuestionRealmProxy.getTableName();
        } else if (clazz.equals(Record.class)) {
            return RecordRealmProxy.getTableName();
        } else if (clazz.equals(Section.class)) {
            return SectionRealmProxy.getTableName();
        } else if (clazz.equals(AdditionalField.class)) {
            return AdditionalFieldRealmProxy.getTableName();
        } else if (clazz.equals(Attendee.class)) {
            return AttendeeRealmProxy.getTableName();
        } else if (clazz.equals(FavoriteAttendee.class)) {
            return FavoriteAttendeeRealmProxy.getTableName();
        } else if (clazz.equals(QuestQuestion.class)) {
            return QuestQuestionRealmProxy.getTableName();
        } else if (clazz.equals(Advert.class)) {
            return AdvertRealmProxy.getTableName();
        } else if (clazz.equals(Purchase.class)) {
            return PurchaseRealmProxy.getTableName();
        } else if (clazz.equals(Banner.class)) {
            return BannerRealmProxy.getTableName();
        } else if (clazz.equals(Survey.class)) {
            return SurveyRealmProxy.getTableName();
        } else if (clazz.equals(Answer.class)) {
            return AnswerRealmProxy.getTableName();
        } else if (clazz.equals(News.class)) {
            return NewsRealmProxy.getTableName();
        } else if (clazz.equals(EventOptions.class)) {
            return EventOptionsRealmProxy.getTableName();
        } else if (clazz.equals(Sale.class)) {
            return SaleRealmProxy.getTableName();
        } else if (clazz.equals(Partner.class)) {
            return PartnerRealmProxy.getTableName();
        } else if (clazz.equals(Speech.class)) {
            return SpeechRealmProxy.getTableName();
        } else if (clazz.equals(MapRecord.class)) {
            return MapRecordRealmProxy.getTableName();
        } else if (clazz.equals(QuestDataResponse.class)) {
            return QuestDataResponseRealmProxy.getTableName();
        } else if (clazz.equals(SalesResponse.class)) {
            return SalesResponseRealmProxy.getTableName();
        } else if (clazz.equals(Map.class)) {
            // Table name of the imported Map model, looked up like every other model through its
            // own proxy.
            return MapRealmProxy.getTableName();
        } else if (clazz.equals(RealmInt.class)) {
            return RealmIntRealmProxy.getTableName();
        } else if (clazz.equals(SpeechAttachment.class)) {
            return SpeechAttachmentRealmProxy.getTableName();
        } else {
            // A class with no branch never gets a table name; the exception is thrown instead of
            // returning null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the managed proxy object for clazz bound to the given realm, row and column info.
     * The proxies are built with no-argument constructors, so the realm, row, column info,
     * default-value flag and excluded-field list reach a new proxy only through the object context
     * set at the top of the method. The baseRealm parameter is typed Object and cast to BaseRealm
     * before use.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // Fetches the RealmObjectContext held by BaseRealm; the same context object is set, used
        // by the construction below, and cleared again within this one call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything after fetching the context runs inside try, so the finally block clears it
        // whichever way the method leaves.
        try {
            // The context is filled before checkClass and before any constructor runs, so it is
            // already in place when a proxy is created. If the cast of baseRealm to BaseRealm
            // fails, the exception is thrown from inside the try and the context is still cleared.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class guard runs after the context is set rather than before; if it throws, the
            // finally block still clears what was just set.
            checkClass(clazz);

            // clazz.cast turns the new proxy into E without an unchecked cast; it succeeds here
            // because the branch has already shown that clazz is exactly the model this proxy
            // belongs to.
            if (clazz.equals(PurchaseDataResponse.class)) {
                return clazz.cast(new PurchaseDataResponseRealmProxy());
            } else if (clazz.equals(Invite.class)) {
                return clazz.cast(new InviteRealmProxy());
            } else if (clazz.equals(Reminder.class)) {
                return clazz.cast(new ReminderRealmProxy());
            } else if (clazz.equals(Chat.class)) {
                return clazz.cast(new ChatRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new UserRealmProxy());
            } else if (clazz.equals(Tag.class)) {
                return clazz.cast(new TagRealmProxy());
            } else if (clazz.equals(FavoriteSpeech.class)) {
                return clazz.cast(new FavoriteSpeechRealmProxy());
            } else if (clazz.equals(Place.class)) {
                return clazz.cast(new PlaceRealmProxy());
            } else if (clazz.equals(Result.class)) {
                return clazz.cast(new ResultRealmProxy());
            } else if (clazz.equals(Event.class)) {
                return clazz.cast(new EventRealmProxy());
            } else if (clazz.equals(Hall.class)) {
                return clazz.cast(new HallRealmProxy());
            } else if (clazz.equals(Photo.class)) {
                return clazz.cast(new PhotoRealmProxy());
            } else if (clazz.equals(UserSession.class)) {
                return clazz.cast(new UserSessionRealmProxy());
            } else if (clazz.equals(Meeting.class)) {
                return clazz.cast(new MeetingRealmProxy());
            } else if (clazz.equals(Speaker.class)) {
                return clazz.cast(new SpeakerRealmProxy());
            } else if (clazz.equals(FavoriteSpeaker.class)) {
                return clazz.cast(new FavoriteSpeakerRealmProxy());
            } else if (clazz.equals(ConsultationsResponse.class)) {
                return clazz.cast(new ConsultationsResponseRealmProxy());
            } else if (clazz.equals(EntertainmentRecord.class)) {
                return clazz.cast(new EntertainmentRecordRealmProxy());
            } else if (clazz.equals(Entertainment.class)) {
                return clazz.cast(new EntertainmentRealmProxy());
            } else if (clazz.equals(Questionnaire.class)) {
                return clazz.cast(new QuestionnaireRealmProxy());
            } else if (clazz.equals(Reference.class)) {
                return clazz.cast(new ReferenceRealmProxy());
            } else if (clazz.equals(FavoritePartner.class)) {
                return clazz.cast(new FavoritePartnerRealmProxy());
            } else if (clazz.equals(ConsultationQuestion.class)) {
                return clazz.cast(new ConsultationQuestionRealmProxy());
            } else if (clazz.equals(Team.class)) {
                return clazz.cast(new TeamRealmProxy());
            } else if (clazz.equals(SpeechQuestion.class)) {
                return clazz.cast(new SpeechQuestionRealmProxy());
            } else if (clazz.equals(ChatMessage.class)) {
                return clazz.cast(new ChatMessageRealmProxy());
            } else if (clazz.equals(SpeechReadedQuestion.class)) {
                return clazz.cast(new SpeechReadedQuestionRealmProxy());
            } else if (clazz.equals(Record.class)) {
                return clazz.cast(new RecordRealmProxy());
            } else if (clazz.equals(Section.class)) {
                return clazz.cast(new SectionRealmProxy());
            } else if (clazz.equals(AdditionalField.class)) {
                return clazz.cast(new AdditionalFieldRealmProxy());
            } else if (clazz.equals(Attendee.class)) {
                return clazz.cast(new AttendeeRealmProxy());
            } else if (clazz.equals(FavoriteAttendee.class)) {
                return clazz.cast(new FavoriteAttendeeRealmProxy());
            } else if (clazz.equals(QuestQuestion.class)) {
                return clazz.cast(new QuestQuestionRealmProxy());
            } else if (clazz.equals(Advert.class)) {
                return clazz.cast(new AdvertRealmProxy());
            } else if (clazz.equals(Purchase.class)) {
                return clazz.cast(new PurchaseRealmProxy());
            } else if (clazz.equals(Banner.class)) {
                return clazz.cast(new BannerRealmProxy());
            } else if (clazz.equals(Survey.class)) {
                return clazz.cast(new SurveyRealmProxy());
            } else if (clazz.equals(Answer.class)) {
                return clazz.cast(new AnswerRealmProxy());
            } else if (clazz.equals(News.class)) {
                return clazz.cast(new NewsRealmProxy());
            } else if (clazz.equals(EventOptions.class)) {
                return clazz.cast(new EventOptionsRealmProxy());
            } else if (clazz.equals(Sale.class)) {
                return clazz.cast(new SaleRealmProxy());
            } else if (clazz.equals(Partner.class)) {
                return clazz.cast(new PartnerRealmProxy());
            } else if (clazz.equals(Speech.class)) {
                return clazz.cast(new SpeechRealmProxy());
            } else if (clazz.equals(MapRecord.class)) {
                return clazz.cast(new MapRecordRealmProxy());
            } else if (clazz.equals(QuestDataResponse.class)) {
                return clazz.cast(new QuestDataResponseRealmProxy());
            } else if (clazz.equals(SalesResponse.class)) {
                return clazz.cast(new SalesResponseRealmProxy());
            } else if (clazz.equals(Map.class)) {
                // Builds a MapRealmProxy for the imported Map model; the context set above carries
                // the row it will read from.
                return clazz.cast(new MapRealmProxy());
            } else if (clazz.equals(RealmInt.class)) {
                return clazz.cast(new RealmIntRealmProxy());
            } else if (clazz.equals(SpeechAttachment.class)) {
                // Last branch; any other class reaches the throw below, still inside the try.
                return clazz.cast(new SpeechAttachmentRealmProxy());
            } else {
                // Throwing from within the try means the finally block runs before the exception
                // leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally resets the context on every exit, whether a proxy was returned
            // or an exception was thrown, so a later construction never sees the realm, row or
            // excluded fields left over from this one.
            objectContext.clear();
        }
    }

    /**
     * Hands out the unmodifiable set built in the static block; every call returns that same
     * instance, so there is no per-call cost and nothing for callers to free.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates the existing managed object when update is true, by
     * routing to the proxy's static copyOrUpdate and returning what it produces. The cache map is
     * passed through unchanged; this method neither reads nor clears it, so the proxy and its
     * nested copies share one cache for the whole call. Unlike the class-based methods, there is
     * no checkClass guard here: the class comes from the object, and an unknown one goes straight
     * to the final else.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                                 java.util.Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Worked example for the class derivation above: a managed object whose runtime class is
        // UserRealmProxy is a RealmObjectProxy, so its superclass User.class is used and this
        // chain reaches the User branch; an unmanaged User created with new is not a proxy, so its
        // own class User.class is used and it reaches the same branch. An unmanaged instance of a
        // subclass of User keeps the subclass as its class and matches no branch.
        if (clazz.equals(PurchaseDataResponse.class)) {
            // The downcast to the model type cannot fail once the branch has matched, and
            // clazz.cast then gives the result back as E.
            return clazz.cast(PurchaseDataResponseRealmProxy.copyOrUpdate(realm, (PurchaseDataResponse) obj, update, cache));
        } else if (clazz.equals(Invite.class)) {
            return clazz.cast(InviteRealmProxy.copyOrUpdate(realm, (Invite) obj, update, cache));
        } else if (clazz.equals(Reminder.class)) {
            return clazz.cast(ReminderRealmProxy.copyOrUpdate(realm, (Reminder) obj, update, cache));
        } else if (clazz.equals(Chat.class)) {
            return clazz.cast(ChatRealmProxy.copyOrUpdate(realm, (Chat) obj, update, cache));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(UserRealmProxy.copyOrUpdate(realm, (User) obj, update, cache));
        } else if (clazz.equals(Tag.class)) {
            return clazz.cast(TagRealmProxy.copyOrUpdate(realm, (Tag) obj, update, cache));
        } else if (clazz.equals(FavoriteSpeech.class)) {
            return clazz.cast(FavoriteSpeechRealmProxy.copyOrUpdate(realm, (FavoriteSpeech) obj, update, cache));
        } else if (clazz.equals(Place.class)) {
            return clazz.cast(PlaceRealmProxy.copyOrUpdate(realm, (Place) obj, update, cache));
        } else if (clazz.equals(Result.class)) {
            return clazz.cast(ResultRealmProxy.copyOrUpdate(realm, (Result) obj, update, cache));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(EventRealmProxy.copyOrUpdate(realm, (Event) obj, update, cache));
        } else if (clazz.equals(Hall.class)) {
            return clazz.cast(HallRealmProxy.copyOrUpdate(realm, (Hall) obj, update, cache));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(PhotoRealmProxy.copyOrUpdate(realm, (Photo) obj, update, cache));
        } else if (clazz.equals(UserSession.class)) {
            return clazz.cast(UserSessionRealmProxy.copyOrUpdate(realm, (UserSession) obj, update, cache));
        } else if (clazz.equals(Meeting.class)) {
            return clazz.cast(MeetingRealmProxy.copyOrUpdate(realm, (Meeting) obj, update, cache));
        } else if (clazz.equals(Speaker.class)) {
            return clazz.cast(SpeakerRealmProxy.copyOrUpdate(realm, (Speaker) obj, update, cache));
        } else if (clazz.equals(FavoriteSpeaker.class)) {
            return clazz.cast(FavoriteSpeakerRealmProxy.copyOrUpdate(realm, (FavoriteSpeaker) obj, update, cache));
        } else if (clazz.equals(ConsultationsResponse.class)) {
            return clazz.cast(ConsultationsResponseRealmProxy.copyOrUpdate(realm, (ConsultationsResponse) obj, update, cache));
        } else if (clazz.equals(EntertainmentRecord.class)) {
            return clazz.cast(EntertainmentRecordRealmProxy.copyOrUpdate(realm, (EntertainmentRecord) obj, update, cache));
        } else if (clazz.equals(Entertainment.class)) {
            return clazz.cast(EntertainmentRealmProxy.copyOrUpdate(realm, (Entertainment) obj, update, cache));
        } else if (clazz.equals(Questionnaire.class)) {
            return clazz.cast(QuestionnaireRealmProxy.copyOrUpdate(realm, (Questionnaire) obj, update, cache));
        } else if (clazz.equals(Reference.class)) {
            return clazz.cast(ReferenceRealmProxy.copyOrUpdate(realm, (Reference) obj, update, cache));
        } else if (clazz.equals(FavoritePartner.class)) {
            return clazz.cast(FavoritePartnerRealmProxy.copyOrUpdate(realm, (FavoritePartner) obj, update, cache));
        } else if (clazz.equals(ConsultationQuestion.class)) {
            return clazz.cast(ConsultationQuestionRealmProxy.copyOrUpdate(realm, (ConsultationQuestion) obj, update, cache));
        } else if (clazz.equals(Team.class)) {
            return clazz.cast(TeamRealmProxy.copyOrUpdate(realm, (Team) obj, update, cache));
        } else if (clazz.equals(SpeechQuestion.class)) {
            return clazz.cast(SpeechQuestionRealmProxy.copyOrUpdate(realm, (SpeechQuestion) obj, update, cache));
        } else if (clazz.equals(ChatMessage.class)) {
            return clazz.cast(ChatMessageRealmProxy.copyOrUpdate(realm, (ChatMessage) obj, update, cache));
        } else if (clazz.equals(SpeechReadedQuestion.class)) {
            return clazz.cast(SpeechReadedQuestionRealmProxy.copyOrUpdate(realm, (SpeechReadedQuestion) obj, update, cache));
        } else if (clazz.equals(Record.class)) {
            return clazz.cast(RecordRealmProxy.copyOrUpdate(realm, (Record) obj, update, cache));
        } else if (clazz.equals(Section.class)) {
            return clazz.cast(SectionRealmProxy.copyOrUpdate(realm, (Section) obj, update, cache));
        } else if (clazz.equals(AdditionalField.class)) {
            return clazz.cast(AdditionalFieldRealmProxy.copyOrUpdate(realm, (AdditionalField) obj, update, cache));
        } else if (clazz.equals(Attendee.class)) {
            return clazz.cast(AttendeeRealmProxy.copyOrUpdate(realm, (Attendee) obj, update, cache));
        } else if (clazz.equals(FavoriteAttendee.class)) {
            return clazz.cast(FavoriteAttendeeRealmProxy.copyOrUpdate(realm, (FavoriteAttendee) obj, update, cache));
        } else if (clazz.equals(QuestQuestion.class)) {
            return clazz.cast(QuestQuestionRealmProxy.copyOrUpdate(realm, (QuestQuestion) obj, update, cache));
        } else if (clazz.equals(Advert.class)) {
            return clazz.cast(AdvertRealmProxy.copyOrUpdate(realm, (Advert) obj, update, cache));
        } else if (clazz.equals(Purchase.class)) {
            return clazz.cast(PurchaseRealmProxy.copyOrUpdate(realm, (Purchase) obj, update, cache));
        } else if (clazz.equals(Banner.class)) {
            return clazz.cast(BannerRealmProxy.copyOrUpdate(realm, (Banner) obj, update, cache));
        } else if (clazz.equals(Survey.class)) {
            return clazz.cast(SurveyRealmProxy.copyOrUpdate(realm, (Survey) obj, update, cache));
        } else if (clazz.equals(Answer.class)) {
            return clazz.cast(AnswerRealmProxy.copyOrUpdate(realm, (Answer) obj, update, cache));
        } else if (clazz.equals(News.class)) {
            return clazz.cast(NewsRealmProxy.copyOrUpdate(realm, (News) obj, update, cache));
        } else if (clazz.equals(EventOptions.class)) {
            return clazz.cast(EventOptionsRealmProxy.copyOrUpdate(realm, (EventOptions) obj, update, cache));
        } else if (clazz.equals(Sale.class)) {
            return clazz.cast(SaleRealmProxy.copyOrUpdate(realm, (Sale) obj, update, cache));
        } else if (clazz.equals(Partner.class)) {
            return clazz.cast(PartnerRealmProxy.copyOrUpdate(realm, (Partner) obj, update, cache));
        } else if (clazz.equals(Speech.class)) {
            return clazz.cast(SpeechRealmProxy.copyOrUpdate(realm, (Speech) obj, update, cache));
        } else if (clazz.equals(MapRecord.class)) {
            return clazz.cast(MapRecordRealmProxy.copyOrUpdate(realm, (MapRecord) obj, update, cache));
        } else if (clazz.equals(QuestDataResponse.class)) {
            return clazz.cast(QuestDataResponseRealmProxy.copyOrUpdate(realm, (QuestDataResponse) obj, update, cache));
        } else if (clazz.equals(SalesResponse.class)) {
            return clazz.cast(SalesResponseRealmProxy.copyOrUpdate(realm, (SalesResponse) obj, update, cache));
        } else if (clazz.equals(Map.class)) {
            // The cast is to the imported Map model, so the object is handed to MapRealmProxy like
            // any other model instance.
            return clazz.cast(MapRealmProxy.copyOrUpdate(realm, (Map) obj, update, cache));
        } else if (clazz.equals(RealmInt.class)) {
            return clazz.cast(RealmIntRealmProxy.copyOrUpdate(realm, (RealmInt) obj, update, cache));
        } else if (clazz.equals(SpeechAttachment.class)) {
            return clazz.cast(SpeechAttachmentRealmProxy.copyOrUpdate(realm, (SpeechAttachment) obj, update, cache));
        } else {
            // The exception names the class derived from the object, which for a proxy is its
            // model superclass, not the proxy class itself.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a single object into realm through the proxy's static insert, using the same class
     * derivation as copyOrUpdate. Nothing is returned: the caller gets no managed object back,
     * only the row written through the proxy. The cache, which maps model objects to Long values,
     * is passed in by the caller and handed on unchanged, so a caller can reuse one cache across
     * several inserts.
     */
    @Override
    public void insert(Realm realm, RealmModel object, java.util.Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // As in copyOrUpdate, both a managed UserRealmProxy and an unmanaged User resolve to
        // User.class, so the same branch serves either kind of object; there is no checkClass call
        // before the chain.
        if (clazz.equals(PurchaseDataResponse.class)) {
            PurchaseDataResponseRealmProxy.insert(realm, (PurchaseDataResponse) object, cache);
        } else if (clazz.equals(Invite.class)) {
            InviteRealmProxy.insert(realm, (Invite) object, cache);
        } else if (clazz.equals(Reminder.class)) {
            ReminderRealmProxy.insert(realm, (Reminder) object, cache);
        } else if (clazz.equals(Chat.class)) {
            ChatRealmProxy.insert(realm, (Chat) object, cache);
        } else if (clazz.equals(User.class)) {
            UserRealmProxy.insert(realm, (User) object, cache);
        } else if (clazz.equals(Tag.class)) {
            TagRealmProxy.insert(realm, (Tag) object, cache);
        } else if (clazz.equals(FavoriteSpeech.class)) {
            FavoriteSpeechRealmProxy.insert(realm, (FavoriteSpeech) object, cache);
        } else if (clazz.equals(Place.class)) {
            PlaceRealmProxy.insert(realm, (Place) object, cache);
        } else if (clazz.equals(Result.class)) {
            ResultRealmProxy.insert(realm, (Result) object, cache);
        } else if (clazz.equals(Event.class)) {
            EventRealmProxy.insert(realm, (Event) object, cache);
        } else if (clazz.equals(Hall.class)) {
            HallRealmProxy.insert(realm, (Hall) object, cache);
        } else if (clazz.equals(Photo.class)) {
            PhotoRealmProxy.insert(realm, (Photo) object, cache);
        } else if (clazz.equals(UserSession.class)) {
            UserSessionRealmProxy.insert(realm, (UserSession) object, cache);
        } else if (clazz.equals(Meeting.class)) {
            MeetingRealmProxy.insert(realm, (Meeting) object, cache);
        } else if (clazz.equals(Speaker.class)) {
            SpeakerRealmProxy.insert(realm, (Speaker) object, cache);
        } else if (clazz.equals(FavoriteSpeaker.class)) {
            FavoriteSpeakerRealmProxy.insert(realm, (FavoriteSpeaker) object, cache);
        } else if (clazz.equals(ConsultationsResponse.class)) {
            ConsultationsResponseRealmProxy.insert(realm, (ConsultationsResponse) object, cache);
        } else if (clazz.equals(EntertainmentRecord.class)) {
            EntertainmentRecordRealmProxy.insert(realm, (EntertainmentRecord) object, cache);
        } else if (clazz.equals(Entertainment.class)) {
            EntertainmentRealmProxy.insert(realm, (Entertainment) object, cache);
        } else if (clazz.equals(Questionnaire.class)) {
            QuestionnaireRealmProxy.insert(realm, (Questionnaire) object, cache);
        } else if (clazz.equals(Reference.class)) {
            ReferenceRealmProxy.insert(realm, (Reference) object, cache);
        } else if (clazz.equals(FavoritePartner.class)) {
            FavoritePartnerRealmProxy.insert(realm, (FavoritePartner) object, cache);
        } else if (clazz.equals(ConsultationQuestion.class)) {
            ConsultationQuestionRealmProxy.insert(realm, (ConsultationQuestion) object, cache);
        } else if (clazz.equals(Team.class)) {
            TeamRealmProxy.insert(realm, (Team) object, cache);
        } else if (clazz.equals(SpeechQuestion.class)) {
            SpeechQuestionRealmProxy.insert(realm, (SpeechQuestion) object, cache);
        } else if (clazz.equals(ChatMessage.class)) {
            ChatMessageRealmProxy.insert(realm, (ChatMessage) object, cache);
        } else if (clazz.equals(SpeechReadedQuestion.class)) {
            SpeechReadedQuestionRealmProxy.insert(realm, (SpeechReadedQuestion) object, cache);
        } else if (clazz.equals(Record.class)) {
            RecordRealmProxy.insert(realm, (Record) object, cache);
        } else if (clazz.equals(Section.class)) {
            SectionRealmProxy.insert(realm, (Section) object, cache);
        } else if (clazz.equals(AdditionalField.class)) {
            AdditionalFieldRealmProxy.insert(realm, (AdditionalField) object, cache);
        } else if (clazz.equals(Attendee.class)) {
            AttendeeRealmProxy.insert(realm, (Attendee) object, cache);
        } else if (clazz.equals(FavoriteAttendee.class)) {
            FavoriteAttendeeRealmProxy.insert(realm, (FavoriteAttendee) object, cache);
        } else if (clazz.equals(QuestQuestion.class)) {
            QuestQuestionRealmProxy.insert(realm, (QuestQuestion) object, cache);
        } else if (clazz.equals(Advert.class)) {
            AdvertRealmProxy.insert(realm, (Advert) object, cache);
        } else if (clazz.equals(Purchase.class)) {
            PurchaseRealmProxy.insert(realm, (Purchase) object, cache);
        } else if (clazz.equals(Banner.class)) {
            BannerRealmProxy.insert(realm, (Banner) object, cache);
        } else if (clazz.equals(Survey.class)) {
            SurveyRealmProxy.insert(realm, (Survey) object, cache);
        } else if (clazz.equals(Answer.class)) {
            AnswerRealmProxy.insert(realm, (Answer) object, cache);
        } else if (clazz.equals(News.class)) {
            NewsRealmProxy.insert(realm, (News) object, cache);
        } else if (clazz.equals(EventOptions.class)) {
            EventOptionsRealmProxy.insert(realm, (EventOptions) object, cache);
        } else if (clazz.equals(Sale.class)) {
            SaleRealmProxy.insert(realm, (Sale) object, cache);
        } else if (clazz.equals(Partner.class)) {
            PartnerRealmProxy.insert(realm, (Partner) object, cache);
        } else if (clazz.equals(Speech.class)) {
            SpeechRealmProxy.insert(realm, (Speech) object, cache);
        } else if (clazz.equals(MapRecord.class)) {
            MapRecordRealmProxy.insert(realm, (MapRecord) object, cache);
        } else if (clazz.equals(QuestDataResponse.class)) {
            QuestDataResponseRealmProxy.insert(realm, (QuestDataResponse) object, cache);
        } else if (clazz.equals(SalesResponse.class)) {
            SalesResponseRealmProxy.insert(realm, (SalesResponse) object, cache);
        } else if (clazz.equals(Map.class)) {
            // Inserts an instance of the imported Map model through its proxy.
            MapRealmProxy.insert(realm, (Map) object, cache);
        } else if (clazz.equals(RealmInt.class)) {
            RealmIntRealmProxy.insert(realm, (RealmInt) object, cache);
        } else if (clazz.equals(SpeechAttachment.class)) {
            SpeechAttachmentRealmProxy.insert(realm, (SpeechAttachment) object, cache);
        } else {
            // An object of an unlisted class writes nothing and ends the call with this exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection into realm, choosing the proxy once from the first element and
     * then handing the rest of the collection to that same proxy. The first element goes through
     * the proxy's single-object insert, and the remaining elements go through the proxy's iterator
     * overload, both with one shared cache. Because routing is decided only from the first
     * element, the collection is expected to hold objects of a single model class.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is used throughout: the first element is taken from it here, and the same
        // iterator, already moved past that element, is later passed to the proxy for the rest.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The variable starts as null and only receives the first element when there is one.
        RealmModel object = null;
        // The cache is created here, once per call, and sized to the collection so that it does
        // not need to grow while the elements are written; for example, 10 objects give an initial
        // capacity of 10, which HashMap rounds up to a table of 16 buckets. The same map is passed
        // to both the single-object insert and the iterator insert below.
        java.util.Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no proxy is called, no exception is thrown and
        // nothing is written.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first element is written in this chain; its class decides which proxy also
            // receives the remaining elements below.
            if (clazz.equals(PurchaseDataResponse.class)) {
                PurchaseDataResponseRealmProxy.insert(realm, (PurchaseDataResponse) object, cache);
            } else if (clazz.equals(Invite.class)) {
                InviteRealmProxy.insert(realm, (Invite) object, cache);
            } else if (clazz.equals(Reminder.class)) {
                ReminderRealmProxy.insert(realm, (Reminder) object, cache);
            } else if (clazz.equals(Chat.class)) {
                ChatRealmProxy.insert(realm, (Chat) object, cache);
            } else if (clazz.equals(User.class)) {
                UserRealmProxy.insert(realm, (User) object, cache);
            } else if (clazz.equals(Tag.class)) {
                TagRealmProxy.insert(realm, (Tag) object, cache);
            } else if (clazz.equals(FavoriteSpeech.class)) {
                FavoriteSpeechRealmProxy.insert(realm, (FavoriteSpeech) object, cache);
            } else if (clazz.equals(Place.class)) {
                PlaceRealmProxy.insert(realm, (Place) object, cache);
            } else if (clazz.equals(Result.class)) {
                ResultRealmProxy.insert(realm, (Result) object, cache);
            } else if (clazz.equals(Event.class)) {
                EventRealmProxy.insert(realm, (Event) object, cache);
            } else if (clazz.equals(Hall.class)) {
                HallRealmProxy.insert(realm, (Hall) object, cache);
            } else if (clazz.equals(Photo.class)) {
                PhotoRealmProxy.insert(realm, (Photo) object, cache);
            } else if (clazz.equals(UserSession.class)) {
                UserSessionRealmProxy.insert(realm, (UserSession) object, cache);
            } else if (clazz.equals(Meeting.class)) {
                MeetingRealmProxy.insert(realm, (Meeting) object, cache);
            } else if (clazz.equals(Speaker.class)) {
                SpeakerRealmProxy.insert(realm, (Speaker) object, cache);
            } else if (clazz.equals(FavoriteSpeaker.class)) {
                FavoriteSpeakerRealmProxy.insert(realm, (FavoriteSpeaker) object, cache);
            } else if (clazz.equals(ConsultationsResponse.class)) {
                ConsultationsResponseRealmProxy.insert(realm, (ConsultationsResponse) object, cache);
            } else if (clazz.equals(EntertainmentRecord.class)) {
                EntertainmentRecordRealmProxy.insert(realm, (EntertainmentRecord) object, cache);
            } else if (clazz.equals(Entertainment.class)) {
                EntertainmentRealmProxy.insert(realm, (Entertainment) object, cache);
            } else if (clazz.equals(Questionnaire.class)) {
                QuestionnaireRealmProxy.insert(realm, (Questionnaire) object, cache);
            } else if (clazz.equals(Reference.class)) {
                ReferenceRealmProxy.insert(realm, (Reference) object, cache);
            } else if (clazz.equals(FavoritePartner.class)) {
                FavoritePartnerRealmProxy.insert(realm, (FavoritePartner) object, cache);
            } else if (clazz.equals(ConsultationQuestion.class)) {
                ConsultationQuestionRealmProxy.insert(realm, (ConsultationQuestion) object, cache);
            } else if (clazz.equals(Team.class)) {
                TeamRealmProxy.insert(realm, (Team) object, cache);
            } else if (clazz.equals(SpeechQuestion.class)) {
                SpeechQuestionRealmProxy.insert(realm, (SpeechQuestion) object, cache);
            } else if (clazz.equals(ChatMessage.class)) {
                ChatMessageRealmProxy.insert(realm, (ChatMessage) object, cache);
            } else if (clazz.equals(SpeechReadedQuestion.class)) {
                SpeechReadedQuestionRealmProxy.insert(realm, (SpeechReadedQuestion) object, cache);
            } else if (clazz.equals(Record.class)) {
                RecordRealmProxy.insert(realm, (Record) object, cache);
            } else if (clazz.equals(Section.class)) {
                SectionRealmProxy.insert(realm, (Section) object, cache);
            } else if (clazz.equals(AdditionalField.class)) {
                AdditionalFieldRealmProxy.insert(realm, (AdditionalField) object, cache);
            } else if (clazz.equals(Attendee.class)) {
                AttendeeRealmProxy.insert(realm, (Attendee) object, cache);
            } else if (clazz.equals(FavoriteAttendee.class)) {
                FavoriteAttendeeRealmProxy.insert(realm, (FavoriteAttendee) object, cache);
            } else if (clazz.equals(QuestQuestion.class)) {
                QuestQuestionRealmProxy.insert(realm, (QuestQuestion) object, cache);
            } else if (clazz.equals(Advert.class)) {
                AdvertRealmProxy.insert(realm, (Advert) object, cache);
            } else if (clazz.equals(Purchase.class)) {
                PurchaseRealmProxy.insert(realm, (Purchase) object, cache);
            } else if (clazz.equals(Banner.class)) {
                BannerRealmProxy.insert(realm, (Banner) object, cache);
            } else if (clazz.equals(Survey.class)) {
                SurveyRealmProxy.insert(realm, (Survey) object, cache);
            } else if (clazz.equals(Answer.class)) {
                AnswerRealmProxy.insert(realm, (Answer) object, cache);
            } else if (clazz.equals(News.class)) {
                NewsRealmProxy.insert(realm, (News) object, cache);
            } else if (clazz.equals(EventOptions.class)) {
                EventOptionsRealmProxy.insert(realm, (EventOptions) object, cache);
            } else if (clazz.equals(Sale.class)) {
                SaleRealmProxy.insert(realm, (Sale) object, cache);
            } else if (clazz.equals(Partner.class)) {
                PartnerRealmProxy.insert(realm, (Partner) object, cache);
            } else if (clazz.equals(Speech.class)) {
                SpeechRealmProxy.insert(realm, (Speech) object, cache);
            } else if (clazz.equals(MapRecord.class)) {
                MapRecordRealmProxy.insert(realm, (MapRecord) object, cache);
            } else if (clazz.equals(QuestDataResponse.class)) {
                QuestDataResponseRealmProxy.insert(realm, (QuestDataResponse) object, cache);
            } else if (clazz.equals(SalesResponse.class)) {
                SalesResponseRealmProxy.insert(realm, (SalesResponse) object, cache);
            } else if (clazz.equals(Map.class)) {
                MapRealmProxy.insert(realm, (Map) object, cache);
            } else if (clazz.equals(RealmInt.class)) {
                RealmIntRealmProxy.insert(realm, (RealmInt) object, cache);
            } else if (clazz.equals(SpeechAttachment.class)) {
                SpeechAttachmentRealmProxy.insert(realm, (SpeechAttachment) object, cache);
            } else {
                // An unknown class for the first element throws before any of the remaining
                // elements are touched.
                throw getMissingProxyClassException(clazz);
            }
            // The second chain runs only when elements remain. Worked example: a list of 3 Speech
            // objects sends the first to SpeechRealmProxy.insert with the object, then sends the
            // iterator, now holding the last 2, to SpeechRealmProxy.insert with the iterator, both
            // with the same cache. A list of exactly 1 object stops after the first chain.
            if (iterator.hasNext()) {
                // This chain repeats the class test on the same clazz, so it always picks the same
                // proxy as the first chain did; the classes of the remaining elements are never
                // checked here.
                if (clazz.equals(PurchaseDataResponse.class)) {
                    PurchaseDataResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Invite.class)) {
                    InviteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Reminder.class)) {
                    ReminderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Chat.class)) {
                    ChatRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Tag.class)) {
                    TagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoriteSpeech.class)) {
                    FavoriteSpeechRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Place.class)) {
                    PlaceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Result.class)) {
                    ResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Event.class)) {
                    EventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Hall.class)) {
                    HallRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    PhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserSession.class)) {
                    UserSessionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Meeting.class)) {
                    MeetingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Speaker.class)) {
                    SpeakerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoriteSpeaker.class)) {
                    FavoriteSpeakerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConsultationsResponse.class)) {
                    ConsultationsResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EntertainmentRecord.class)) {
                    EntertainmentRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Entertainment.class)) {
                    EntertainmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Questionnaire.class)) {
                    QuestionnaireRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Reference.class)) {
                    ReferenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoritePartner.class)) {
                    FavoritePartnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConsultationQuestion.class)) {
                    ConsultationQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Team.class)) {
                    TeamRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SpeechQuestion.class)) {
                    SpeechQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatMessage.class)) {
                    ChatMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SpeechReadedQuestion.class)) {
                    SpeechReadedQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Record.class)) {
                    RecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Section.class)) {
                    SectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdditionalField.class)) {
                    AdditionalFieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Attendee.class)) {
                    AttendeeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoriteAttendee.class)) {
                    FavoriteAttendeeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuestQuestion.class)) {
                    QuestQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Advert.class)) {
                    AdvertRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Purchase.class)) {
                    PurchaseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Banner.class)) {
                    BannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Survey.class)) {
                    SurveyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Answer.class)) {
                    AnswerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(News.class)) {
                    NewsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EventOptions.class)) {
                    EventOptionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sale.class)) {
                    SaleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Partner.class)) {
                    PartnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Speech.class)) {
                    SpeechRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MapRecord.class)) {
                    MapRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuestDataResponse.class)) {
                    QuestDataResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SalesResponse.class)) {
                    SalesResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Map.class)) {
                    // The rest of a collection whose first element is the imported Map model goes
                    // to MapRealmProxy's iterator overload.
                    MapRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmInt.class)) {
                    RealmIntRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SpeechAttachment.class)) {
                    SpeechAttachmentRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Because the first chain already threw for any unknown class, this else is
                    // reached only if the two chains fall out of step with each other.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Writes a single object into realm, updating the existing row when the proxy finds one and
     * adding a new row otherwise, through the proxy's static insertOrUpdate. Class derivation and
     * routing match the single-object insert; only the proxy method called differs. The caller's
     * cache is passed through unchanged, and nothing is returned.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, java.util.Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The same branch order as every other chain, so a change to the list of models has to be
        // made in this chain as well.
        if (clazz.equals(PurchaseDataResponse.class)) {
            PurchaseDataResponseRealmProxy.insertOrUpdate(realm, (PurchaseDataResponse) obj, cache);
        } else if (clazz.equals(Invite.class)) {
            InviteRealmProxy.insertOrUpdate(realm, (Invite) obj, cache);
        } else if (clazz.equals(Reminder.class)) {
            ReminderRealmProxy.insertOrUpdate(realm, (Reminder) obj, cache);
        } else if (clazz.equals(Chat.class)) {
            ChatRealmProxy.insertOrUpdate(realm, (Chat) obj, cache);
        } else if (clazz.equals(User.class)) {
            UserRealmProxy.insertOrUpdate(realm, (User) obj, cache);
        } else if (clazz.equals(Tag.class)) {
            TagRealmProxy.insertOrUpdate(realm, (Tag) obj, cache);
        } else if (clazz.equals(FavoriteSpeech.class)) {
            FavoriteSpeechRealmProxy.insertOrUpdate(realm, (FavoriteSpeech) obj, cache);
        } else if (clazz.equals(Place.class)) {
            PlaceRealmProxy.insertOrUpdate(realm, (Place) obj, cache);
        } else if (clazz.equals(Result.class)) {
            ResultRealmProxy.insertOrUpdate(realm, (Result) obj, cache);
        } else if (clazz.equals(Event.class)) {
            EventRealmProxy.insertOrUpdate(realm, (Event) obj, cache);
        } else if (clazz.equals(Hall.class)) {
            HallRealmProxy.insertOrUpdate(realm, (Hall) obj, cache);
        } else if (clazz.equals(Photo.class)) {
            PhotoRealmProxy.insertOrUpdate(realm, (Photo) obj, cache);
        } else if (clazz.equals(UserSession.class)) {
            UserSessionRealmProxy.insertOrUpdate(realm, (UserSession) obj, cache);
        } else if (clazz.equals(Meeting.class)) {
            MeetingRealmProxy.insertOrUpdate(realm, (Meeting) obj, cache);
        } else if (clazz.equals(Speaker.class)) {
            SpeakerRealmProxy.insertOrUpdate(realm, (Speaker) obj, cache);
        } else if (clazz.equals(FavoriteSpeaker.class)) {
            FavoriteSpeakerRealmProxy.insertOrUpdate(realm, (FavoriteSpeaker) obj, cache);
        } else if (clazz.equals(ConsultationsResponse.class)) {
            ConsultationsResponseRealmProxy.insertOrUpdate(realm, (ConsultationsResponse) obj, cache);
        } else if (clazz.equals(EntertainmentRecord.class)) {
            EntertainmentRecordRealmProxy.insertOrUpdate(realm, (EntertainmentRecord) obj, cache);
        } else if (clazz.equals(Entertainment.class)) {
            EntertainmentRealmProxy.insertOrUpdate(realm, (Entertainment) obj, cache);
        } else if (clazz.equals(Questionnaire.class)) {
            QuestionnaireRealmProxy.insertOrUpdate(realm, (Questionnaire) obj, cache);
        } else if (clazz.equals(Reference.class)) {
            ReferenceRealmProxy.insertOrUpdate(realm, (Reference) obj, cache);
        } else if (clazz.equals(FavoritePartner.class)) {
            FavoritePartnerRealmProxy.insertOrUpdate(realm, (FavoritePartner) obj, cache);
        } else if (clazz.equals(ConsultationQuestion.class)) {
            ConsultationQuestionRealmProxy.insertOrUpdate(realm, (ConsultationQuestion) obj, cache);
        } else if (clazz.equals(Team.class)) {
            TeamRealmProxy.insertOrUpdate(realm, (Team) obj, cache);
        } else if (clazz.equals(SpeechQuestion.class)) {
            SpeechQuestionRealmProxy.insertOrUpdate(realm, (SpeechQuestion) obj, cache);
        } else if (clazz.equals(ChatMessage.class)) {
            ChatMessageRealmProxy.insertOrUpdate(realm, (ChatMessage) obj, cache);
        } else if (clazz.equals(SpeechReadedQuestion.class)) {
            SpeechReadedQuestionRealmProxy.insertOrUpdate(realm, (SpeechReadedQuestion) obj, cache);
        } else if (clazz.equals(Record.class)) {
            RecordRealmProxy.insertOrUpdate(realm, (Record) obj, cache);
        } else if (clazz.equals(Section.class)) {
            SectionRealmProxy.insertOrUpdate(realm, (Section) obj, cache);
        } else if (clazz.equals(AdditionalField.class)) {
            AdditionalFieldRealmProxy.insertOrUpdate(realm, (AdditionalField) obj, cache);
        } else if (clazz.equals(Attendee.class)) {
            AttendeeRealmProxy.insertOrUpdate(realm, (Attendee) obj, cache);
        } else if (clazz.equals(FavoriteAttendee.class)) {
            FavoriteAttendeeRealmProxy.insertOrUpdate(realm, (FavoriteAttendee) obj, cache);
        } else if (clazz.equals(QuestQuestion.class)) {
            QuestQuestionRealmProxy.insertOrUpdate(realm, (QuestQuestion) obj, cache);
        } else if (clazz.equals(Advert.class)) {
            AdvertRealmProxy.insertOrUpdate(realm, (Advert) obj, cache);
        } else if (clazz.equals(Purchase.class)) {
            PurchaseRealmProxy.insertOrUpdate(realm, (Purchase) obj, cache);
        } else if (clazz.equals(Banner.class)) {
            BannerRealmProxy.insertOrUpdate(realm, (Banner) obj, cache);
        } else if (clazz.equals(Survey.class)) {
            SurveyRealmProxy.insertOrUpdate(realm, (Survey) obj, cache);
        } else if (clazz.equals(Answer.class)) {
            AnswerRealmProxy.insertOrUpdate(realm, (Answer) obj, cache);
        } else if (clazz.equals(News.class)) {
            NewsRealmProxy.insertOrUpdate(realm, (News) obj, cache);
        } else if (clazz.equals(EventOptions.class)) {
            EventOptionsRealmProxy.insertOrUpdate(realm, (EventOptions) obj, cache);
        } else if (clazz.equals(Sale.class)) {
            SaleRealmProxy.insertOrUpdate(realm, (Sale) obj, cache);
        } else if (clazz.equals(Partner.class)) {
            PartnerRealmProxy.insertOrUpdate(realm, (Partner) obj, cache);
        } else if (clazz.equals(Speech.class)) {
            SpeechRealmProxy.insertOrUpdate(realm, (Speech) obj, cache);
        } else if (clazz.equals(MapRecord.class)) {
            MapRecordRealmProxy.insertOrUpdate(realm, (MapRecord) obj, cache);
        } else if (clazz.equals(QuestDataResponse.class)) {
            QuestDataResponseRealmProxy.insertOrUpdate(realm, (QuestDataResponse) obj, cache);
        } else if (clazz.equals(SalesResponse.class)) {
            SalesResponseRealmProxy.insertOrUpdate(realm, (SalesResponse) obj, cache);
        } else if (clazz.equals(Map.class)) {
            // Insert-or-update for the imported Map model, through MapRealmProxy.
            MapRealmProxy.insertOrUpdate(realm, (Map) obj, cache);
        } else if (clazz.equals(RealmInt.class)) {
            RealmIntRealmProxy.insertOrUpdate(realm, (RealmInt) obj, cache);
        } else if (clazz.equals(SpeechAttachment.class)) {
            SpeechAttachmentRealmProxy.insertOrUpdate(realm, (SpeechAttachment) obj, cache);
        } else {
            // An unlisted class writes nothing and ends the call with this exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts or updates a whole collection in two steps: the first element goes through the
     * proxy's single-object insertOrUpdate, and the rest go through the proxy's iterator overload,
     * with one cache shared by both. As with the plain collection insert, the proxy is chosen only
     * from the first element's class, so the collection is expected to hold a single model class.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator serves both steps, so the proxy's iterator overload starts from the
        // second element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Unlike the plain collection insert, the variable is left unassigned here; it is only
        // read after being given the first element.
        RealmModel object;
        // One cache per call, sized to the collection and shared by both steps, so objects already
        // handled for the first element are in the map when the rest are written.
        java.util.Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection does nothing and throws nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();

            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first element is handled in this chain; which branch matches decides the
            // proxy used for the remaining elements too.
            if (clazz.equals(PurchaseDataResponse.class)) {
                PurchaseDataResponseRealmProxy.insertOrUpdate(realm, (PurchaseDataResponse) object, cache);
            } else if (clazz.equals(Invite.class)) {
                InviteRealmProxy.insertOrUpdate(realm, (Invite) object, cache);
            } else if (clazz.equals(Reminder.class)) {
                ReminderRealmProxy.insertOrUpdate(realm, (Reminder) object, cache);
            } else if (clazz.equals(Chat.class)) {
                ChatRealmProxy.insertOrUpdate(realm, (Chat) object, cache);
            } else if (clazz.equals(User.class)) {
                UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
            } else if (clazz.equals(Tag.class)) {
                TagRealmProxy.insertOrUpdate(realm, (Tag) object, cache);
            } else if (clazz.equals(FavoriteSpeech.class)) {
                FavoriteSpeechRealmProxy.insertOrUpdate(realm, (FavoriteSpeech) object, cache);
            } else if (clazz.equals(Place.class)) {
                PlaceRealmProxy.insertOrUpdate(realm, (Place) object, cache);
            } else if (clazz.equals(Result.class)) {
                ResultRealmProxy.insertOrUpdate(realm, (Result) object, cache);
            } else if (clazz.equals(Event.class)) {
                EventRealmProxy.insertOrUpdate(realm, (Event) object, cache);
            } else if (clazz.equals(Hall.class)) {
                HallRealmProxy.insertOrUpdate(realm, (Hall) object, cache);
            } else if (clazz.equals(Photo.class)) {
                PhotoRealmProxy.insertOrUpdate(realm, (Photo) object, cache);
            } else if (clazz.equals(UserSession.class)) {
                UserSessionRealmProxy.insertOrUpdate(realm, (UserSession) object, cache);
            } else if (clazz.equals(Meeting.class)) {
                MeetingRealmProxy.insertOrUpdate(realm, (Meeting) object, cache);
            } else if (clazz.equals(Speaker.class)) {
                SpeakerRealmProxy.insertOrUpdate(realm, (Speaker) object, cache);
            } else if (clazz.equals(FavoriteSpeaker.class)) {
                FavoriteSpeakerRealmProxy.insertOrUpdate(realm, (FavoriteSpeaker) object, cache);
            } else if (clazz.equals(ConsultationsResponse.class)) {
                ConsultationsResponseRealmProxy.insertOrUpdate(realm, (ConsultationsResponse) object, cache);
            } else if (clazz.equals(EntertainmentRecord.class)) {
                EntertainmentRecordRealmProxy.insertOrUpdate(realm, (EntertainmentRecord) object, cache);
            } else if (clazz.equals(Entertainment.class)) {
                EntertainmentRealmProxy.insertOrUpdate(realm, (Entertainment) object, cache);
            } else if (clazz.equals(Questionnaire.class)) {
                QuestionnaireRealmProxy.insertOrUpdate(realm, (Questionnaire) object, cache);
            } else if (clazz.equals(Reference.class)) {
                ReferenceRealmProxy.insertOrUpdate(realm, (Reference) object, cache);
            } else if (clazz.equals(FavoritePartner.class)) {
                FavoritePartnerRealmProxy.insertOrUpdate(realm, (FavoritePartner) object, cache);
            } else if (clazz.equals(ConsultationQuestion.class)) {
                ConsultationQuestionRealmProxy.insertOrUpdate(realm, (ConsultationQuestion) object, cache);
            } else if (clazz.equals(Team.class)) {
                TeamRealmProxy.insertOrUpdate(realm, (Team) object, cache);
            } else if (clazz.equals(SpeechQuestion.class)) {
                SpeechQuestionRealmProxy.insertOrUpdate(realm, (SpeechQuestion) object, cache);
            } else if (clazz.equals(ChatMessage.class)) {
                ChatMessageRealmProxy.insertOrUpdate(realm, (ChatMessage) object, cache);
            } else if (clazz.equals(SpeechReadedQuestion.class)) {
                SpeechReadedQuestionRealmProxy.insertOrUpdate(realm, (SpeechReadedQuestion) object, cache);
            } else if (clazz.equals(Record.class)) {
                RecordRealmProxy.insertOrUpdate(realm, (Record) object, cache);
            } else if (clazz.equals(Section.class)) {
                SectionRealmProxy.insertOrUpdate(realm, (Section) object, cache);
            } else if (clazz.equals(AdditionalField.class)) {
                AdditionalFieldRealmProxy.insertOrUpdate(realm, (AdditionalField) object, cache);
            } else if (clazz.equals(Attendee.class)) {
                AttendeeRealmProxy.insertOrUpdate(realm, (Attendee) object, cache);
            } else if (clazz.equals(FavoriteAttendee.class)) {
                FavoriteAttendeeRealmProxy.insertOrUpdate(realm, (FavoriteAttendee) object, cache);
            } else if (clazz.equals(QuestQuestion.class)) {
                QuestQuestionRealmProxy.insertOrUpdate(realm, (QuestQuestion) object, cache);
            } else if (clazz.equals(Advert.class)) {
                AdvertRealmProxy.insertOrUpdate(realm, (Advert) object, cache);
            } else if (clazz.equals(Purchase.class)) {
                PurchaseRealmProxy.insertOrUpdate(realm, (Purchase) object, cache);
            } else if (clazz.equals(Banner.class)) {
                BannerRealmProxy.insertOrUpdate(realm, (Banner) object, cache);
            } else if (clazz.equals(Survey.class)) {
                SurveyRealmProxy.insertOrUpdate(realm, (Survey) object, cache);
            } else if (clazz.equals(Answer.class)) {
                AnswerRealmProxy.insertOrUpdate(realm, (Answer) object, cache);
            } else if (clazz.equals(News.class)) {
                NewsRealmProxy.insertOrUpdate(realm, (News) object, cache);
            } else if (clazz.equals(EventOptions.class)) {
                EventOptionsRealmProxy.insertOrUpdate(realm, (EventOptions) object, cache);
            } else if (clazz.equals(Sale.class)) {
                SaleRealmProxy.insertOrUpdate(realm, (Sale) object, cache);
            } else if (clazz.equals(Partner.class)) {
                PartnerRealmProxy.insertOrUpdate(realm, (Partner) object, cache);
            } else if (clazz.equals(Speech.class)) {
                SpeechRealmProxy.insertOrUpdate(realm, (Speech) object, cache);
            } else if (clazz.equals(MapRecord.class)) {
                MapRecordRealmProxy.insertOrUpdate(realm, (MapRecord) object, cache);
            } else if (clazz.equals(QuestDataResponse.class)) {
                QuestDataResponseRealmProxy.insertOrUpdate(realm, (QuestDataResponse) object, cache);
            } else if (clazz.equals(SalesResponse.class)) {
                SalesResponseRealmProxy.insertOrUpdate(realm, (SalesResponse) object, cache);
            } else if (clazz.equals(Map.class)) {
                MapRealmProxy.insertOrUpdate(realm, (Map) object, cache);
            } else if (clazz.equals(RealmInt.class)) {
                RealmIntRealmProxy.insertOrUpdate(realm, (RealmInt) object, cache);
            } else if (clazz.equals(SpeechAttachment.class)) {
                SpeechAttachmentRealmProxy.insertOrUpdate(realm, (SpeechAttachment) object, cache);
            } else {
                // An unknown first element stops the call before any remaining element is read
                // from the iterator.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection. Worked example: 4 Section objects send the
            // first through SectionRealmProxy.insertOrUpdate with the object, then the iterator
            // holding the other 3 through the iterator overload, all with the same cache.
            if (iterator.hasNext()) {
                // The class is tested again on the value taken from the first element, so this
                // chain matches the same branch the first chain did.
                if (clazz.equals(PurchaseDataResponse.class)) {
                    PurchaseDataResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Invite.class)) {
                    InviteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Reminder.class)) {
                    ReminderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Chat.class)) {
                    ChatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Tag.class)) {
                    TagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavoriteSpeech.class)) {
                    FavoriteSpeechRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Place.class)) {
                    PlaceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Result.class)) {
                    ResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Event.class)) {
                    EventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Hall.class)) {
                    HallRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    PhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserSession.class)) {
                    UserSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Meeting.class)) {
                    MeetingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Speaker.class)) {
                    SpeakerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavoriteSpeaker.class)) {
                    FavoriteSpeakerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConsultationsResponse.class)) {
                    ConsultationsResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EntertainmentRecord.class)) {
                    EntertainmentRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Entertainment.class)) {
                    EntertainmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Questionnaire.class)) {
                    QuestionnaireRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Reference.class)) {
                    ReferenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavoritePartner.class)) {
                    FavoritePartnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConsultationQuestion.class)) {
                    ConsultationQuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Team.class)) {
                    TeamRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SpeechQuestion.class)) {
                    SpeechQuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatMessage.class)) {
                    ChatMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SpeechReadedQuestion.class)) {
                    SpeechReadedQuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Record.class)) {
                    RecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Section.class)) {
                    SectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdditionalField.class)) {
                    AdditionalFieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Attendee.class)) {
                    AttendeeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FavoriteAttendee.class)) {
                    FavoriteAttendeeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(QuestQuestion.class)) {
                    QuestQuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Advert.class)) {
                    AdvertRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Purchase.class)) {
                    PurchaseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Banner.class)) {
                    BannerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Survey.class)) {
                    SurveyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Answer.class)) {
                    AnswerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(News.class)) {
                    NewsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EventOptions.class)) {
                    EventOptionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sale.class)) {
                    SaleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Partner.class)) {
                    PartnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Speech.class)) {
                    SpeechRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MapRecord.class)) {
                    MapRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(QuestDataResponse.class)) {
                    QuestDataResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SalesResponse.class)) {
                    SalesResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Map.class)) {
                    // Remaining elements of a collection that starts with the imported Map model
                    // go to MapRealmProxy's iterator overload.
                    MapRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmInt.class)) {
                    RealmIntRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SpeechAttachment.class)) {
                    SpeechAttachmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Reachable only if the two chains stop listing the same classes, since an
                    // unknown class already threw in the first chain.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates a managed object of clazz from a JSONObject, or updates an existing one when update
     * is true, through the proxy's static createOrUpdateUsingJsonObject. Reading the JSON is
     * entirely the proxy's job; a JSONException it raises passes out of this method unchanged, as
     * the throws clause allows.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The class guard runs before any branch, as in the other methods that receive a Class
        // rather than an object.
        checkClass(clazz);

        // The proxy's result is passed through clazz.cast so the method can return it as E.
        if (clazz.equals(PurchaseDataResponse.class)) {
            return clazz.cast(PurchaseDataResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Invite.class)) {
            return clazz.cast(InviteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Reminder.class)) {
            return clazz.cast(ReminderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Chat.class)) {
            return clazz.cast(ChatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Tag.class)) {
            return clazz.cast(TagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FavoriteSpeech.class)) {
            return clazz.cast(FavoriteSpeechRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Place.class)) {
            return clazz.cast(PlaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Result.class)) {
            return clazz.cast(ResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(EventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Hall.class)) {
            return clazz.cast(HallRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserSession.class)) {
            return clazz.cast(UserSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Meeting.class)) {
            return clazz.cast(MeetingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Speaker.class)) {
            return clazz.cast(SpeakerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FavoriteSpeaker.class)) {
            return clazz.cast(FavoriteSpeakerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConsultationsResponse.class)) {
            return clazz.cast(ConsultationsResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EntertainmentRecord.class)) {
            return clazz.cast(EntertainmentRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Entertainment.class)) {
            return clazz.cast(EntertainmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Questionnaire.class)) {
            return clazz.cast(QuestionnaireRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Reference.class)) {
            return clazz.cast(ReferenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FavoritePartner.class)) {
            return clazz.cast(FavoritePartnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConsultationQuestion.class)) {
            return clazz.cast(ConsultationQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Team.class)) {
            return clazz.cast(TeamRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SpeechQuestion.class)) {
            return clazz.cast(SpeechQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatMessage.class)) {
            return clazz.cast(ChatMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SpeechReadedQuestion.class)) {
            return clazz.cast(SpeechReadedQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Record.class)) {
            return clazz.cast(RecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Section.class)) {
            return clazz.cast(SectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdditionalField.class)) {
            return clazz.cast(AdditionalFieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Attendee.class)) {
            return clazz.cast(AttendeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FavoriteAttendee.class)) {
            return clazz.cast(FavoriteAttendeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QuestQuestion.class)) {
            return clazz.cast(QuestQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Advert.class)) {
            return clazz.cast(AdvertRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Purchase.class)) {
            return clazz.cast(PurchaseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Banner.class)) {
            return clazz.cast(BannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Survey.class)) {
            return clazz.cast(SurveyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Answer.class)) {
            return clazz.cast(AnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(News.class)) {
            return clazz.cast(NewsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EventOptions.class)) {
            return clazz.cast(EventOptionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Sale.class)) {
            return clazz.cast(SaleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Partner.class)) {
            return clazz.cast(PartnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Speech.class)) {
            return clazz.cast(SpeechRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MapRecord.class)) {
            return clazz.cast(MapRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QuestDataResponse.class)) {
            return clazz.cast(QuestDataResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SalesResponse.class)) {
            return clazz.cast(SalesResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Map.class)) {
            // JSON for the imported Map model is handed to MapRealmProxy.
            return clazz.cast(MapRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmInt.class)) {
            return clazz.cast(RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SpeechAttachment.class)) {
            return clazz.cast(SpeechAttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // With an unlisted class the JSON is never read; the exception is thrown instead.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a managed object of clazz by reading from a JsonReader, through the proxy's static
     * createUsingJsonStream. This method does not move the reader itself: where the reader is
     * positioned on entry and on return is decided by the proxy. An IOException from the read
     * passes out unchanged, as the throws clause allows. Unlike the JSONObject method, there is no
     * update flag here.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        // The class guard runs before any branch and before the reader is handed to a proxy.
        checkClass(clazz);

        // Only the matching proxy reads from the stream; no other branch touches the reader.
        if (clazz.equals(PurchaseDataResponse.class)) {
            return clazz.cast(PurchaseDataResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Invite.class)) {
            return clazz.cast(InviteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Reminder.class)) {
            return clazz.cast(ReminderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Chat.class)) {
            return clazz.cast(ChatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Tag.class)) {
            return clazz.cast(TagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoriteSpeech.class)) {
            return clazz.cast(FavoriteSpeechRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Place.class)) {
            return clazz.cast(PlaceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Result.class)) {
            return clazz.cast(ResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(EventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Hall.class)) {
            return clazz.cast(HallRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(PhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserSession.class)) {
            return clazz.cast(UserSessionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Meeting.class)) {
            return clazz.cast(MeetingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Speaker.class)) {
            return clazz.cast(SpeakerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoriteSpeaker.class)) {
            return clazz.cast(FavoriteSpeakerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConsultationsResponse.class)) {
            return clazz.cast(ConsultationsResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EntertainmentRecord.class)) {
            return clazz.cast(EntertainmentRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Entertainment.class)) {
            return clazz.cast(EntertainmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Questionnaire.class)) {
            return clazz.cast(QuestionnaireRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Reference.class)) {
            return clazz.cast(ReferenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoritePartner.class)) {
            return clazz.cast(FavoritePartnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConsultationQuestion.class)) {
            return clazz.cast(ConsultationQuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Team.class)) {
            return clazz.cast(TeamRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SpeechQuestion.class)) {
            return clazz.cast(SpeechQuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatMessage.class)) {
            return clazz.cast(ChatMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SpeechReadedQuestion.class)) {
            return clazz.cast(SpeechReadedQuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Record.class)) {
            return clazz.cast(RecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Section.class)) {
            return clazz.cast(SectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdditionalField.class)) {
            return clazz.cast(AdditionalFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Attendee.class)) {
            return clazz.cast(AttendeeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoriteAttendee.class)) {
            return clazz.cast(FavoriteAttendeeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuestQuestion.class)) {
            return clazz.cast(QuestQuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Advert.class)) {
            return clazz.cast(AdvertRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Purchase.class)) {
            return clazz.cast(PurchaseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Banner.class)) {
            return clazz.cast(BannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Survey.class)) {
            return clazz.cast(SurveyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Answer.class)) {
            return clazz.cast(AnswerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(News.class)) {
            return clazz.cast(NewsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventOptions.class)) {
            return clazz.cast(EventOptionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sale.class)) {
            return clazz.cast(SaleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Partner.class)) {
            return clazz.cast(PartnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Speech.class)) {
            return clazz.cast(SpeechRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MapRecord.class)) {
            return clazz.cast(MapRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuestDataResponse.class)) {
            return clazz.cast(QuestDataResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SalesResponse.class)) {
            return clazz.cast(SalesResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Map.class)) {
            // The stream for an imported Map model object is read by MapRealmProxy.
            return clazz.cast(MapRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInt.class)) {
            return clazz.cast(RealmIntRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SpeechAttachment.class)) {
            return clazz.cast(SpeechAttachmentRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // With an unlisted class nothing is read from the reader before the exception is
            // thrown.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns an unmanaged copy of realmObject by calling the proxy's static createDetachedCopy,
     * starting at depth 0 and passing maxDepth as the limit. The cache is handed on unchanged, so
     * one map is shared by the object and everything the proxy copies for it. The model class is
     * always taken from the object's superclass, so the object is expected to be a generated
     * proxy: a managed EventRealmProxy gives Event.class, while an unmanaged object's superclass
     * matches no branch and reaches the final else.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, java.util.Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The literal 0 is the current depth for the top-level object; the proxy receives both
        // this starting depth and maxDepth and decides from them how far to follow linked objects.
        if (clazz.equals(PurchaseDataResponse.class)) {
            return clazz.cast(PurchaseDataResponseRealmProxy.createDetachedCopy((PurchaseDataResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Invite.class)) {
            return clazz.cast(InviteRealmProxy.createDetachedCopy((Invite) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Reminder.class)) {
            return clazz.cast(ReminderRealmProxy.createDetachedCopy((Reminder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Chat.class)) {
            return clazz.cast(ChatRealmProxy.createDetachedCopy((Chat) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Tag.class)) {
            return clazz.cast(TagRealmProxy.createDetachedCopy((Tag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FavoriteSpeech.class)) {
            return clazz.cast(FavoriteSpeechRealmProxy.createDetachedCopy((FavoriteSpeech) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Place.class)) {
            return clazz.cast(PlaceRealmProxy.createDetachedCopy((Place) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Result.class)) {
            return clazz.cast(ResultRealmProxy.createDetachedCopy((Result) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(EventRealmProxy.createDetachedCopy((Event) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Hall.class)) {
            return clazz.cast(HallRealmProxy.createDetachedCopy((Hall) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(PhotoRealmProxy.createDetachedCopy((Photo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserSession.class)) {
            return clazz.cast(UserSessionRealmProxy.createDetachedCopy((UserSession) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Meeting.class)) {
            return clazz.cast(MeetingRealmProxy.createDetachedCopy((Meeting) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Speaker.class)) {
            return clazz.cast(SpeakerRealmProxy.createDetachedCopy((Speaker) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FavoriteSpeaker.class)) {
            return clazz.cast(FavoriteSpeakerRealmProxy.createDetachedCopy((FavoriteSpeaker) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConsultationsResponse.class)) {
            return clazz.cast(ConsultationsResponseRealmProxy.createDetachedCopy((ConsultationsResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EntertainmentRecord.class)) {
            return clazz.cast(EntertainmentRecordRealmProxy.createDetachedCopy((EntertainmentRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Entertainment.class)) {
            return clazz.cast(EntertainmentRealmProxy.createDetachedCopy((Entertainment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Questionnaire.class)) {
            return clazz.cast(QuestionnaireRealmProxy.createDetachedCopy((Questionnaire) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Reference.class)) {
            return clazz.cast(ReferenceRealmProxy.createDetachedCopy((Reference) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FavoritePartner.class)) {
            return clazz.cast(FavoritePartnerRealmProxy.createDetachedCopy((FavoritePartner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConsultationQuestion.class)) {
            return clazz.cast(ConsultationQuestionRealmProxy.createDetachedCopy((ConsultationQuestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Team.class)) {
            return clazz.cast(TeamRealmProxy.createDetachedCopy((Team) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SpeechQuestion.class)) {
            return clazz.cast(SpeechQuestionRealmProxy.createDetachedCopy((SpeechQuestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatMessage.class)) {
            return clazz.cast(ChatMessageRealmProxy.createDetachedCopy((ChatMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SpeechReadedQuestion.class)) {
            return clazz.cast(SpeechReadedQuestionRealmProxy.createDetachedCopy((SpeechReadedQuestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Record.class)) {
            return clazz.cast(RecordRealmProxy.createDetachedCopy((Record) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Section.class)) {
            return clazz.cast(SectionRealmProxy.createDetachedCopy((Section) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdditionalField.class)) {
            return clazz.cast(AdditionalFieldRealmProxy.createDetachedCopy((AdditionalField) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Attendee.class)) {
            return clazz.cast(AttendeeRealmProxy.createDetachedCopy((Attendee) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FavoriteAttendee.class)) {
            return clazz.cast(FavoriteAttendeeRealmProxy.createDetachedCopy((FavoriteAttendee) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuestQuestion.class)) {
            return clazz.cast(QuestQuestionRealmProxy.createDetachedCopy((QuestQuestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Advert.class)) {
            return clazz.cast(AdvertRealmProxy.createDetachedCopy((Advert) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Purchase.class)) {
            return clazz.cast(PurchaseRealmProxy.createDetachedCopy((Purchase) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Banner.class)) {
            return clazz.cast(BannerRealmProxy.createDetachedCopy((Banner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Survey.class)) {
            return clazz.cast(SurveyRealmProxy.createDetachedCopy((Survey) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Answer.class)) {
            return clazz.cast(AnswerRealmProxy.createDetachedCopy((Answer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(News.class)) {
            return clazz.cast(NewsRealmProxy.createDetachedCopy((News) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EventOptions.class)) {
            return clazz.cast(EventOptionsRealmProxy.createDetachedCopy((EventOptions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sale.class)) {
            return clazz.cast(SaleRealmProxy.createDetachedCopy((Sale) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Partner.class)) {
            return clazz.cast(PartnerRealmProxy.createDetachedCopy((Partner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Speech.class)) {
            return clazz.cast(SpeechRealmProxy.createDetachedCopy((Speech) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MapRecord.class)) {
            return clazz.cast(MapRecordRealmProxy.createDetachedCopy((MapRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuestDataResponse.class)) {
            return clazz.cast(QuestDataResponseRealmProxy.createDetachedCopy((QuestDataResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SalesResponse.class)) {
            return clazz.cast(SalesResponseRealmProxy.createDetachedCopy((SalesResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Map.class)) {
            // Detached copies of the imported Map model come from MapRealmProxy, starting at depth
            // 0 like every other branch.
            return clazz.cast(MapRealmProxy.createDetachedCopy((Map) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmInt.class)) {
            return clazz.cast(RealmIntRealmProxy.createDetachedCopy((RealmInt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SpeechAttachment.class)) {
            return clazz.cast(SpeechAttachmentRealmProxy.createDetachedCopy((SpeechAttachment) realmObject, 0, maxDepth, cache));
        } else {
            // The exception names the superclass taken from the object, which for an object that
            // is not a proxy is not a model class at all.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports to the runtime that the model classes have been processed by the bytecode
     * transformer.
     */
    @Override
    public boolean transformerApplied() {
        // A constant: every call returns true, and nothing in this class ever changes the answer.
        return true;
    }
}
