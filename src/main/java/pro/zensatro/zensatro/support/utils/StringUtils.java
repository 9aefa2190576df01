/*
 * Small text helpers: null-safe emptiness checks that the others build on, e-mail validation by
 * Android's pattern, an MD5 hex digest, and HTML string resources as styled text.
 */
package pro.zensatro.zensatro.support.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.Patterns;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringUtils {

    public static boolean isEmpty(String text) {
        // Only null and "" count as empty; a string of spaces is non-empty.
        return text == null || text.isEmpty();
    }

    public static boolean isNonEmpty(String text) {
        return !isEmpty(text);
    }

    public static boolean isValidEmail(String email) {
        // The emptiness check runs first, so null returns false instead of reaching the matcher.
        return isNonEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** MD5 of the UTF-8 text as 32 lower-case hex digits. */
    public static String getHashMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as a positive number, and %032x pads with leading zeros,
            // so a digest that starts with a zero byte still gives 32 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected; it is rethrown
            // unchecked so callers need not handle it.
            throw new IllegalStateException(e);
        }
    }

    /** A string resource written in HTML, as styled text. */
    public static Spanned formatHtml(Context context, int resId) {
        return Html.fromHtml(context.getString(resId));
    }
}
