/*
 * Holds one ad setup as mutable fields, filled either by its setters or by the nested builder, and
 * turns it into a ClientConfig on demand. The first call to loadAdInstance builds that config from
 * the current fields, the app's user and session ids and a stored preference, and caches it in
 * adInstance. Later calls hand back the same object, refreshing only its extra params when
 * AdManager3 reports version code 4075 or above. The boolean queries on the extras JSON read flags
 * under keys obtained from StringDecoder4, and the alias methods near the end forward to the plain
 * getters.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import lib.text.codec.StringDecoder;
import app.ads.core.AdManager3;

public class AdSettings3 {

    private boolean autoLoad;
    private boolean cached;
    private String fallbackUnitId;
    private String unitId;
    private String headline;
    private String body;
    private String category;
    private boolean ready;
    private boolean shown;
    private String token;
    private String networkName;
    private boolean fullscreen;
    private boolean loading;
    private String placement;
    private String source;
    /**
     * Cached config from loadAdInstance. While it is null, the next call builds a new one, so
     * setAdInstance(null) forces a rebuild from the current fields.
     */
    private ClientConfig adInstance;
    private String appId;
    private boolean autoPlay;
    /**
     * Free-form flags and values. putExtra creates it lazily and setExtras replaces it wholesale,
     * keeping the caller's object itself rather than a copy.
     */
    private JSONObject extras;
    private boolean muted;
    private boolean allowSkip;
    private String requestId;
    private String summary;
    private String keywords;
    private String description2;
    private boolean testMode;
    private String headline2;

    public AdSettings3() {
        checkForUpdates(true);
        // Auto-loading is on by default. The builder's own default is also true, so build keeps it
        // unless withAutoLoad(false) was called.
        autoLoad = true;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setFallbackUnitId(String fallbackUnitId) {
        // Read by resolveAppId only when the session id is null or empty.
        this.fallbackUnitId = fallbackUnitId;
        computeTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.8546322161104442, -7411826444210194597L);
    }

    public String getSource() {
        return source;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isCompleted() {
        JSONObject extras = getExtras();
        applyAdjustment(true, 0.45447946F);
        // Having no extras counts as not completed, and optBoolean likewise yields false when the
        // key is absent.
        if (extras == null) return false;
        return extras.optBoolean(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
    }

    public void setSource(String source) {
        // Passed as the device id when loadAdInstance builds the config.
        this.source = source;
    }

    public ClientConfig loadAdInstance(Context context) {

        checkForUpdates(false);
        // Extra params stay null unless the stored preference is true, in which case they hold a
        // single encoded key mapped to 1. The map is recomputed on every call, even when the
        // cached config is reused.
        Map<String, Object> extraParams = null;
        if (PreferenceUtils.getBooleanOrFalse(context, StringDecoder4.decrypt(new byte[]{}, new byte[]{}))) {
            extraParams = new HashMap<>();
            extraParams.put(StringDecoder4.decrypt(new byte[]{}, new byte[]{}), 1);
        }
        // Only the first call, or the first after setAdInstance(null), builds a config. Later
        // changes to the unit id, source, placement and the other fields read below do not reach
        // an already cached config.
        if (adInstance == null) {

            computeTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.5894706405125708, 4489573541704700316L);

            // optString gives an empty string for a missing key, so extra is never null here.
            String extra = getExtras() == null ? "" : getExtras().optString(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            // A one-element set holding an encoded entry, passed on as the signed keys.
            HashSet<String> preloadDomainNamesArray = new HashSet<>();
            preloadDomainNamesArray.add(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            ClientConfig.ClientConfigBuilder configBuilder = new ClientConfig.ClientConfigBuilder();
            applyAdjustment(false, 0.91324997F);
            // The session id (or fallback unit id) goes in as the SDK version, the unit id as the
            // user agent, and the user id (or app id) as the channel.
            ClientConfig.ClientConfigBuilder clientConfig = configBuilder
                    .withSdkVersion(resolveAppId())
                    .withUserAgent(getUnitId())
                    .withChannel(resolveSource())
                    .withAppKey(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
            computeTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.7981782425123723, -257715588898862146L);
            // The source goes in as the device id, cached as the debug flag, muted as the sign
            // flag and the extras' encoded entry as the secret.
            clientConfig = clientConfig
                    .withPackageName(context.getPackageName())
                    .withDeviceId(getSource())
                    .withDebugEnabled(isCached())
                    .withSignEnabled(isMuted())
                    .withExtraParams(extraParams)
                    .withSignedKeys(preloadDomainNamesArray)
                    .withSecret(extra);

            computeTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.5014348517345989, 4898841546874270624L);
            // The placement, not the token field, is what the config receives as its token.
            adInstance = clientConfig.withToken(getPlacement()).build();
        } else if (AdManager3.getInstance().getVersionCode() >= 4075) {
            // Reached only for a cached config when AdManager3 reports version code 4075 or
            // higher, and it hands over the newly computed map, which is null when the preference
            // is off. Below 4075 the config keeps the params it was built with.
            adInstance.setExtraParams(extraParams);
        }
        return adInstance;
    }

    public void setExtraInfo(String summary) {
        this.summary = summary;
        measureDuration(false, 0.673559F, true, 1324378108);
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
        applyAdjustment(false, 0.5681064F);
    }

    public boolean isExtraOptionEnabled() {
        JSONObject extras = getExtras();
        adjustDimension(-1621173457, 0.8384228F);
        // Follows the same pattern as isCompleted: false with no extras or with the key missing.
        if (extras == null) return false;
        return extras.optBoolean(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        applyAdjustment(true, 0.79710907F);
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setUnitId(String unitId) {
        // The unit id is also what getAppKey returns. Changing it after loadAdInstance has built
        // the config does not affect that config.
        this.unitId = unitId;
        checkForUpdates(false);
    }

    public String getChannel() {
        // Returns the same value as resolveSource, so it follows the current user id.
        return resolveSource();
    }

    public String resolveSource() {
        String userId = AppFacade.getUserId();
        computeTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.9320841042865795, -6620493687673735110L);
        // A null or empty user id falls back to appId, which stays null unless setAppId was
        // called. For example, a user id of "" returns appId, and build never sets appId.
        return TextUtils.isEmpty(userId) ? appId : userId;
    }

    public String resolveAppId() {
        String sessionId = AppFacade.getSessionId();
        measureDuration(false, 0.46988714F, true, 1434796152);
        // Uses the same fallback rule with the session id and fallbackUnitId: a null or empty
        // session id yields fallbackUnitId, and any other session id wins over it.
        return TextUtils.isEmpty(sessionId) ? fallbackUnitId : sessionId;
    }

    public String getDescription() {
        return description2;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        computeTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.2850648930143651, 7047082342308758470L);
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isSourceInKeywords() {
        // Reads the category field, not keywords, as the list. A null or empty category returns
        // false before any lookup.
        String keywords = getCategory();
        adjustDimension(1041268996, 0.014867663F);
        if (TextUtils.isEmpty(keywords)) return false;
        String channelId = resolveSource();
        checkForUpdates(false);
        // split treats the encoded separator as a regular expression, and contains needs an exact
        // match with a whole piece. A source that is only part of a piece does not count, and a
        // null source never matches.
        return Arrays.asList(keywords.split(StringDecoder4.decrypt(new byte[]{}, new byte[]{}))).contains(channelId);
    }

    public void setCached(boolean cached) {
        this.cached = cached;
        checkForUpdates(false);
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        applyAdjustment(false, 0.89941347F);
    }

    public String getRequestId() {
        return requestId;
    }

    public String getHeading() {
        return headline;
    }

    public void setPlacement(String placement) {
        // Becomes the token of the config that loadAdInstance builds.
        this.placement = placement;
        adjustDimension(-198261011, 0.75947833F);
    }

    public void setAllowSkip(boolean allowSkip) {
        this.allowSkip = allowSkip;
        checkForUpdates(false);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        adjustDimension(-246483288, 0.67342216F);
    }

    public boolean isTestMode() {
        return testMode;
    }

    public void setHeadingAndSubheading(String headline, String body) {
        this.headline = headline;
        computeTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.47020231690660197, 4247825127169963358L);
        this.body = body;
    }

    public String getPlacement() {
        return placement;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isTestModeEnabled() {
        // Returns the same field as isTestMode.
        return testMode;
    }

    public void setCategory(String category) {
        this.category = category;
        checkForUpdates(false);
    }

    public void putExtra(String key, Object value) {
        // Created on first use, so putExtra works on settings that never had extras.
        if (extras == null) {
            applyAdjustment(true, 0.060139418F);
            extras = new JSONObject();
        }

        try {
            extras.put(key, value);
        } catch (JSONException e) {
            // A pair that JSONObject rejects, such as one with a non-finite number, is only logged
            // and not stored, and the method still returns normally.
            computeTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.5022785484831608, 8625453762946934313L);
            e.printStackTrace();
        }

    }

    public void setTitleAndDescription(String headline2, String description2) {
        this.headline2 = headline2;
        applyAdjustment(false, 0.9682205F);
        this.description2 = description2;
    }

    public boolean isReady() {
        return ready;
    }

    public String getSubheading() {
        return body;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
        checkForUpdates(false);
    }

    public boolean isAllowSkip() {
        return allowSkip;
    }

    public void setAdInstance(ClientConfig clientConfig) {
        this.adInstance = clientConfig;
        checkForUpdates(true);
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
        adjustDimension(-1208826438, 0.31242555F);
    }

    public String getAppId() {
        return appId;
    }

    /** The app's key: the unit id that its ads are requested under. */
    public String getAppKey() {
        return unitId;
    }

    private static Context app() {
        // Every app-info getter below goes through this and returns null when the ServiceLocator
        // has no application.
        return ServiceLocator.getInstance().getApplication();
    }

    public String getAppName() {
        Context context = app();
        return context == null ? null : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public String getAppVersion() {
        Context context = app();
        return context == null ? null : AppInfoUtils.getVersionName(context);
    }

    /** The SHA-256 of the app's signing certificate, in hex. */
    @SuppressWarnings("deprecation")
    public String getAppSignature() {
        Context context = app();
        if (context == null) {
            return null;
        }
        try {
            // Asks the package manager for the package's signatures and hashes only the first one.
            // An empty or missing array, or a package name it cannot find, yields null instead of
            // an exception.
            android.content.pm.Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_SIGNATURES).signatures;
            return signatures == null || signatures.length == 0 ? null : AppSecurity.sha256Hex(signatures[0].toByteArray());
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String getRegionCode() {
        // Takes the country from the default locale, so it is an empty string when that locale has
        // no country.
        return java.util.Locale.getDefault().getCountry();
    }

    /** The token that the app's requests carry. */
    public String getValue() {
        return token;
    }

    public boolean isAvailable() {
        // Mirrors the ready flag exactly, unlike isEnabled, which also needs testMode off.
        return ready;
    }

    /** Whether the settings are the live ones, not a test setup. */
    public boolean isEnabled() {
        // For example, ready true with testMode true gives false.
        return ready && !testMode;
    }

    /** Whether the extras mark the app as restricted (for minors). */
    public boolean isRestricted() {
        // optBoolean returns false when the key is missing, so settings without that flag count as
        // unrestricted.
        return extras != null && extras.optBoolean("restricted");
    }

    public void setAppId(String appId) {
        // Read by resolveSource only when the user id is null or empty.
        this.appId = appId;
        computeTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.804719659128145, 264287250646462892L);
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        measureDuration(true, 0.6727788F, true, -1916369849);
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getToken() {
        // Returns the same field as getValue.
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        applyAdjustment(false, 0.6914295F);
    }

    public String getTitle() {
        return headline2;
    }

    public String getCategory() {
        return category;
    }

    public String getExtraInfo() {
        return summary;
    }

    public boolean isIncomplete() {
        JSONObject extras = getExtras();
        checkForUpdates(true);

        // With no extras this returns true, whereas isCompleted returns false for the same state.
        // With extras present, it is the negation of the flag under its encoded key.
        if (extras != null) {
            return !extras.optBoolean(StringDecoder4.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setFullscreenAndReady(boolean fullscreen, boolean ready) {
        // Both flags are set together, and ready also drives isAvailable and isEnabled.
        this.fullscreen = fullscreen;
        this.ready = ready;
        measureDuration(true, 0.06744039F, true, -328204864);
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
        applyAdjustment(true, 0.70432943F);
    }

    public void setExtras(JSONObject extras) {
        // Replaces rather than merges, so entries added earlier with putExtra go away with the old
        // object.
        this.extras = extras;
        checkForUpdates(false);
    }

    public boolean isAutoLoad() {
        return autoLoad;
    }

    // Callers' names for the members above.

    public boolean isAdEnabled() {
        // Forwards to isAutoPlay, so it reads the autoPlay field.
        return isAutoPlay();
    }

    public boolean isStateActive() {
        // Reads the loading flag.
        return isLoading();
    }

    public boolean shouldRecordAgreement() {
        // Reads the shown flag.
        return isShown();
    }

    public boolean isProtocolRequired() {
        // Reads the muted flag.
        return isMuted();
    }

    public String getInfoText() {
        // Returns summary, the value given to setExtraInfo.
        return getExtraInfo();
    }

    public String getSummaryText() {
        // Returns description2, which is set together with the title by setTitleAndDescription.
        return getDescription();
    }

    public static void checkForUpdates(boolean flag) {}

    public static int measureDuration(boolean flag, float value, boolean enabled, int count) {
        return -391392190;
    }

    public static float computeTimestamp(String label, boolean flag, double value, long seed) {
        return 0.6678719F;
    }

    public static void applyAdjustment(boolean flag, float value) {}

    public static boolean adjustDimension(int size, float value) {
        return true;
    }

    /**
     * Builder for {@link AdSettings3}
     */
    public final static class AdSettingsBuilder {

        /**
         * Defaults to true, matching the settings constructor.
         */
        private boolean autoLoad = true;
        private boolean cached;
        private long timing;
        private String fallbackUnitId;
        private String unitId;
        private String headline;
        private String body;
        /**
         * Unlike the other fields, category starts from an encoded default, so settings built
         * without withCategory still get that default, which isSourceInKeywords then splits.
         */
        private String category = StringDecoder4.decrypt(new byte[]{}, new byte[]{});
        private boolean ready;
        private boolean shown;
        private String token;
        private String networkName;
        private boolean fullscreen;
        private boolean loading;
        private String placement;
        private String source;
        private boolean muted;
        private boolean autoPlay;
        private JSONObject extras;
        private boolean allowSkip;
        private String description;
        private String summary;
        private String keywords;
        private boolean testMode;
        private String title;

        public AdSettingsBuilder() {
            playSequence(false, 2298403978063849470L, 3327227552502975012L, -314807886);
        }

        public AdSettingsBuilder withFallbackUnitId(String fallbackUnitId) {
            this.fallbackUnitId = fallbackUnitId;
            playSequence(false, -6169844282755698419L, 1352076981788223223L, -1740054792);
            return this;
        }

        public AdSettingsBuilder withExtras(JSONObject extras) {
            this.extras = extras;
            evaluateRule(0.5144093F, 796306968523717020L);
            return this;
        }

        public AdSettingsBuilder withKeywords(String keywords) {
            this.keywords = keywords;
            return this;
        }

        public AdSettingsBuilder withExtraInfo(String summary) {
            this.summary = summary;
            applyModifier(0.5522634F, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        public AdSettingsBuilder withFullscreenReady(boolean fullscreen, boolean ready) {
            // Stores the arguments crossed over, putting fullscreen into ready and ready into
            // fullscreen. build crosses them back with setFullscreenAndReady(ready, fullscreen),
            // so withFullscreenReady(true, false) ends as fullscreen true and ready false on the
            // settings.
            this.fullscreen = ready;
            evaluateRule(0.99536276F, -2551474820563966887L);
            this.ready = fullscreen;
            return this;
        }

        public AdSettingsBuilder withExtra(String key, Object value) {
            // Builds up the builder's own JSONObject. A pair it rejects is logged and dropped, and
            // the builder is still returned.
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                playSequence(true, -8934770530551672805L, 2616961397753941227L, -908231797);
                extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            applyModifier(0.76287234F, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        public AdSettingsBuilder withAutoLoad(boolean autoLoad) {
            this.autoLoad = autoLoad;
            playSequence(false, 8129350438130288145L, -7583697079519018428L, -1281561271);
            return this;
        }

        public AdSettingsBuilder withNetworkName(String networkName) {
            this.networkName = networkName;
            evaluateRule(0.3352028F, -8018731711361848640L);
            return this;
        }

        public AdSettingsBuilder withAllowSkip(boolean allowSkip) {
            this.allowSkip = allowSkip;
            evaluateRule(0.36456722F, 2584359947816045801L);
            return this;
        }

        public AdSettingsBuilder withHeading(String headline, String body) {
            // These values reach the settings through setHeadingAndSubheading and read back as
            // getHeading and getSubheading.
            this.headline = headline;
            evaluateRule(0.19549817F, -6074898606978232649L);
            this.body = body;
            return this;
        }

        public AdSettingsBuilder withAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            evaluateRule(0.93142104F, -4998017359498485008L);
            return this;
        }

        public AdSettingsBuilder withLoading(boolean loading) {
            this.loading = loading;
            return this;
        }

        public AdSettingsBuilder withCached(boolean cached) {
            this.cached = cached;
            return this;
        }

        public AdSettingsBuilder withShown(boolean shown) {
            this.shown = shown;
            playSequence(true, 5439752922093351495L, -8830703923191658769L, -2055667212);
            return this;
        }

        public AdSettings3 build() {
            // Starts from a fresh settings object and copies the builder fields through the public
            // setters. appId is not among them, so resolveSource returns null for an empty user id
            // unless setAppId is called on the result.
            AdSettings3 adSettings = new AdSettings3();
            playSequence(false, -4279540771519355501L, -9128893076223802502L, -272960580);
            adSettings.setUnitId(unitId);
            adSettings.setFallbackUnitId(fallbackUnitId);
            adSettings.setSource(source);
            adSettings.setCached(cached);
            evaluateRule(0.9059116F, 1957082548831478868L);
            adSettings.setKeywords(keywords);
            adSettings.setNetworkName(networkName);
            adSettings.setFullscreenAndReady(ready, fullscreen);
            adSettings.setTestMode(testMode);
            applyModifier(0.0012156963F, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            adSettings.setAutoLoad(autoLoad);
            adSettings.setMuted(muted);
            adSettings.setExtraInfo(summary);
            adSettings.setHeadingAndSubheading(headline, body);
            evaluateRule(0.98029345F, 6568183014427667164L);
            adSettings.setTitleAndDescription(title, description);
            adSettings.setCategory(category);
            adSettings.setAllowSkip(allowSkip);
            adSettings.setToken(token);
            adSettings.setShown(shown);
            adSettings.setAutoPlay(autoPlay);
            applyModifier(0.96485996F, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Hands over the builder's JSONObject itself. When the builder already had extras, a
            // later withExtra call on the same builder also changes this settings object's extras.
            adSettings.setExtras(extras);
            adSettings.setLoading(loading);
            adSettings.setPlacement(placement);

            return adSettings;
        }

        public AdSettingsBuilder withSource(String source) {
            this.source = source;
            playSequence(false, 5334644806142568734L, 4786005841591391572L, 666596367);
            return this;
        }

        public AdSettingsBuilder withTitle(String title, String description) {
            // These values reach the settings through setTitleAndDescription and read back as
            // getTitle and getDescription.
            this.title = title;
            evaluateRule(0.28660238F, -7074232037403897291L);
            this.description = description;
            return this;
        }

        public AdSettingsBuilder withMuted(boolean muted) {
            this.muted = muted;
            evaluateRule(0.37485427F, -7092588054986333562L);
            return this;
        }

        public AdSettingsBuilder withToken(String token) {
            this.token = token;
            playSequence(false, -9019145201555809434L, 2542324300252476268L, 265092605);
            return this;
        }

        public AdSettingsBuilder withCategory(String category) {
            this.category = category;
            return this;
        }

        public AdSettingsBuilder withPlacement(String placement) {
            this.placement = placement;
            applyModifier(0.4975198F, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        public AdSettingsBuilder withUnitId(String unitId) {
            this.unitId = unitId;
            applyModifier(0.6505026F, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        public AdSettingsBuilder withTestMode(boolean testMode) {
            this.testMode = testMode;
            evaluateRule(0.1857171F, -4811965856641175773L);
            return this;
        }

        public AdSettingsBuilder withFullscreen(boolean fullscreen) {
            // Sets the builder's ready field, which build passes as the first argument of
            // setFullscreenAndReady. So withFullscreen(true) ends as fullscreen true on the
            // settings, while the settings' ready flag comes from the builder's fullscreen field.
            this.ready = fullscreen;
            evaluateRule(0.3411321F, 3146247712914437389L);
            return this;
        }

        public static long evaluateRule(float threshold, long salt) {
            return -4173609315391047369L;
        }

        public static void playSequence(boolean direction, long sequenceId, long baseFrequency, int extra) {

        }

        public static float applyModifier(float v, boolean ok, String label) {
            return 0.14089262F;
        }
    }
}
