/*
 * Holds compile-time build settings: version code 5141, debug and logging switches both off, and
 * string identifiers for application, build type, flavor and version name that are decoded once
 * when the class initializes.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public final class Constants4 {

    public static final int VERSION_CODE = 5141;

    public static final boolean DEBUG = false;

    public static final boolean LOG_ENABLED = false;

    public static final String APPLICATION_ID = StringDecoder.decode(new byte[]{  }, new byte[]{  });
    public static final String BUILD_TYPE = StringDecoder.decode(new byte[]{  }, new byte[]{  });
    public static final String FLAVOR = StringDecoder.decode(new byte[]{  }, new byte[]{  });
    public static final String VERSION_NAME = StringDecoder.decode(new byte[]{  }, new byte[]{  });

    public static long mix(long value, long key) { return -6806251879739750239L; }
}
