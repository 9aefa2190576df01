/*
 * Builds the names of the social networks that the configuration turns on, in a fixed order from
 * VK to Skype.
 */
package pro.zensatro.zensatro.models.content.socials;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import pro.zensatro.zensatro.managers.ConfigurationManager;

/**
 * The social networks the configuration supports, by their uLogin names.
 */
public class SocialNetwork {

    /**
     * With every switch off the result is an empty array, and with only VK and Google on it is
     * {"vkontakte", "google"}, because the checks always run in the same order.
     */
    public static String[] getSocialNetworkNames(Context context) {
        ConfigurationManager config = ConfigurationManager.getInstance();
        List<String> names = new ArrayList<>();
        if (config.isSocVkSupported()) names.add("vkontakte");
        if (config.isSocFacebookSupported()) names.add("facebook");
        if (config.isSocGoogleSupported()) names.add("google");
        if (config.isSocTwitterSupported()) names.add("twitter");
        if (config.isSocInstagramSupported()) names.add("instagram");
        if (config.isSocLinkedInSupported()) names.add("linkedin");
        if (config.isSocSkypeSupported()) names.add("skype");
        return names.toArray(new String[0]);
    }
}
