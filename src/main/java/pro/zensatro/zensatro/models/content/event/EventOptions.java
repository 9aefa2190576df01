/*
 * Carries the per-user options of an event from JSON into Realm; with no primary key, each stored
 * copy is a separate row.
 */
package pro.zensatro.zensatro.models.content.event;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import pro.zensatro.zensatro.support.realm.RealmInt;

/**
 * Options of an event for the signed-in user: whether it is the user's event, and the codes of
 * the event's tabs in their order.
 */
public class EventOptions extends RealmObject {
    @SerializedName("isMyEvent")    private boolean isMyEvent;
    /**
     * Codes are wrapped in RealmInt so they can sit in a RealmList, and the list order is the tab
     * order.
     */
    @SerializedName("tabs")         private RealmList<RealmInt> tabs = new RealmList<>();

    public boolean isMyEvent() {
        return isMyEvent;
    }

    public void setMyEvent(boolean isMyEvent) {
        this.isMyEvent = isMyEvent;
    }

    public RealmList<RealmInt> getTabs() {
        return tabs;
    }
}
