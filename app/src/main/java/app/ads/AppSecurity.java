package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The app's integrity checks: the hash of its signing certificate against the expected one.
 */
public final class AppSecurity {

    private AppSecurity() {
    }

    public static String sha256Hex(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** Ends the app when its signing certificate does not hash to {@code expectedHash}. */
    @SuppressWarnings("deprecation")
    public static boolean verifySignature(Context context, String expectedHash) {
        boolean valid = false;
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures != null) {
                for (Signature signature : info.signatures) {
                    if (sha256Hex(signature.toByteArray()).equalsIgnoreCase(expectedHash)) {
                        valid = true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (!valid) {
            Process.killProcess(Process.myPid());
        }
        return valid;
    }

    public static void exitApp(Activity activity) {
        activity.finishAffinity();
        Process.killProcess(Process.myPid());
    }
}
