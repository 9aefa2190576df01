/*
 * Hands out one instance for each repository interface, each a Default implementation built when
 * this class is first used. The fields are static finals, so the JVM's class initialization
 * creates all nine once, thread-safely, and every caller gets the same objects. Building them also
 * creates their API clients through ApiClient.create in the repositories' field initializers.
 * DefaultMapRepository calls back into this class for the partner repository only when a method
 * runs, not while it is being constructed.
 */
package pro.zensatro.zensatro.repository;

import pro.zensatro.zensatro.repository.implementations.DefaultAttendeeRepository;
import pro.zensatro.zensatro.repository.implementations.DefaultAuthRepository;
import pro.zensatro.zensatro.repository.implementations.DefaultConsultationRepository;
import pro.zensatro.zensatro.repository.implementations.DefaultEventRepository;
import pro.zensatro.zensatro.repository.implementations.DefaultMapRepository;
import pro.zensatro.zensatro.repository.implementations.DefaultPartnerRepository;
import pro.zensatro.zensatro.repository.implementations.DefaultSpeechRepository;
import pro.zensatro.zensatro.repository.implementations.DefaultSurveyRepository;
import pro.zensatro.zensatro.repository.implementations.DefaultUserRepository;
import pro.zensatro.zensatro.repository.interfaces.AttendeeRepository;
import pro.zensatro.zensatro.repository.interfaces.AuthRepository;
import pro.zensatro.zensatro.repository.interfaces.ConsultationRepository;
import pro.zensatro.zensatro.repository.interfaces.EventRepository;
import pro.zensatro.zensatro.repository.interfaces.MapRepository;
import pro.zensatro.zensatro.repository.interfaces.PartnerRepository;
import pro.zensatro.zensatro.repository.interfaces.SpeechRepository;
import pro.zensatro.zensatro.repository.interfaces.SurveyRepository;
import pro.zensatro.zensatro.repository.interfaces.UserRepository;

/**
 * Where screens get their repositories: one shared instance of each (they keep no state of their
 * own; the data is in the cache).
 */
public final class RepositoryProvider {
    /**
     * Fields are initialized in this order. A repository whose constructor called a provide method
     * for a field further down would receive null.
     */
    private static final UserRepository USER = new DefaultUserRepository();
    private static final AuthRepository AUTH = new DefaultAuthRepository();
    private static final EventRepository EVENT = new DefaultEventRepository();
    private static final SpeechRepository SPEECH = new DefaultSpeechRepository();
    private static final PartnerRepository PARTNER = new DefaultPartnerRepository();
    private static final MapRepository MAP = new DefaultMapRepository();
    private static final ConsultationRepository CONSULTATION = new DefaultConsultationRepository();
    private static final AttendeeRepository ATTENDEE = new DefaultAttendeeRepository();
    private static final SurveyRepository SURVEY = new DefaultSurveyRepository();

    /**
     * No instances can be made; all access goes through the static methods.
     */
    private RepositoryProvider() { }

    /**
     * Each provide method returns the same instance on every call, so anything a repository holds
     * is shared by all screens.
     */
    public static UserRepository provideUserRepository() {
        return USER;
    }

    public static AuthRepository provideAuthRepository() {
        return AUTH;
    }

    public static EventRepository provideEventRepository() {
        return EVENT;
    }

    public static SpeechRepository provideSpeechRepository() {
        return SPEECH;
    }

    public static PartnerRepository providePartnerRepository() {
        return PARTNER;
    }

    public static MapRepository provideMapRepository() {
        return MAP;
    }

    public static ConsultationRepository provideConsultationRepository() {
        return CONSULTATION;
    }

    public static AttendeeRepository provideAttendeeRepository() {
        return ATTENDEE;
    }

    public static SurveyRepository provideSurveyRepository() {
        return SURVEY;
    }
}
