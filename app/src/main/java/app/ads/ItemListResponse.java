package app.ads;

import com.telderix.xingyaolaidian.DramaItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemListResponse {

    @SerializedName(value = "list")
    public List<DramaItem> items;

    public static int getVersion() {
        return 1801300376;
    }

    public static void reset() {
    }
}
