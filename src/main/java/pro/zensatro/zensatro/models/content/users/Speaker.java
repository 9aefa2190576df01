/*
 * Holds a speaker that Gson parses and Realm caches, and exposes it through Person. It has no
 * event field, so a cached speaker row is not scoped to any one event.
 */
package pro.zensatro.zensatro.models.content.users;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A speaker or moderator of a speech.
 */
public class Speaker extends RealmObject implements Person {
    /**
     * Primary key: a keyed copy with the same id updates this row instead of adding another.
     */
    @PrimaryKey
    @SerializedName("id")           private int id;
    @SerializedName("name")         private String name;
    @SerializedName("company")      private String company;
    @SerializedName("jobTitle")     private String jobTitle;
    @SerializedName("avatar")       private String avatar;
    @SerializedName("online")       private boolean online;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    /**
     * Returns the stored value unchanged, without the UriUtils.getImageUrl step that Attendee and
     * User apply.
     */
    public String getAvatar() {
        return avatar;
    }

    public boolean isOnline() {
        return online;
    }
}
