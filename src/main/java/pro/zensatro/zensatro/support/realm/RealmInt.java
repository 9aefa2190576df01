/*
 * Wraps one int in a Realm object so that a RealmList can store numbers, read through getValue and
 * filled by Gson from the "value" key.
 */
package pro.zensatro.zensatro.support.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * An int that a RealmList can hold.
 */
public class RealmInt extends RealmObject {
    @SerializedName("value")    private int value;

    public int getValue() {
        return value;
    }
}
