/*
 * Chooses the UI language and applies it to the app's resources. init picks a code, then sets it
 * as the default Locale and pushes it into the resource Configuration. setRuLang and setEnLang
 * only stage a change: confirm saves it to Hawk and runs init again, and reset restores the
 * previous code. langCode stays null until init runs, so call init before reading locales.
 */
package pro.zensatro.zensatro.managers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.orhanobut.hawk.Hawk;

import java.text.Collator;
import java.util.Locale;

public class LanguageManager {

    private static final String PREFERENCE_LANG_CODE = "lang_code";

    public static final String LANG_CODE_RU = "ru";
    public static final String LANG_CODE_ENG = "en";

    private String langCode;
    private String previousLangCode;

    private static volatile LanguageManager instance = null;
    private static final Object lock = new Object();

    private LanguageManager() {

    }

    public static LanguageManager getInstance() {
        LanguageManager local = instance;
        if (local == null) {
            synchronized (lock) {
                local = instance;
                if (local == null) {
                    instance = local = new LanguageManager();
                }
            }
        }
        return local;
    }

    public void init(Context context) {

        // When English is unsupported the code is forced to Russian and nothing is read from or
        // written to Hawk. In that mode confirm also ends up with Russian, whatever was staged
        // before it.
        if (!ConfigurationManager.getInstance().isEnglishSupported()) {
            setLangCode(LANG_CODE_RU);
        } else {
            //если был развернут Hawk, то в langCode сможем получить код языка
            if (Hawk.contains(PREFERENCE_LANG_CODE)) {
                langCode = Hawk.get(PREFERENCE_LANG_CODE);
            } else {

                //по умолчанию ставим аглийский, но если системный язык русский - ставим его
                String locale = Locale.getDefault().getLanguage();
                // Any system language other than ru or en falls back to en; for example, a de
                // device gets en, which is then saved.
                if (!locale.equals(LANG_CODE_RU) && !locale.equals(LANG_CODE_ENG)) {
                    locale = LANG_CODE_ENG;
                }

                langCode = locale;
                Hawk.put(PREFERENCE_LANG_CODE, langCode);
            }

            if (langCode == null) {
                langCode = LANG_CODE_RU;
            }
        }

        //на основании полученного кода применяем сразу локализацию

        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();

        // toLowerCase normalises a stored code such as "RU" before the Locale is built;
        // updateConfiguration then makes resource lookups use it.
        Locale.setDefault(new Locale(langCode.toLowerCase()));
        conf.locale = Locale.getDefault();
        res.updateConfiguration(conf, dm);
    }

    public String getLangCode() {
        return langCode;
    }

    private void setLangCode(String newLangCode) {
        // The old value is kept so that reset can undo one staged change; a second set overwrites
        // the saved value.
        previousLangCode = langCode;
        langCode = newLangCode;
    }

    public void setRuLang() {
        setLangCode(LANG_CODE_RU);
    }

    public void setEnLang() {
        setLangCode(LANG_CODE_ENG);
    }

    public void confirm(Context context) {
        Hawk.put(PREFERENCE_LANG_CODE, langCode);
        init(context);
    }

    public void reset() {
        langCode = previousLangCode;
    }

    public Locale getCurrentLocale() {
        return new Locale(langCode);
    }

    public Collator getCollator() {
        // PRIMARY strength makes comparisons ignore case and accent differences, which suits
        // sorting and searching names in the current language.
        Collator collator = Collator.getInstance(new Locale(langCode));
        collator.setStrength(Collator.PRIMARY);
        return collator;
    }
}
