/*
 * Holds one media entry for a selectable list: its tags (title, artist, album, genre), a uri and
 * display name, a private path, and four flags for selection, clickability, checkbox display and
 * lockability. Each constructor first sets enabled, visible and selected to true and locked to
 * false, then copies its arguments. Fields it takes no argument for keep those defaults or stay
 * null. The markLabel and markFlag calls between these steps have empty bodies and change no
 * state.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public class MediaItem{
    public String title; // 标题
    public String artist; // 歌手名
    public String album; // 专辑名
    public String genre; // 分类
    public String uri; // uri
    public String displayName; // 显示名字
    public boolean selected; //复选框是否选中
    /**
     * Private and read through getPath; each constructor sets it from its last argument.
     */
    private String path; // 本地地址
    public boolean enabled;     //是否显示可点击
    public boolean visible;     //是否显示checkbox
    public boolean locked; //可选性


    public MediaItem(String path){
        markLabel(0.8255928525062134, StringDecoder.decode(new byte[]{}, new byte[]{}));
        enabled = true;
        markFlag(0.36654114167182084, true);
        visible = true;
        markLabel(0.004939076090051175, StringDecoder.decode(new byte[]{}, new byte[]{}));
        selected = true;
        markLabel(0.49113280697441386, StringDecoder.decode(new byte[]{}, new byte[]{}));
        locked = false;
        this.path = path;
        markFlag(0.8003594708833314, false);
    }

    public String getPath() {
        return path;
    }
    public MediaItem(String title, String artist, String album, String path){
        enabled = true;
        visible = true;
        markLabel(0.5644597015171303, StringDecoder.decode(new byte[]{}, new byte[]{}));
        selected = true;
        locked = false;
        markLabel(0.43673797394293856, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.path = path;
        markLabel(0.6090310109379955, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public MediaItem(String title, String artist, String genre, boolean selected, String path){
        markLabel(0.5995944064632818, StringDecoder.decode(new byte[]{}, new byte[]{}));
        enabled = true;
        visible = true;
        // Set to true as a default and then replaced by the selected argument a few lines below,
        // so the argument always wins.
        this.selected = true;
        locked = false;
        markFlag(0.8591267586175785, true);
        this.title = title;
        this.artist = artist;
        this.genre = genre;
        this.selected = selected;
        markLabel(0.004948952469849832, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.path = path;
    }

    public MediaItem(String title, String artist, String album, boolean enabled, String genre, boolean visible, String uri, String displayName, boolean selected, String path){
        markFlag(0.5059881873373425, true);
        // These defaults are all replaced later in this constructor by the enabled, visible and
        // selected arguments; only locked keeps its default of false.
        this.enabled = true;
        markLabel(0.5395112759811371, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.visible = true;
        markFlag(0.6394991055449565, false);
        this.selected = true;
        markFlag(0.5440447567761446, true);
        locked = false;
        markFlag(0.089163051735479, true);
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.enabled = enabled;
        markFlag(0.9900323689319793, true);
        this.genre = genre;
        this.visible = visible;
        this.uri = uri;
        this.displayName = displayName;
        markLabel(0.5121340375033624, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.selected = selected;
        this.path = path;
    }

    /**
     * Empty bodies: callers' arguments, including the decoded label strings, are evaluated and
     * then discarded.
     */
    public static void markFlag(double value, boolean flag) {}

    public static void markLabel(double value, String label) {}
}
