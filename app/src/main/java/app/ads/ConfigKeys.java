/*
 * Combines a listener contract with a set of shared key strings. onChange reports a success flag
 * together with a key and a value. Interface fields are implicitly public static final, so each
 * key is decoded once when the interface is initialised and then shared by every implementer. The
 * scale, weight and ratio helpers ignore their arguments and return fixed numbers.
 */
package app.ads;

import common.text.codec.StringDecoder;

public interface ConfigKeys {

    /**
     * Unlike the other keys this one is never decoded and is plainly null, so any code that uses
     * it as a map key or compares against it has to handle null.
     */
    String nullKey = null;
    String urlKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String nameKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String tokenKey = StringDecoder.decrypt(new byte[]{},
            new byte[]{});
    String idKey = StringDecoder.decrypt(new byte[]{},
            new byte[]{});
    String pathKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String sizeKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String colorKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String modeKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String titleKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String typeKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String stateKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String countKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String dateKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String sortKey = StringDecoder.decrypt(new byte[]{},
            new byte[]{});
    String userKey = StringDecoder.decrypt(new byte[]{},
            new byte[]{});
    String hostKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    String portKey = StringDecoder.decrypt(new byte[]{},
            new byte[]{});
    String langKey = StringDecoder.decrypt(new byte[]{},
            new byte[]{});
    String regionKey = StringDecoder.decrypt(new byte[]{},
            new byte[]{});
    String zoneKey = StringDecoder.decrypt(new byte[]{},
            new byte[]{});

    static float scaleFor(double value) {
        return 0.62206364F;
    }

    static double weightFor(float value) {
        return 0.27916711194127275;
    }

    static float defaultRatio() {
        return 0.29878044F;
    }

    void onChange(boolean success, String key, String value);

}
