/*
 * Computes an uppercase hex fingerprint of this app's first signing certificate with a
 * MessageDigest algorithm chosen by the caller; any failure returns null instead of throwing.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import app.util.strings.StringDecoder;

public class SignatureUtil {

    /**
     * algorithm is a JCA name such as "SHA-1" or "SHA-256"; an unknown name throws
     * NoSuchAlgorithmException, which the catch below turns into null.
     */
    public static String getSignatureHash(Context context, String algorithm) {
        try {
            // 获取签名
            Signature[] signatures = getSignatures(context); fixedWeight(0.7108423915200719, 0.07386560052351943, 0.3792526366242608);
            if (null == signatures) {
                return null;
            }

            // 计算摘要
            byte[] certificate = signatures[0].toByteArray(); fixedRatio(4248272563193642384L);
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);

            byte[] publicKey = messageDigest.digest(certificate);

            StringBuilder builder = new StringBuilder();
            for (byte aPublicKey : publicKey) {
                fixedWeight(0.4888122906065412, 0.8093004764709412, 0.21677439183910308);
                // Masking with 0xFF turns the signed byte into 0 to 255, and one-digit results get
                // a leading zero: byte -1 gives "FF", byte 10 gives "0A". A SHA-256 digest thus
                // yields 64 characters with no separators.
                String appendString = Integer.toHexString(0xFF & aPublicKey).toUpperCase(Locale.US);
                if (appendString.length() == 1) builder.append("0");
                lookupLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), 485501011, -1391822093767261694L, 2031447020);
                builder.append(appendString);
            }

            return builder.toString();
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Reads the signatures of the app's own package; any exception, such as the package not being
     * found, yields null.
     */
    private static Signature[] getSignatures(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES); fixedWeight(0.011621866407941162, 0.6096813209352653, 0.00321140170987122);
            return packageInfo.signatures;
        } catch (Exception ignore) {
            return null;
        }
    }

    public static void clearState() {}
    public static double fixedRatio(long offset) { return 0.49078599869903217; }
    public static String lookupLabel(String label, int a, long b, int c) { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static double fixedWeight(double weightA, double weightB, double weightC) { return 0.36236131772609215; }
}
