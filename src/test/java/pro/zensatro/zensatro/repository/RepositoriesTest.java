/*
 * Runs the repositories end to end against the event server that EventServerRule starts, checking
 * both what each call returns and what it leaves in the Realm cache. Before every test the session
 * is signed out and the default Realm is emptied, so data cached by one test never satisfies
 * another test's reads. Repository calls return RxJava observables that are made blocking to take
 * one value, and a server refusal surfaces as ServerException carrying the HTTP code and the
 * server's message. The consultation test signs in first, so its like calls run as a signed-in
 * user.
 */
package pro.zensatro.zensatro.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import eventserver.EventServerRule;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pro.zensatro.zensatro.BuildConfig;
import pro.zensatro.zensatro.api.ServerException;
import pro.zensatro.zensatro.managers.AccessManager;
import pro.zensatro.zensatro.models.content.consultations.ConsultationQuestion;
import pro.zensatro.zensatro.models.content.event.Event;
import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.models.content.users.User;
import pro.zensatro.zensatro.repository.interfaces.ConsultationRepository;
import pro.zensatro.zensatro.repository.interfaces.SpeechRepository;
import pro.zensatro.zensatro.repository.interfaces.UserRepository;

@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {
    /**
     * Every event-scoped load uses the build's configured event id, so the server must serve an
     * event with that id.
     */
    private static final int EVENT = BuildConfig.EVENT_ID;

    @Rule
    public EventServerRule server = new EventServerRule();

    private final UserRepository users = RepositoryProvider.provideUserRepository();

    @Before
    public void clearCache() {
        // Signing out clears the session held by AccessManager, then deleteAll inside one
        // transaction removes every cached object; Realm only allows writes inside a transaction.
        AccessManager.getInstance().signOut();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(Realm::deleteAll);
        }
    }

    @Test
    public void wrongPasswordIsRefusedAndRightOneSignsIn() {
        try {
            // A refused login surfaces here as ServerException; fail() catches the case where the
            // call succeeds instead.
            users.auth("ivan@example.com", "wrong1", "udid").toBlocking().single();
            fail();
        } catch (ServerException e) {
            assertEquals(400, e.getCode());
            assertEquals("Неверный email или пароль", e.getMessage());
        }
        // A failed attempt must leave no session behind.
        assertFalse(AccessManager.getInstance().isUserSignedIn());

        User user = users.auth("ivan@example.com", "secret1", "udid").toBlocking().single();
        assertTrue(AccessManager.getInstance().isUserSignedIn());
        assertEquals("Иван Петров", user.getName());
        // getCurrentUser reads back the user that auth cached, so its id and email match the
        // returned object.
        assertEquals(user.getId(), users.getCurrentUser().getId());
        assertEquals("ivan@example.com", users.getCurrentUser().getEmail());
    }

    @Test
    public void eventAndProgramLandInCache() {
        Event event = RepositoryProvider.provideEventRepository().loadEventInfo(EVENT).toBlocking().single();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Only the day is compared, because the event is expected to start today and its time of
        // day depends on when the test runs.
        assertEquals(day.format(new Date()), day.format(event.getStartDate()));
        assertEquals(2, event.getEventOptions().getTabs().size());
        // loadEventInfo also records the event as the current one, which getCurrentEvent then
        // returns.
        assertEquals(event.getName(), RepositoryProvider.provideEventRepository().getCurrentEvent().getName());

        SpeechRepository speeches = RepositoryProvider.provideSpeechRepository();
        // After one load, the getters for speeches, children, halls, places and sections read the
        // same program back, so their sizes must agree with the loaded list.
        List<Speech> program = speeches.load(EVENT).toBlocking().single();
        assertEquals(7, program.size());
        assertEquals(program.size(), speeches.getSpeeches(EVENT).size());
        // Speech 103 is a parent with two child speeches; speech 102 carries its hall name and two
        // speakers.
        assertEquals(2, speeches.getChildSpeeches(103).size());
        assertEquals("Большой зал", speeches.getSpeech(102).getHallName());
        assertEquals(2, speeches.getSpeech(102).getSpeakers().size());
        assertEquals(3, speeches.getHalls(EVENT).size());
        assertEquals(2, speeches.getPlaces(EVENT).size());
        assertEquals(3, speeches.getSections(EVENT).size());
        // Section colours are stored as hex digits without a leading '#'.
        assertEquals("1E88E5", speeches.getSection(21).getColor());
    }

    @Test
    public void consultationLikeTogglesOnServer() {
        users.auth("ivan@example.com", "secret1", "udid").toBlocking().single();
        ConsultationRepository consultations = RepositoryProvider.provideConsultationRepository();
        assertEquals(0, question(consultations, 703).getLikesCount());

        // like takes a question id and 1 to add or 0 to remove the like; each check reloads the
        // consultation, so the asserted count is the server's value and not a local edit.
        consultations.like(703, 1).toBlocking().single();
        ConsultationQuestion liked = question(consultations, 703);
        assertEquals(1, liked.getLikesCount());
        assertTrue(liked.isRated());

        consultations.like(703, 0).toBlocking().single();
        assertEquals(0, question(consultations, 703).getLikesCount());
    }

    /**
     * Reloads the event's consultation and finds the question by id; if the server does not return
     * it, the helper throws an AssertionError instead of returning null.
     */
    private static ConsultationQuestion question(ConsultationRepository consultations, int id) {
        for (ConsultationQuestion question : consultations.load(EVENT).toBlocking().single().getQuestions()) {
            if (question.getId() == id) {
                return question;
            }
        }
        throw new AssertionError("no question " + id);
    }
}
