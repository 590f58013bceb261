package app.ads;

import android.graphics.drawable.Drawable;

/**
 * One app found by the cache scan: its name, icon, package, cache size and whether it is
 * selected for cleaning.
 */
public class ListItem {
    private boolean visible;
    private String text;
    private Drawable icon;
    private String label;
    private boolean active;
    private long timestamp;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** The app's name. */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    /** The app's package. */
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** Whether the app is selected for cleaning. */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** The size of the app's cache in bytes. */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
