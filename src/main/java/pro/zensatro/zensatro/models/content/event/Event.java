/*
 * Realm-persisted model of an event, filled from JSON by Gson through the SerializedName keys.
 * Several getters turn stored values into usable ones: 0/1 ints and the "1" string become
 * booleans, image paths become full URLs, and the hashtag gets a leading '#'. Local-only fields
 * such as pinned and nameLowerCase have no JSON key and are set by the app. The FIELD_ constants
 * name the stored fields for Realm queries, and the two comparators order events by start date.
 */
package pro.zensatro.zensatro.models.content.event;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.Comparator;
import java.util.Date;

import pro.zensatro.zensatro.support.utils.DateUtils;
import pro.zensatro.zensatro.support.utils.UriUtils;

/**
 * Мероприятие
 */
public class Event extends RealmObject {

    @SerializedName("id")                           protected int id;
    @SerializedName("name")                         private String name;
    @SerializedName("icon")                         private String icon;
    @SerializedName("picture")                      private String picture;
    /**
     * Sent as a string; isMultilang treats only "1" as true.
     */
    @SerializedName("multilang")                    private String multilang;
    @SerializedName("city")                         private String city;
    @SerializedName("place")                        private String place;
    @SerializedName("address")                      private String address;
    @SerializedName("hashtag")                      private String hashtag;
    @SerializedName("description")                  private String description;
    @SerializedName("site")                         private String site;
    @SerializedName("telegram")                     private String telegram;
    @SerializedName("vk")                           private String vk;
    @SerializedName("facebook")                     private String facebook;
    @SerializedName("inst")                         private String inst;
    @SerializedName("start")                        private Date startDate;
    @SerializedName("end")                          private Date endDate;
    @SerializedName("onlineLink")                   private String onlineLink;
    /**
     * Sent as an int; isPrivate treats only 1 as true.
     */
    @SerializedName("isPrivate")                    private int isPrivate;
    @SerializedName("eventOptions")                 private EventOptions eventOptions;
    @SerializedName("questCaption")                 private String questCaption;

    /** Заголовок дополнительной вкладки */
    @SerializedName("additionalTabName")            private String additionalTabName;

    @SerializedName("shareTemplate")                private String shareTemplate;

    /**
     * Local flag stored as 0/1 so it can be queried by FIELD_IS_PINNDED; setPinned writes it and
     * isPinned reads it back.
     */
    private int pinned;

    private String temp;

    /** Имя в нижнем регистре для поиска */
    private String nameLowerCase;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameLowerCase() {
        return nameLowerCase;
    }

    public void setNameLowerCase(String nameLowerCase) {
        this.nameLowerCase = nameLowerCase;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getPlace() {
        return place;
    }

    public String getDescription() {
        return description;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getHashtag() {
        // Empty hashtags are returned as they are, "tag" becomes "#tag", and "#tag" stays
        // unchanged. A null hashtag would throw, so the field must be set.
        return hashtag.isEmpty() || hashtag.substring(0, 1).equals("#") ? hashtag : "#" + hashtag;
    }

    public String getShareTemplate() { return shareTemplate; }

    public String getQuestCaption() { return questCaption; }

    /** Получает заголовок дополнительной вкладки */
    public String getAdditionalTabName() {
        return additionalTabName;
    }

    public String getSiteLink() {
        return site;
    }

    public String getTelegramLink() {
        return telegram;
    }

    public String getVKLink() {
        return vk;
    }

    public String getFacebookLink() {
        return facebook;
    }

    public String getInstagramLink() {
        return inst;
    }

    public String getOnlineLink() { return onlineLink; }

    /**
     * equals is called on the stored value, so multilang must not be null here; any value other
     * than "1", such as "0", gives false.
     */
    public Boolean isMultilang() {
        return multilang.equals("1");
    }

    public boolean isPrivate() {
        return isPrivate == 1;
    }

    public boolean isMyEvent() {

        // Events without options count as not mine instead of failing.
        if (eventOptions == null) {
            return false;
        }

        return eventOptions.isMyEvent();
    }

    public void setMyEvent(boolean isMyEvent) {
        // The options object is created on first write, so setMyEvent works even when the JSON had
        // no eventOptions.
        if (eventOptions == null) {
            eventOptions = new EventOptions();
        }
        eventOptions.setMyEvent(isMyEvent);
    }

    public EventOptions getEventOptions() {
        return eventOptions;
    }

    public String getPicture() {
        // Stores the raw path and converts it to a full image URL on every read.
        return UriUtils.getImageUrl(picture);
    }

    public String getIcon() {
        return UriUtils.getImageUrl(icon);
    }

    public String formatDateRange() {
        return DateUtils.formatDateRange(startDate, endDate);
    }

    public boolean isPinned() {
        return pinned == 1;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned ? 1 : 0;
    }


    /**
     * Orders by start date descending, so the latest start comes first; both dates must be
     * non-null.
     */
    public static class UpcomingDateComparator implements Comparator<Event> {
        @Override
        public int compare(Event event1, Event event2) {
            return event2.getStartDate().compareTo(event1.getStartDate());
        }
    }

    /**
     * Orders by start date ascending, so the earliest start comes first; both dates must be
     * non-null.
     */
    public static class PastDateComparator implements Comparator<Event> {
        @Override
        public int compare(Event event1, Event event2)  {
            return event1.getStartDate().compareTo(event2.getStartDate());
        }
    }

    /**
     * These must match the Java field names, not the JSON keys, because Realm queries use field
     * names: for example startDate, not "start".
     */
    public static final String FIELD_CITY = "city";
    public static final String FIELD_START_DATE = "startDate";
    public static final String FIELD_END_DATE = "endDate";
    public static final String FIELD_NAME_LOWER_CASE = "nameLowerCase";
    public static final String FIELD_IS_PINNDED = "pinned";
    /**
     * A linked-field path that lets Realm filter events by the isMyEvent flag of their options
     * object.
     */
    public static final String FIELD_IS_MY_EVENT = "eventOptions.isMyEvent";
    public static final String FIELD_ID = "id";
}
