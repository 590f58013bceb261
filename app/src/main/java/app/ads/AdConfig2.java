/*
 * Holds a Gson-mapped list of pay options read from the "options" key, and isEnabled always
 * returns true.
 */
package app.ads;

import com.telderix.xingyaolaidian.PayOptionBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdConfig2 {
    @SerializedName("options")
    public List<PayOptionBean> options;

    public static boolean isEnabled() {
        return true;
    }
}
