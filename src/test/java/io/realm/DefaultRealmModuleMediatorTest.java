/*
 * Exercises Realm's generated mediator on the app's models in one pass: rows are made from JSON
 * and by copy inside a transaction, then queried, updated by primary key and copied back out as
 * plain objects. Each test starts from an emptied default Realm.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import pro.zensatro.zensatro.models.content.event.Event;
import pro.zensatro.zensatro.models.content.speech.Speech;
import pro.zensatro.zensatro.models.content.surveys.Survey;
import pro.zensatro.zensatro.models.content.users.Speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** J18: the cache stores, queries, copies and reads JSON of the models through the mediator. */
@RunWith(RobolectricTestRunner.class)
public class DefaultRealmModuleMediatorTest {

    private Realm realm;

    @Before
    public void setUp() {
        realm = Realm.getDefaultInstance();
        // Deletes every object in one transaction, so rows left by another test cannot change the
        // counts.
        realm.executeTransaction(Realm::deleteAll);
    }

    @Test
    public void storesQueriesUpdatesAndCopies() throws Exception {
        realm.beginTransaction();
        // The nested JSON also creates the event's options and its tabs list of RealmInt rows, in
        // the order given.
        realm.createOrUpdateObjectFromJson(Event.class, new JSONObject("{\"id\":1,\"name\":\"Форум\","
                + "\"eventOptions\":{\"isMyEvent\":true,\"tabs\":[{\"value\":391},{\"value\":289}]}}"));
        // createObjectFromJson creates without updating, so id 2 must not already exist.
        realm.createObjectFromJson(Event.class, "{\"id\":2,\"name\":\"Другое\"}");
        // Each speaker in the array becomes its own Speaker row linked from the speech.
        realm.createOrUpdateObjectFromJson(Speech.class, "{\"id\":101,\"eventId\":1,\"name\":\"Старое\","
                + "\"speakers\":[{\"id\":31,\"name\":\"Алексей\"},{\"id\":32,\"name\":\"Ольга\"}]}");
        Survey survey = new Survey();
        survey.setId(501);
        survey.setEventId(1);
        survey.setState("going");
        // copyToRealm returns a managed copy; the plain survey is left as it is and not used
        // again.
        Survey managedSurvey = realm.copyToRealm(survey);
        realm.commitTransaction();

        // managed objects are the proxies the mediator builds; the proxy injects its context
        assertTrue(managedSurvey instanceof RealmObjectProxy);
        assertEquals(Survey.STATE_GOING, realm.where(Survey.class).equalTo(Survey.FIELD_EVENT_ID, 1).findFirst().getState());

        // a dotted link reaches the event's options
        Event mine = realm.where(Event.class).equalTo(Event.FIELD_IS_MY_EVENT, true).findFirst();
        assertEquals(1, mine.getId());
        assertEquals(391, mine.getEventOptions().getTabs().get(0).getValue());
        // The second event has no options at all, so the query on the linked field finds no event
        // for false.
        assertEquals(0, realm.where(Event.class).equalTo(Event.FIELD_IS_MY_EVENT, false).count());

        // an update by primary key changes the stored object in place
        Speech stored = realm.where(Speech.class).equalTo(Speech.FIELD_ID, 101).findFirst();
        realm.beginTransaction();
        // This JSON has no speakers key, so the stored links stay; only the fields present are
        // written.
        realm.createOrUpdateObjectFromJson(Speech.class, "{\"id\":101,\"name\":\"Новое\"}");
        realm.commitTransaction();
        assertSame(stored, realm.where(Speech.class).equalTo(Speech.FIELD_ID, 101).findFirst());
        assertEquals("Новое", stored.getName());
        assertEquals(2, stored.getSpeakers().size());
        // Still two speakers, so the update neither removed nor duplicated them.
        assertEquals(2, realm.where(Speaker.class).count());

        // a detached copy is a plain model that no longer follows the cache
        Speech copy = realm.copyFromRealm(stored);
        // copyFromRealm produces the model classes themselves, not proxies, the nested speakers
        // included.
        assertEquals(Speech.class, copy.getClass());
        assertEquals(Speaker.class, copy.getSpeakers().get(0).getClass());
        assertFalse(copy.isManaged());
        // Only one speech exists, so the first element of the copied list is speech 101.
        List<Speech> list = realm.copyFromRealm(realm.where(Speech.class).findAll());
        assertEquals("Алексей", list.get(0).getSpeakers().get(0).getName());
    }
}
