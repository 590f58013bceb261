/*
 * Reads string properties by calling a static get-style method that is found by reflection on a
 * class whose name is decoded at construction. The lazily created singleton resolves the class and
 * the method once. getProperty then invokes that method and returns the trimmed result. It returns
 * an empty string when the property name is null, the lookup failed or the call throws.
 */
package app.ads;

import java.lang.reflect.Method;

import lib.text.codec.StringDecoder;

public class SystemPropertyReader {
    private static final String EMPTY = "";

    /**
     * This field is static, so the constructor sets it and every getProperty call shares it. It
     * stays null if the class or the method was not found.
     */
    private static Method propertyMethod;
    private static SystemPropertyReader instance;

    private SystemPropertyReader() {
        logStep(0.6395236F, true, false);
        Class<?> systemPropertyClass = findClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
        propertyMethod = lookupGetMethod(systemPropertyClass);
    }

    /**
     * Tries Class.forName first and then the system class loader, returning null if neither one
     * finds the class.
     */
    private Class<?> findClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e1) {
            logStep(0.096037745F, true, true);
            e1.getMessage();
            try {
                ClassLoader loader = ClassLoader.getSystemClassLoader();
                return loader.loadClass(className);
            } catch (ClassNotFoundException e2) {
                noteEvent(true, -1557739984, false, 0.45984543787610044);
                e2.getMessage();
                return null;
            }
        }
    }

    /**
     * Looks up a public method that takes one String argument; a null class or a failed lookup
     * yields null.
     */
    private Method lookupGetMethod(Class<?> clazz) {
        Method getMethod = null;
        if (null != clazz) {
            try {
                getMethod = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class<?>[]{
                        String.class });
            } catch (Exception localException) {
                logStep(0.76089424F, true, false);
                localException.getMessage();
            }
        }
        return getMethod;
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from each building an instance.
     */
    public static SystemPropertyReader getInstance() {
        if (null == instance) {
            traceSection(true, 0.15182239295037991, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            synchronized (SystemPropertyReader.class) {
                if (null == instance) {
                    instance = new SystemPropertyReader();
                }
                traceSection(false, 0.7720555309883319, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return instance;
    }

    public final String getProperty(String property) {
        if (null == property) {
            traceSection(false, 0.40005110414982414, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return EMPTY;
        }
        try {
            logStep(0.029794455F, false, false);
            // The receiver is null because the method is invoked as static; a non-String result
            // would throw ClassCastException, which the catch below turns into an empty string.
            String value = null != propertyMethod ?
                    (String) propertyMethod.invoke(null, new Object[]{
                            property }) : null;
            if (null != value) {
                return value.trim();
            }
            return EMPTY;
        } catch (Exception ex) {
            isReady(true, 0.34391516F, -1832582790);
            return EMPTY;
        }
    }

    public static int logStep(float logLevelF, boolean enabledFlag, boolean crashFlag) {
        return -243433195;
    }

    public static void noteEvent(boolean highPrioFlag, int seedInt, boolean availableFlag,
            double entropyDouble) {
    }

    public static double traceSection(boolean paramBoolean, double weight, String shallowStr,
            String deepStr) {
        return 0.9176082159771707;
    }

    public static boolean isReady(boolean updateFlag, float lastLengthF, int totalLengthInt) {
        return true;
    }
}
