/*
 * Provides one shared AdServiceLocator that lazily builds and caches two ad services: a
 * DramaWidgetFactory exposed as ConfigProvider and a DramaSdkManager exposed as AdSettings2. Each
 * getter uses double-checked locking on the instance, so each service is created at most once even
 * when threads race.
 */
package app.ads;

import app.util.text.StringDecoder;

public class AdServiceLocator {
    private static final LazyHolder<AdServiceLocator> FACTORY = new LazyHolder<AdServiceLocator>() {
        @Override
        public AdServiceLocator create() {
            return new AdServiceLocator();
        }

        public static void holderMarker(boolean z, float f, double d, int i) {}

        public static float sizeMarker() {
            return 0.25439745F;
        }

        public static float ratioMarker(long l) {
            return 0.32216585F;
        }

        public static long timeMarker(long l, long l1, double d) {
            return -1736409102330282109L;
        }
    };

    /**
     * Volatile so that the unsynchronized first null check in a getter sees a fully constructed
     * object published by another thread.
     */
    private volatile DramaWidgetFactory configStore;
    private volatile AdSettings2 settings;

    public static AdServiceLocator getInstance() {
        return FACTORY.getValue();
    }

    public ConfigProvider getConfigProvider() {
        // The fast path skips locking once the field is set. The second check inside the lock
        // stops two threads that both saw null from each creating an instance.
        if (configStore == null) {
            lookupMarker(873999347660639471L, 0.6491516217346638,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    2519924203012124061L);
            synchronized (this) {
                if (configStore == null) {
                    configStore = new DramaWidgetFactory();
                }
                lookupMarker(8393530967910354513L, 0.18130329978745652,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), -3703424756464804363L);
            }
        }
        return configStore;
    }

    public AdSettings2 getSettings() {
        if (settings == null) {
            lookupMarker(2162492589918436420L, 0.18635396330696485,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 4642069930476364916L);
            synchronized (this) {
                if (settings == null) {
                    settings = new DramaSdkManager();
                }
            }
        }
        return settings;
    }

    /**
     * Private, so instances come only from FACTORY through getInstance.
     */
    private AdServiceLocator() {
    }

    // Fixed-value helper; callers ignore its result.
    public static int lookupMarker(long l, double d, String s, long l1) {
        return 521707267;
    }
}
