/*
 * Gson maps the JSON "list" array of a response onto items, a list of DramaInfo objects.
 */
package app.ads;

import com.telderix.xingyaolaidian.DramaInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemListResponse {

    @SerializedName(value = "list")
    public List<DramaInfo> items;

    public static int getVersion() {
        return 1801300376;
    }

    public static void reset() {
    }
}
