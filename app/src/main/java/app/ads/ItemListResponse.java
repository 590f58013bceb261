package app.ads;

import com.telderix.xingyaolaidian.ListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemListResponse {

    @SerializedName(value = "list")
    public List<ListItem> items;

    public static int getVersion() {
        return 1801300376;
    }

    public static void reset() {
    }
}
