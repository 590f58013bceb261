/*
 * Gson model for one transaction record that maps the JSON keys id, datatext, createTime, status
 * and amount onto public fields; status drives both isSuccess and the display text.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class TransactionRecord {

    @SerializedName("id")
    public int recordId;
    @SerializedName("datatext")
    public String dataText;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("status")
    public int status;
    @SerializedName("amount")
    public float amount;

    /**
     * Only status 1 counts as success.
     */
    public boolean isSuccess() {
        return status == 1;
    }

    /**
     * Statuses 0 to 3 each map to their own decoded text. A status missing from the JSON stays at
     * 0 and takes the first branch; any value outside 0 to 3 gives an empty string.
     */
    public String getStatusText() {
        switch (status) {
            case 0:
                return ByteCodec.resolve(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            case 1:
                isValid();
                return ByteCodec.resolve(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            case 2:
                return ByteCodec.resolve(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            case 3:
                return ByteCodec.resolve(XorStrings.decrypt(new byte[]{}, new byte[]{}));
            default:
                return "";
        }
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static float getScore(long flags,int retry,long priority,int limit)
     {

    return 0.8907401F;

        }

     public static boolean isValid()
     {

    return true;

        }

     public static float getWeight(long retryCount,String ttl)
     {

    return 0.420682F;

        }

     public static long getOffset(long retryCount,int flags,String prefix)
     {

    return -6278093329745748722L;

        }

     public static float getRate(long sum)
     {

    return 0.82878F;

    }

}
