/*
 * Holds one program section for the cache, keyed by id, with its colour code, and builds the
 * catch-all entry for section choices.
 */
package pro.zensatro.zensatro.models.content.speech;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import pro.zensatro.zensatro.R;

/**
 * A section (track) of an event's program; color is six hex digits without '#'.
 */
public class Section extends RealmObject {
    @PrimaryKey
    @SerializedName("id")           private int id;
    @SerializedName("eventId")      private int eventId;
    @SerializedName("name")         private String name;
    /**
     * To parse this with Color.parseColor, a '#' must be put in front first, so 3F51B5 becomes
     * #3F51B5.
     */
    @SerializedName("color")        private String color;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    /** The "all sections" entry of the section choices: id 0. */
    public static Section getEmptySection(Context context) {
        Section section = new Section();
        // Made with new and unmanaged, so the id and eventId are 0 and the colour is null; code
        // reading its colour has to allow for null.
        section.name = context.getString(R.string.filters_all);
        return section;
    }

    /** The name is what choice dialogs show. */
    @Override
    public String toString() {
        return name;
    }

    public static final String FIELD_ID = "id";
    public static final String FIELD_EVENT_ID = "eventId";
}
