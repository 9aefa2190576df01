/*
 * Reads one users.get entry from VK with Gson into plain fields; it is not a RealmObject, so it is
 * never written to the cache.
 */
package pro.zensatro.zensatro.models.content.users;

import com.google.gson.annotations.SerializedName;

/**
 * A VK account as VK's users.get returns it.
 */
public class VKModelResponse {
    /**
     * Boxed Long, so an answer without an id leaves null rather than zero.
     */
    @SerializedName("id")           private Long id;
    @SerializedName("first_name")   private String firstName;
    @SerializedName("last_name")    private String lastName;

    public Long getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
