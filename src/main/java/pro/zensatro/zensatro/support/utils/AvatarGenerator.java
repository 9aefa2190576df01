/*
 * Builds placeholder avatars: getAvatar turns a name into up to two capital initials and wraps
 * them in a TextDrawable of fixed size, coloured from COLORS by the initials' hash. One shared
 * instance is created lazily with double-checked locking.
 */
package pro.zensatro.zensatro.support.utils;

import pro.zensatro.zensatro.models.content.users.User;
import pro.zensatro.zensatro.support.widgets.TextDrawable;

/**
 * Placeholder avatars: a person's initials on a circle whose colour follows the name.
 */
public class AvatarGenerator {

    private static final int[] COLORS = {0xFF1E88E5, 0xFF43A047, 0xFFE53935, 0xFF8E24AA, 0xFFFB8C00, 0xFF00897B};
    private static final int SIZE = 96;

    /**
     * volatile, so a thread that sees a non-null reference also sees a fully built object.
     */
    private static volatile AvatarGenerator instance = null;
    private static final Object lock = new Object();

    private AvatarGenerator() { }

    public static AvatarGenerator getInstance() {
        // Reading the field once into a local avoids a second volatile read on the usual path,
        // where it is already set.
        AvatarGenerator local = instance;
        if (local == null) {
            synchronized (lock) {
                // Checked again under the lock, since another thread may have created the instance
                // between the first check and taking the lock.
                local = instance;
                if (local == null) {
                    instance = local = new AvatarGenerator();
                }
            }
        }
        return local;
    }

    public TextDrawable getDrawerAvatar(User user) {
        return getAvatar(user.getName());
    }

    /** "Иван Петров" → "ИП"; an empty name gives "?". */
    public TextDrawable getAvatar(String name) {
        StringBuilder initials = new StringBuilder();
        if (StringUtils.isNonEmpty(name)) {
            // Trimmed and split on runs of whitespace, so "  a   b " gives the words "a" and "b".
            for (String word : name.trim().split("\\s+")) {
                // Only the first letters of the first two words are kept: "a b c" gives "AB".
                if (!word.isEmpty() && initials.length() < 2) {
                    initials.append(Character.toUpperCase(word.charAt(0)));
                }
            }
        }
        String text = initials.length() == 0 ? "?" : initials.toString();
        // The colour index is the initials' hash modulo the six colours, so people with the same
        // initials always share a colour, whatever the rest of their names.
        return new TextDrawable(text, COLORS[Math.abs(text.hashCode()) % COLORS.length], SIZE);
    }
}
