package adkit.sdk.core;

/**
 * A feed ad's listener that also hears the click on the ad.
 */
public interface FeedClickListener {

    void onFeedClicked();
}
