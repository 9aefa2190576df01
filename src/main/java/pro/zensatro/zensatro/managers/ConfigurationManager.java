/*
 * Holds the app's feature switches in one process-wide singleton. Some values come from
 * BuildConfig and are set at build time. The rest are fixed return values, so changing a feature
 * means editing this class. Other managers read it at runtime: AuthHelper uses it to choose
 * between login screens and the promo dialog, and to decide whether to open the profile
 * afterwards. LanguageManager uses it to decide whether the user may pick English.
 */
package pro.zensatro.zensatro.managers;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pro.zensatro.zensatro.BuildConfig;

/**
 * Настройки приложения.
 */

public class ConfigurationManager {

    /**
     * Включено ли отслеживание действий в приложении
     * @return Включено ли
     */
    public boolean isTrackingEnabled() {
        // The value comes from a build-time BuildConfig field, so it can only change with a
        // different build, never at runtime.
        return BuildConfig.IS_TRACKING_ENABLED;
    }

    /**
     * Включено ли отслеживание краша с помощью Crashlytics
     * @return Включено ли
     */
    public boolean isCrashlyticsEnabled() {
        return BuildConfig.IS_CRASHLYTICS_ENABLED;
    }

    /**
     * Включен ли брендинг в приложении.
     * Если нет, то настройки брендинга указанные для конкретного инстанса (мероприятие или организация) не учитываются
     * @return ВКлючен ли
     */
    public boolean isBrending() {
        // This master switch gates the event and organisation branding flags below.
        return BuildConfig.IS_BRENDING;
    }

    /**
     * Включен ли брендинг для меропрятия. Работает только если включен общий брендинг
     * @return Включен ли
     */
    public boolean isBrendingForEvent() {
        return BuildConfig.IS_BRENDING && false;
    }

    /**
     * Включен ли брендинг для организации. Работает только если включен общий брендинг
     * @return Включен ли
     */
    public boolean isBrendingForOrg() {
        // Returns the master flag unchanged, so with brending enabled organisation branding is
        // always active too.
        return BuildConfig.IS_BRENDING;
    }

    /**
     * Доступен ли английский язык в приложении
     * @return Доступен ли
     */
    public boolean isEnglishSupported() {
        // While this returns false, LanguageManager.init forces Russian and never reads the stored
        // language.
        return false;
    }

    public boolean isDebug() {
        return false;
    }

    //********************
    //*    Facebook     *
    //*******************

    /** Поддержка facebook */
    public boolean isSocFacebookSupported() {
        // Every social-network check in this class returns a constant false, so any login or link
        // code guarded by these methods never runs.
        return false;
    }

    //********************
    //*    Вконкатке    *
    //*******************

    /** Поддержка vk */
    public boolean isSocVkSupported() {
        return false;
    }

    //********************
    //*      Skype      *
    //*******************

    /** Поддержка skype */
    public boolean isSocSkypeSupported() {
        return false;
    }

    //********************
    //*     LinedIn     *
    //*******************

    /** Поддержка linkedIn */
    public boolean isSocLinkedInSupported() {
        return false;
    }

    //********************
    //*      Google     *
    //*******************

    /** Поддержка Google */
    public boolean isSocGoogleSupported() {
        return false;
    }

    //********************
    //*     Twitter     *
    //*******************

    /** Поддержка Twitter */
    public boolean isSocTwitterSupported() {
        return false;
    }

    //********************
    //*    Instagram    *
    //*******************

    /** Поддержка Instagram */
    public boolean isSocInstagramSupported() {
        return false;
    }

    //********************
    //*     Program     *
    //*******************

    /** Отключены ли вкладки для дней */
    public boolean scheduleTabsDisabled() {
        return false;
    }

    /**
     * Показывать ли вкладки для секций.
     * Работает только в рамках основной модели программы (BaseScheduleItem)
     */
    public boolean programTabsBySection() {
        // Returns true; per its javadoc this applies only to the base schedule model.
        return true;
    }

    /** Показывать ли в прорамме кнопу Все программы */
    public boolean programShowFiltersButton() {
        return true;
    }

    /** Показывать ли в программе фильтр по залу */
    public boolean programShowHallsFilter() {
        return true;
    }

    /** Разделять ли программу по секциям */
    public boolean programShowSections() {
        return false;
    }

    //********************
    //*      Event      *
    //*******************

    /**
     * Если включено, то дата будет в начале каждой строки
     * Использовать для мероприятий, которые проходят в каждый день в разное время и/или в разных местах
     */
    public boolean isEventListItemBig() {
        return true;
    }

    //********************
    //*       Cards     *
    //*******************

    /** Нужно ли авторизоваться для посещения */
    public boolean needAuthForVisit() {
        return true;
    }

    //********************
    //*       Cards     *
    //*******************

    /** Тип авторизации при полключении к мероприятию */
    public int getAuthType() {
        // Returns the standard mode, so AuthHelper.call always opens the login screen and never
        // reaches the promo dialog.
        return ConfigurationManager.AUTH_TYPE_ORIGIN;
    }

    //********************
    //*     Profile     *
    //*******************

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({AUTH_TYPE_ORIGIN, AUTH_TYPE_PROMO})

    public @interface AuthType {}

    /** Стандартная процедура авторизации (логин-пароль, соц. сети) */
    public static final int AUTH_TYPE_ORIGIN = 0;

    /** Авторизация по промо коду */
    public static final int AUTH_TYPE_PROMO  = 1;

    /** Надо ли автоматически открыть экран профиля при авторизации */
    public boolean needOpenProfileAfterAuth() {
        // AuthHelper reads this after both the login-screen and promo flows; inside EventActivity
        // the screen-based flow does not open the profile.
        return true;
    }

    //********************
    //*     Profile     *
    //*******************

    public boolean isModernMenu() {
        return true;
    }

    //********************
    //*     Singleton   *
    //*******************

    private static volatile ConfigurationManager instance = null;
    private static final Object lock = new Object();

    private ConfigurationManager() {}

    /**
     * Uses the same double-checked locking on a volatile field as the other managers, so at most
     * one instance ever exists.
     */
    public static ConfigurationManager getInstance() {

        ConfigurationManager local = instance;
        if (local == null) {
            synchronized (lock ) {
                local = instance;
                if (local  == null) {
                    instance = local  = new ConfigurationManager();
                }
            }
        }
        return local;
    }
}
