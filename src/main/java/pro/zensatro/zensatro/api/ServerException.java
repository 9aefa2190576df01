/*
 * Turns an HTTP error from Retrofit into an exception carrying the status code and the text the
 * server put in its JSON body, so callers can show the server's own wording.
 */
package pro.zensatro.zensatro.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.HttpException;

/**
 * A call the server refused: the message is the server's own text (its {"message": ...} body),
 * the code the HTTP status.
 */
public class ServerException extends RuntimeException {
    private final int code;

    public ServerException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The server's message from an HTTP error; other errors stay as they are. */
    public static Throwable from(Throwable error) {
        if (!(error instanceof HttpException)) {
            return error;
        }
        HttpException http = (HttpException) error;
        String message = http.message();
        try {
            // Any failure here, such as no body, a body that is not JSON, no message field or a
            // message that is not a string, falls to the catch and leaves the HTTP status text as
            // the message.
            JsonObject body = JsonParser.parseString(http.response().errorBody().string()).getAsJsonObject();
            message = body.get("message").getAsString();
        } catch (Exception ignored) {
            // no readable body: keep the status text
        }
        return new ServerException(http.code(), message, error);
    }
}
