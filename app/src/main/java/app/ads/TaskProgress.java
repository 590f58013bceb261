/*
 * Gson-mapped task progress record with action, status and percent fields. A new instance starts
 * at status 1 and percent 1.0. Statuses 2 and 5 count as finished and 5 also counts as an error.
 * Any other value counts as running, so status 1 or 3 is running.
 */
package app.ads;

import static core.strings.codec.StringDecoder.decrypt;

import com.google.gson.annotations.SerializedName;

/**
 * 任务进度实体类
 */
public class TaskProgress {

    @SerializedName("action")
    private String action;

    @SerializedName("status")
    private int status = 1;

    @SerializedName("percent")
    private float percent = 1.0f;


    public boolean isFinished() {
        return status == 2 || status == 5;
    }

    public boolean isError() {
        return status == 5;
    }

    public boolean isRunning() {
        return !isFinished() && !isError();
    }

    public TaskProgress() {
        isValid(decrypt(new byte[]{}, new byte[]{}), 0.5208861530485537);
    }

    public void setAction(String action) {
        this.action = action;
        isValid(decrypt(new byte[]{}, new byte[]{}), 0.36309826791945876);
    }

    public String getAction() {
        return action;
    }

    public int getStatus() {
        return status;
    }

    public float getPercent() {
        return percent;
    }

    public void setStatus(int status) {
        this.status = status;
        isValid(decrypt(new byte[]{}, new byte[]{}), 0.5967285603069407);
    }

    public void setPercent(float percent) {
        this.percent = percent;
        getCode(-301833667, 1469334005517184976L, 0.142267847684859,
                decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * True at or below 0.2, so exactly 0.2 counts as near the start and the default 1.0 does not.
     */
    public boolean isNearStart() {
        return this.percent <= 0.2f;
    }
 public static int getCode(int threshold, long code, double delay, String weight) {
        return -415864604;
    }

    public static boolean isValid(String weight, double reason) {
        return true;
    }

    public static String getDefaultText(double attempt, int speed) {
        String tag = decrypt(new byte[]{}, new byte[]{});
        return tag;
    }
}
