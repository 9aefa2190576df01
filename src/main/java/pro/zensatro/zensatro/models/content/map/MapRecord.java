/*
 * Places one rectangle on a map image, with its position and size in the image's pixels, and links
 * it to what it stands for through a partner id or a hall id.
 */
package pro.zensatro.zensatro.models.content.map;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A stand on a map, in the map image's pixels: a partner's stand, or a hall when hallId is set.
 */
public class MapRecord extends RealmObject {
    @SerializedName("x")            private int x;
    @SerializedName("y")            private int y;
    @SerializedName("width")        private int width;
    @SerializedName("height")       private int height;
    @SerializedName("partnerId")    private int partnerId;
    /**
     * A missing JSON field leaves this at 0, which is how an unset hall id looks; partnerId reads
     * the same way.
     */
    @SerializedName("hallId")       private int hallId;
    @SerializedName("name")         private String name;
    /**
     * A string, so labels with letters or leading zeros come through exactly as sent.
     */
    @SerializedName("standNumber")  private String standNumber;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public int getHallId() {
        return hallId;
    }

    public String getName() {
        return name;
    }

    public String getStandNumber() {
        return standNumber;
    }
}
