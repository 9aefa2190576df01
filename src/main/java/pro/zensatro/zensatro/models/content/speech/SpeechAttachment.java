/*
 * Holds an attachment that Gson reads and Realm stores; the raw url is kept as received and
 * resolved only when read.
 */
package pro.zensatro.zensatro.models.content.speech;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import pro.zensatro.zensatro.support.utils.UriUtils;

/**
 * A file attached to a speech (slides, papers).
 */
public class SpeechAttachment extends RealmObject {
    @SerializedName("name")         private String name;
    @SerializedName("url")          private String url;

    public String getName() {
        return name;
    }

    /**
     * Passes the stored value through UriUtils.getImageUrl on every call, so the cache always
     * holds the unresolved form.
     */
    public String getUrl() {
        return UriUtils.getImageUrl(url);
    }
}
