/*
 * Tests the LanguageManager singleton against the Robolectric application: init picks Russian and
 * applies it beyond the manager, a language choice stays pending until confirm, and the collator
 * treats case as equal.
 */
package pro.zensatro.zensatro.managers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class LanguageManagerTest {

    /** J16: the app starts in Russian; a choice is kept until confirmed, and reset takes it back. */
    @Test
    public void startsRussianAndKeepsAChoiceUntilConfirmed() {
        LanguageManager manager = LanguageManager.getInstance();
        // The asserts after init expect it to have set the JVM default locale and the resource
        // configuration, not only the manager's code.
        manager.init(RuntimeEnvironment.getApplication());
        assertEquals(LanguageManager.LANG_CODE_RU, manager.getLangCode());
        assertEquals("ru", Locale.getDefault().getLanguage());
        assertEquals("ru", RuntimeEnvironment.getApplication().getResources().getConfiguration().locale.getLanguage());

        // Only the pending choice changes here; reset drops it, and the code returns to Russian.
        manager.setEnLang();
        assertEquals(LanguageManager.LANG_CODE_ENG, manager.getLangCode());
        manager.reset();
        assertEquals(LanguageManager.LANG_CODE_RU, manager.getLangCode());

        // English is not supported by this configuration: confirming it falls back to Russian
        manager.setEnLang();
        manager.confirm(RuntimeEnvironment.getApplication());
        assertEquals(LanguageManager.LANG_CODE_RU, manager.getLangCode());
    }

    /** Names compare by letters only, whatever their case. */
    @Test
    public void collatorIgnoresCase() {
        LanguageManager manager = LanguageManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication());
        // Zero means the two strings differ only in case, here capitals against lower case.
        assertEquals(0, manager.getCollator().compare("иван", "ИВАН"));
        // Different letters still compare unequal, so ignoring case does not make every name
        // equal.
        assertNotEquals(0, manager.getCollator().compare("Иван", "Ирина"));
    }
}
