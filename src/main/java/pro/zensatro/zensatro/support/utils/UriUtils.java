/*
 * Turns media paths from the server into full addresses by prefixing BuildConfig.MEDIA_URL.
 */
package pro.zensatro.zensatro.support.utils;

import pro.zensatro.zensatro.BuildConfig;

public class UriUtils {

    /** A file name on the media server as a full address; empty and full addresses stay as they are. */
    public static String getImageUrl(String path) {
        // Null returns null; any text starting with "http", https included, is taken as already
        // full.
        if (StringUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        return BuildConfig.MEDIA_URL + "/" + path;
    }
}
