/*
 * Fills a map from decoded route keys to FeatureModule classes under the TypeRegistry contract:
 * two keys map to SettingPage and eight to WebFragmentTab. Entries are added with Map.put, so a
 * key already in the map is overwritten, and if two decoded keys are equal the later class wins.
 * The getVersion calls between the puts return a constant and change nothing in the map.
 */
package app.ads;

import com.telderix.xingyaolaidian.FeatureModule;

import java.util.Map;

import runtime.text.codec.StringDecoder;

public class DramaRouteRegistry implements TypeRegistry {
    @Override
    public void registerTypes(Map<String, Class<? extends FeatureModule>> types) {
        types.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingPage.class);
        getVersion();

        types.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingPage.class);

        types.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WebFragmentTab.class);
        types.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WebFragmentTab.class);
        types.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WebFragmentTab.class);

        getVersion();
        types.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WebFragmentTab.class);
        types.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WebFragmentTab.class);
        types.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WebFragmentTab.class);
        types.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WebFragmentTab.class);
        getVersion();
        types.put(StringDecoder.decode(new byte[]{}, new byte[]{}), WebFragmentTab.class);
    }

    /**
     * Returns a fixed value; registerTypes ignores it.
     */
    public static long getVersion() {
        return -2590633403290634615L;
    }
}
