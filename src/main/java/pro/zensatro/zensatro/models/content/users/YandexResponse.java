/*
 * Gson maps Yandex's snake_case keys onto these fields; the class is not a RealmObject, so nothing
 * here is cached.
 */
package pro.zensatro.zensatro.models.content.users;

import com.google.gson.annotations.SerializedName;

/**
 * A Yandex account as Yandex's account-info API returns it.
 */
public class YandexResponse {
    @SerializedName("default_email")    private String defaultEmail;
    @SerializedName("real_name")        private String realName;

    public String getDefaultEmail() {
        return defaultEmail;
    }

    public String getRealName() {
        return realName;
    }
}
