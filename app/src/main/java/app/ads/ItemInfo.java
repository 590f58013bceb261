package app.ads;

/**
 * One protocol that a purchase is bound to: its id, address, title, type and whether the user
 * has already signed it.
 */
public class ItemInfo {
    public final Integer id;
    public final String url;
    public final String title;
    public final Integer type;
    public final boolean selected;

    public ItemInfo(Integer id, String url, String title, Integer type, Boolean selected) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.type = type;
        this.selected = selected != null && selected;
    }
}
