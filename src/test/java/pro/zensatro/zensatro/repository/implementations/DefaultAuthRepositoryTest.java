/*
 * Checks the social account lookups of DefaultAuthRepository against the event server: the Google
 * sign-in options it builds, and the VK and Yandex profiles it fetches for a token. Token lookups
 * return Single values that are read with toBlocking().value(). An unknown token reaches the test
 * as a Retrofit HttpException carrying the status code.
 */
package pro.zensatro.zensatro.repository.implementations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import eventserver.EventServerRule;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pro.zensatro.zensatro.models.content.users.VKModelResponse;
import pro.zensatro.zensatro.models.content.users.YandexResponse;

import retrofit2.HttpException;

/** J17: social account info. */
@RunWith(RobolectricTestRunner.class)
public class DefaultAuthRepositoryTest {
    @Rule
    public EventServerRule server = new EventServerRule();

    private final DefaultAuthRepository repository = new DefaultAuthRepository();

    @Test
    public void googleOptionsRequestIdTokenProfileAndEmail() throws Exception {
        // These options expose no getters for the requested settings, so read() pulls them out by
        // reflection; the client id must end in the Google user-content domain.
        GoogleSignInOptions options = repository.authWithGoogle().getOption();
        assertTrue(((String) read(options, "serverClientId")).endsWith(".apps.googleusercontent.com"));
        assertEquals(true, read(options, "profile"));
        assertEquals(true, read(options, "email"));
    }

    @Test
    public void vkAndYandexAccountsComeFromServer() {
        // getId returns a Long, so the expected value is boxed; comparing it with a plain int
        // would compare an Integer with a Long and fail.
        VKModelResponse vk = repository.authWithVk("vk-token-1001").toBlocking().value();
        assertEquals(Long.valueOf(1001), vk.getId());
        assertEquals("Сергей", vk.getFirstName());
        assertEquals("Волков", vk.getLastName());

        YandexResponse yandex = repository.authWithYandex("ya-token-2001").toBlocking().value();
        assertEquals("maria@yandex.example", yandex.getDefaultEmail());
        assertEquals("Мария Иванова", yandex.getRealName());
    }

    @Test
    public void unknownTokenFails() {
        try {
            // No account matches this token, so the server answers 401 and value() rethrows the
            // error as HttpException.
            repository.authWithVk("vk-token-0").toBlocking().value();
            fail();
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }

    /** The options stand-in records what was asked for, without getters. */
    private static Object read(Object object, String name) throws Exception {
        // getDeclaredField sees only fields declared on the object's own class, not inherited
        // ones, and setAccessible lets a private field be read.
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }
}
