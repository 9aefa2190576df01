/*
 * Holds the platform account that Gson reads and Realm caches, keyed by id. Only email and name
 * have setters, and fillSocials writes those two as well. The other fields are set only through
 * deserialization or the cache.
 */
package pro.zensatro.zensatro.models.content.users;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import pro.zensatro.zensatro.support.utils.StringUtils;
import pro.zensatro.zensatro.support.utils.UriUtils;

/**
 * An account of the event platform: the signed-in user's profile.
 */
public class User extends RealmObject implements Person {
    @PrimaryKey
    @SerializedName("id")           private int id;
    @SerializedName("email")        private String email;
    @SerializedName("name")         private String name;
    @SerializedName("company")      private String company;
    @SerializedName("jobTitle")     private String jobTitle;
    @SerializedName("avatar")       private String avatar;
    @SerializedName("online")       private boolean online;

    public int getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany() {
        return company;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    /**
     * Resolves the stored avatar through UriUtils.getImageUrl on each read; the cache keeps the
     * raw value.
     */
    public String getAvatar() {
        return UriUtils.getImageUrl(avatar);
    }

    public boolean isOnline() {
        return online;
    }

    /**
     * Takes what a social account knows where this profile has nothing: its name and email.
     */
    public void fillSocials(User socialUser) {
        // Each field is checked on its own. With name empty and email already set, only the name
        // is copied from socialUser. A profile with both set ignores socialUser completely.
        if (StringUtils.isEmpty(name)) {
            name = socialUser.getName();
        }
        if (StringUtils.isEmpty(email)) {
            email = socialUser.getEmail();
        }
    }

    /**
     * Realm field name for lookups by id.
     */
    public static final String FIELD_ID = "id";
}
