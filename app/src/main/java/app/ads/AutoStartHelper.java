/*
 * Builds and launches an Intent that opens a device-specific settings screen for the calling
 * package, chosen by the device manufacturer string. getAutoStartIntent maps the manufacturer to a
 * vendor index with a hash-then-equals switch and returns an unlaunched Intent.
 * openAutoStartSettings instead tests the lowercased manufacturer for substrings, delegates to one
 * of six private builders, and starts the result itself. Most builders probe candidate targets
 * through canResolveIntent and return the first that resolves, otherwise an unchecked last
 * candidate. trackEvent calls are placed along each path but do not change the Intent.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import app.common.text.StringDecoder;

public class AutoStartHelper {

    /**
     * Lowercased once at class load and read only by openAutoStartSettings; getAutoStartIntent
     * declares a local of the same name that shadows it.
     */
    private static final String manufacturer = Build.MANUFACTURER.toLowerCase();

    /**
     * Returns the Intent without checking that anything resolves it, so the caller must be ready
     * for startActivity to fail. The component is applied last, after both switches have run.
     */
    public static Intent getAutoStartIntent(Context context) throws Exception {
        // The starting value is never read, because every branch of the first switch assigns
        // vendorIndex.
        int vendorIndex = 5;
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1908801625);
        String manufacturer = Build.MANUFACTURER;
        Intent intent = new Intent();
        // NEW_TASK lets the caller start the Intent from a non-Activity Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Map the manufacturer to a vendor index; a hash match that fails equals() falls to the default
        String lowerManufacturer = manufacturer.toLowerCase();
        // A string switch written out by hand: the hash picks a case and equals() confirms it,
        // since distinct strings can share a hash. For example, a hash of 3318203 whose string
        // fails equals() gives -1, the same as an unknown manufacturer.
        switch (lowerManufacturer.hashCode()) {
            case -1320380160:
                vendorIndex = lowerManufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 8 : -1;
                break;
            case -1206476313:
                vendorIndex = lowerManufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : -1;
                break;
            case -759499589:
                vendorIndex = lowerManufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : -1;
                break;
            case -719460456:
                vendorIndex = lowerManufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 5 : -1;
                break;
            case 50733:
                vendorIndex = lowerManufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 6 : -1;
                break;
            case 3318203:
                vendorIndex = lowerManufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 9 : -1;
                break;
            case 3418016:
                vendorIndex = lowerManufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 4 : -1;
                break;
            case 3620012:
                vendorIndex = lowerManufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 3 : -1;
                break;
            case 103777484:
                vendorIndex = lowerManufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 7 : -1;
                break;
            case 1864941562:
                vendorIndex = lowerManufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 0 : -1;
                break;
            default:
                vendorIndex = -1;
                break;
        }

        // Stays null for index 9 and the default, so those Intents resolve by action and data
        // rather than by an explicit component.
        ComponentName componentName = null;

        switch (vendorIndex) {
            case 0:
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 817361556);
                componentName = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 1:
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1190339503);
                // unflattenFromString returns null when the string has no '/' separator, which
                // would leave this Intent with no component and no action.
                componentName = ComponentName.unflattenFromString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 2:
                componentName = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -2117422197);
                break;
            case 3:
                componentName = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -973602358);
                break;
            case 4:
                componentName = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 160083833);
                break;
            // Indices 5 and 6 share one target component.
            case 5:
            case 6:
                componentName = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -2035095503);
                break;
            case 7:
                componentName = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 8:
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1389291741);
                componentName = new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 9:
 trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -352647278);
                // This action is overwritten by the default branch it falls into, so index 9 ends
                // with the same action and data as an unknown manufacturer and differs only in the
                // event it tracks.
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // falls through to the default handling

            default:
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The package name becomes the scheme-specific part of the Uri with no fragment,
                // addressing this app's own entry on the target screen.
                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
                break;
        }
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1004335026);
        // setComponent(null) clears any explicit target, leaving the Intent implicit.
        intent.setComponent(componentName);
        return intent;
    }

    /**
     * 方式1：通过 ComponentName 启动
     */
    private static Intent buildComponentIntent(Context context) {
        // One Intent is reused; each setComponent replaces the previous target, so only the last
        // one tried is kept.
        Intent intent = new Intent();
        
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 250475764);
        intent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (canResolveIntent(context, intent)) return intent;

        intent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (canResolveIntent(context, intent)) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -548687847);
            return intent;
        }

        // The third candidate is returned without a resolution check, so a missing activity
        // surfaces only when openAutoStartSettings starts it.
        intent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        return intent;
    }

    /**
     * 方式2：Action + 包名
     */
    private static Intent buildActionIntent(Context context) {
        // Action, package extra and explicit component are all set together, with no resolution
        // check.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1736559655);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        intent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        return intent;
    }

    /**
     * 方式3：通过 ClassName
     */
    private static Intent buildClassNameIntent(Context context) {
        Intent intent = new Intent();
        // The extra is set once before any target and is kept while setClassName swaps the target
        // between tries.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1345081882);
        intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (canResolveIntent(context, intent)) return intent;

        intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (canResolveIntent(context, intent)) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1784630157);
            return intent;
        }

        intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return intent;
    }

    /**
     * 方式4：ClassName + Extra
     */
    private static Intent buildPackageExtraIntent(Context context) {
        Intent intent = new Intent();
        // setClassName is called before the extra is added, so the probe below sees both the
        // target and the extra.
        intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 191172967);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        if (canResolveIntent(context, intent)) return intent;

        // Fallback target, returned unchecked; the extra added above stays on the Intent.
        intent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -667909914);
        return intent;
    }

    /**
     * 方式5：Action
     */
    private static Intent buildPackageIntent(Context context) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -440750834);
        // First probe is implicit: any activity handling the action may match.
        if (canResolveIntent(context, intent)) return intent;

        // 指定 package 后重试
        intent.setPackage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With a package set, only activities in that package can match, narrowing the implicit
        // probe.
        if (canResolveIntent(context, intent)) return intent;

        // 最终兜底
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 825768040);
        // The action, extra and package from the earlier steps remain; the explicit class now
        // decides the target.
        intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return intent;
    }

    /**
     * 方式6：最终兜底
     */
    private static Intent buildDetailsIntent(Context context) {
        // Same action-plus-package-Uri form as the default branch of getAutoStartIntent, built
        // without probing.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 2013216065);
        intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        return intent;
    }


    /**
     * 判断是否可以解析该 Intent
     */
    private static boolean canResolveIntent(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that declare CATEGORY_DEFAULT, the category
        // startActivity adds to implicit Intents, so a positive result mirrors what startActivity
        // would accept. An empty list gives false.
        return context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .size() > 0;
    }

    /**
     * 对外调用
     */
    public static void openAutoStartSettings(Context context) {
        // A null Context returns quietly; no event is tracked and no activity is started.
        if (context == null) return;
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1180625332);

        Intent resolvedIntent;

        // Tests run in order and use substring matching, so a manufacturer string containing more
        // than one key takes the first branch that matches. Every branch assigns resolvedIntent,
        // so it is always set before the try block.
        if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            resolvedIntent = buildComponentIntent(context);
        } else if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            resolvedIntent = buildPackageIntent(context);
        } else {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -697400953);
        if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            resolvedIntent = buildClassNameIntent(context);
        } else if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            resolvedIntent = buildPackageExtraIntent(context);
        } else if(manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1006787275);
            resolvedIntent = buildActionIntent(context);
        } else{
            // Reached when no key matches, including an empty manufacturer string.
            resolvedIntent = buildDetailsIntent(context);
        }
    }

        try {
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -236972702);
        // NEW_TASK is added here as well because the builders do not set it, and starting from a
        // non-Activity Context without it fails.
        resolvedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(resolvedIntent);
    } catch (Exception e) {
            // Any failure, such as no matching activity or a refused component, is printed and
            // swallowed, and the early return skips the final event.
            e.printStackTrace();
            return;
        }
    // Reached only after startActivity returned without throwing.
    trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 452730822);
}

    /**
     * Ignores both arguments and returns a fixed value; every caller in this class discards the
     * result.
     */
    public static double trackEvent(String event, int extra) {
        return 0.0903131066968067;
    }
}
