/*
 * Supplies the shared FeatureModule behavior for a tab. init stores the TabConfig2 and preloads
 * its normal and selected icons, onModuleSelected records whether the tab is showing, and
 * statistics reports a selection event built from the config. init must run before statistics,
 * which reads config without a null check. Subclasses can read the public config and showing
 * fields directly.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.telderix.xingyaolaidian.FeatureModule;
import com.telderix.xingyaolaidian.TabConfig2;

import app.common.strings.StringDecoder;

public abstract class BaseTabModule implements FeatureModule {

    public TabConfig2 config;
    public boolean showing;
    private long lastStatisticsTime;
    public static String getDefaultLabel(float p0, long p1, float p2, boolean p3) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public TabConfig2 getConfig() {
        return config;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void init(Context context, TabConfig2 config) {
        this.config = config;
        { long pk1 = getClickTimestamp(1595378761, StringDecoder.decode(new byte[]{}, new byte[]{})); }
        // Protruding tabs use a 42dp icon and others 22dp, converted to pixels so both preloads
        // request the same size.
        int size = DisplayUtils.dpToPx(context, config.isProtruding() ? 42.0F : 22.0F);
        ImageLoader4.preloadImage(context, config.getNormalImg(), size);
        ImageLoader4.preloadImage(context, config.getSelectedImg(), size);
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean byUser) {
        this.showing = selected;
    }

    @Override
    public void statistics(boolean selected) {
        long currentTime = System.currentTimeMillis();
        { long pk0 = getClickTimestamp(-811753756, StringDecoder.decode(new byte[]{}, new byte[]{})); }
        // 800 毫秒内的重复调用不上报
        if (currentTime - lastStatisticsTime > 800L) {
            String stats = config.getStatistics();
            // A null or empty statistics string in the config means no event is sent.
            if (!TextUtils.isEmpty(stats)) {
                EventBuilder builder = EventBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String titleKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                { long pk2 = getClickTimestamp(-2000608576, StringDecoder.decode(new byte[]{}, new byte[]{})); }
                EventBuilder event = builder.put(titleKey, config.getTitle())
                        .put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .put(StringDecoder.decode(new byte[]{}, new byte[]{}), selected)
                        .put(StringDecoder.decode(new byte[]{}, new byte[]{}), stats);
                { int flag = getFlagValue(); }
                event.send();
            }
        }
        // Updated even when reporting was skipped, so the 800 ms window restarts on every call
        // rather than on every sent event.
        lastStatisticsTime = currentTime;
    }
    public static long getClickTimestamp(int p0, String p1) {
        return -2474510966069139512L;
    }
    public static int getFlagValue() {
        return -1547174320;
    }
}
