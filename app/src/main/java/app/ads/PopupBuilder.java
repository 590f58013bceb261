package app.ads;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * What a share asks for: the page it is shared from, where it goes, and either an image or a web
 * page with its title, description and picture.
 */
public class PopupBuilder {
    private final Activity activity;
    private final int style;
    private final Bitmap image;
    private final String title;
    private final String footer;
    private final String url;
    private final String button;

    public PopupBuilder(Activity activity, int style, Bitmap image, String title, String footer, String url, String button) {
        this.activity = activity;
        this.style = style;
        this.image = image;
        this.title = title;
        this.footer = footer;
        this.url = url;
        this.button = button;
    }

    /** Whether there is no live page to share from. */
    public boolean isUnavailable() {
        return activity == null || activity.isFinishing();
    }

    public Activity getActivity() {
        return activity;
    }

    /** Where to share to: the chat, the timeline or the favourites. */
    public int getStyle() {
        return style;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    /** The description under the title. */
    public String getFooter() {
        return footer;
    }

    public String getUrl() {
        return url;
    }

    /** The address of the picture beside the title. */
    public String getButton() {
        return button;
    }
}
