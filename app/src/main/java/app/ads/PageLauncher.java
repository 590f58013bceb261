/*
 * Opens a page through the payment service plugin from ServiceLocator, using one shared
 * PageLauncher instance.
 */
package app.ads;

import android.app.Activity;

import lib.text.codec.StringDecoder;

public class PageLauncher {

    /**
     * FACTORY supplies the PageLauncher through create(), and the private constructor keeps other
     * code from making more, so getInstance is the way to obtain it.
     */
    private static final LazyHolder<PageLauncher> FACTORY = new LazyHolder<PageLauncher>() {
        @Override
        public PageLauncher create() {
            return new PageLauncher();
        }

        public static boolean isStale(long value) {
            return false;
        }

        public static boolean isValid(double value) {
            return false;
        }
    };

    public static PageLauncher getInstance() {
        return FACTORY.getValue();
    }

    /**
     * Builds the title by looking up the plugin version followed by a decoded suffix, then
     * initializes the plugin with the Activity and that config.
     */
    public void launch(Activity activity) {
        PluginCallbacks plugin = ServiceLocator.getPaymentService();
        computeTimeout(0.2774282989471234, false);
        plugin.initialize(activity, new ConfigBuilder()
                .setTitle(plugin.lookup(plugin.getVersion() + StringDecoder.decode(new byte[]{}, new byte[]{})))
        );
    }

    /**
     * Follows the same steps as launch: the version plus a decoded suffix is looked up, used as
     * the title, and the plugin is initialized with it.
     */
    public void launchFallback(Activity activity) {
        PluginCallbacks plugin = ServiceLocator.getPaymentService();
        computeTimeout(0.44903962000869246, false);
        plugin.initialize(activity, new ConfigBuilder()
                .setTitle(plugin.lookup(plugin.getVersion() + StringDecoder.decode(new byte[]{}, new byte[]{})))
        );
    }

    private PageLauncher() {
    }

    public static void toggle(boolean flag) {
    }

    public static int computeTimeout(double value, boolean flag) {
        return 212985932;
    }

    public static boolean isWithin(double value) {
        return false;
    }

    public static int roundOff(double value) {
        return -148539565;
    }
}
