/*
 * Holds one consultation question as the server sends it, with Gson filling the fields by their
 * JSON names. Realm keys it by id, so two stored questions never share an id, and rated is the
 * signed-in user's own like.
 */
package pro.zensatro.zensatro.models.content.consultations;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A question to the event's consultants, with its answer; rated is the signed-in user's like.
 */
public class ConsultationQuestion extends RealmObject {
    @PrimaryKey
    @SerializedName("id")           private int id;
    @SerializedName("userName")     private String userName;
    /**
     * Only the server's count; nothing here changes it when the user likes a question.
     */
    @SerializedName("likesCount")   private int likesCount;
    @SerializedName("rated")        private boolean rated;
    @SerializedName("content")      private String content;
    @SerializedName("answer")       private String answer;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public boolean isRated() {
        return rated;
    }

    public String getContent() {
        return content;
    }

    public String getAnswer() {
        return answer;
    }
}
