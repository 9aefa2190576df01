package pro.zensatro.zensatro;

/**
 * Written by hand the way Gradle generates it: the build's flags and the addresses it uses. The
 * addresses point at the stand-in server (stubs/server) on this machine.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "pro.zensatro.zensatro";
    public static final String VERSION_NAME = "1.0";

    public static final boolean IS_TRACKING_ENABLED = false;
    public static final boolean IS_CRASHLYTICS_ENABLED = false;
    public static final boolean IS_BRENDING = false;

    /** The event platform's API. */
    public static final String SERVER_URL = "http://localhost:18080/api/";
    /** Images: a file name is appended after a slash. */
    public static final String MEDIA_URL = "http://localhost:18080/media";
    /** VK's and Yandex's account-info APIs. */
    public static final String VK_API_URL = "http://localhost:18080/vk/";
    public static final String YANDEX_API_URL = "http://localhost:18080/yandex/";

    /** The event this build opens. */
    public static final int EVENT_ID = 1;
}
