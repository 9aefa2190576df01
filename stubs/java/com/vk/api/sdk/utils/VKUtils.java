// Stand-in for the VK SDK's VKUtils: SHA-1 fingerprints of a package's signing certificates.
package com.vk.api.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class VKUtils {
    private VKUtils() {
    }

    /** Empty when the PackageManager knows no signatures of the package. */
    @SuppressWarnings("deprecation")
    public static String[] getCertificateFingerprint(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm == null ? null : pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info == null || info.signatures == null)
                return new String[0];
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            String[] result = new String[info.signatures.length];
            for (int i = 0; i < result.length; i++) {
                Signature signature = info.signatures[i];
                StringBuilder hex = new StringBuilder();
                for (byte b : sha1.digest(signature.toByteArray()))
                    hex.append(String.format("%02X", b));
                result[i] = hex.toString();
            }
            return result;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return new String[0];
        }
    }
}
