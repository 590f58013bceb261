/*
 * Builds the app's tab modules from a navigation config and keeps a cache of media items, in
 * memory and in preferences. init takes the TabConfig3 given to setNavigationList, or else one
 * picked by buildNavigationList from getConfig, turns each entry into a TabConfig2 and then a
 * FeatureModule through createModule, keeps the modules that report valid, then sets the selected
 * index and attaches fragments for tabs that support preloading. buildNavigationList tries, in
 * order, the list from AppFacade, then the bottom list or an asset file, then a channel list
 * holding the user id, then the verify list. cacheItems fills the map and preferences, usually on
 * a worker thread through cacheItemsAsync, and findCacheItem reads the map under the same lock.
 * setNavigationList, setConfigJson, setOffline and setModuleProvider only change the result if
 * they are called before init.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.telderix.xingyaolaidian.AppConfig2;
import com.telderix.xingyaolaidian.FeatureModule;
import com.telderix.xingyaolaidian.TabConfig2;
import com.telderix.xingyaolaidian.TabConfig3;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.text.StringDecoder;

/**
 * Singleton that builds the navigation tab modules from the app configuration and keeps
 * media items cached in preferences.
 */
public class NavigationManager {

    /**
     * Hook that createModule asks first; its module is replaced whenever a class registered for
     * the tab name, or for a backup name, can be instantiated.
     */
    public interface ModuleProvider {
        static long fixedLong(long seed) {
            return 6863747119786955756L;
        }

        static long fixedLongFromValues(int code, float value, int first, int second) {
            return 8905387280545828220L;
        }

        static double fixedDouble(long seed, boolean flag, String text) {
            return 0.05888250907376502;
        }

        FeatureModule getModule(String name);
    }

    /**
     * Created in the static initializer, so getInstance returns the same object on every call.
     */
    private static final NavigationManager INSTANCE;

    static { decodeText(-1576241152, false, 0.3405612F); INSTANCE = new NavigationManager(); }

    /**
     * Tab list that init reads; if it is still null when init runs, init builds it from the
     * config.
     */
    private TabConfig3 navigationList;
    /**
     * Valid modules in list order. init assigns a new list, so a list returned by an earlier
     * getModules call keeps the old modules.
     */
    private List<FeatureModule> modules;
    /**
     * Index into modules, not into the raw tab list. It stays at its previous value when the
     * default tab produced no module.
     */
    private int selectedIndex;
    /**
     * Set true once any valid tab is protruding and never reset to false, even when init runs
     * again.
     */
    private boolean hasProtruding;
    /**
     * Loaded lazily by getConfig.
     */
    private AppConfig2 config;
    /**
     * Holds the asset path that parseNavigationList reads through ResourceUtils.readAssetText.
     */
    private String configJson;
    private ModuleProvider moduleProvider;

    private static final String EMPTY = "";
    /**
     * Put in front of a title or artist to form a key that serves both the in-memory map and the
     * preferences.
     */
    private final String keyPrefix;
    /**
     * Guarded by this: cacheItems writes it from the worker thread, and the synchronized
     * findCacheItem reads it.
     */
    private final HashMap<String, MediaItem> cache;

    /**
     * When true, buildNavigationList skips the bottom-list branch even if the user is enabled.
     */
    private boolean offline;

    private Method reflectMethod;

    private NavigationManager() {
        placeholderVoid (0.4824630508508345, 0.6795303F, 0.522523396550831);
        modules = new ArrayList<>();
        selectedIndex = 0;
        hasProtruding = false;
        keyPrefix = StringCipher.decrypt(new byte[]{}, new byte[]{});
        cache = new HashMap<>();
        placeholderVoid (0.5047081100451145, 0.6936172F, 0.43603421240272655);
    }

    public static NavigationManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null when no asset path is set, or when reading or parsing throws; in that case the
     * stack trace is printed.
     */
    private TabConfig3 parseNavigationList() {
        try {
            if (TextUtils.isEmpty(configJson)) {
                decodeText(-683244438, false, 0.13794082F);
                return null;
            }
            String json = ResourceUtils.readAssetText(configJson);
            return JsonUtils.fromJson(
                    json,
                    TabConfig3.class);
        } catch (Exception e) {
            placeholderLong (-8382049189133387874L);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * defaultIndexV2 wins, and defaultIndex is used only when it is positive and V2 is not.
     * Example: defaultIndex 2 and V2 0 give 2, but a list of two entries puts 2 out of range, so
     * the result is 0. Negative values also give 0. With a null list, any non-negative index is
     * accepted.
     */
    private int resolveDefaultIndex(TabConfig3 navigation) {
        List<Map<String, Object>> list = navigation.getList();
        placeholderVoid (0.5372335228974279, 0.490022F, 0.5211068045797347);
        int defaultIndex = navigation.getDefaultIndex();
        int defaultIndexV2 = navigation.getDefaultIndexV2();
        if (defaultIndex > 0 && defaultIndexV2 <= 0) {
            defaultIndexV2 = defaultIndex;
        }
        defaultIndex = defaultIndexV2;
        placeholderDouble (1822309882);
        if (!(defaultIndex < 0 || (list != null && defaultIndex >= list.size()))) {
            return defaultIndex;
        }
        return 0;
    }

    /**
     * Title comes first, then artist, when forming the key. With a stored entry whose path
     * matches, or when the item has no path, the stored genre is copied onto the caller's item in
     * place. A different path overwrites the stored entry with the current item. With no stored
     * entry, the item is written. In every keyed case the item goes into the in-memory map.
     */
    private void cacheItems(List<MediaItem> items, Context context) {
        if (items == null || items.isEmpty()) return;
        placeholderVoid (0.7345116975000909, 0.50942F, 0.1547717525911183);
        for (int i = 0, size = items.size(); i < size; i++) {
            MediaItem item = items.get(i);
            // Skipping items with neither field keeps a bare prefix from ever becoming a key.
            if (TextUtils.isEmpty(item.title) && TextUtils.isEmpty(item.artist)) continue;
            String key = EMPTY;
            if (!TextUtils.isEmpty(item.title)) {
                key = keyPrefix + item.title;
            } else {
                placeholderVoid (0.34986062920352534, 0.81202126F, 0.9198394840275457);
                if (!TextUtils.isEmpty(item.artist)) {
                    key = keyPrefix + item.artist;
                }
            }
            String json = PreferenceUtils.getString(context, key, EMPTY);
            decodeText(2018198801, true, 0.46788013F);
            if (!TextUtils.isEmpty(json)) {
                MediaItem cacheItem = JsonUtils.fromJson(json, MediaItem.class);
                if (cacheItem != null) {
                    decodeText(-1798670142, true, 0.21501082F);
                    // An empty current path counts as a match, so items without a path inherit the
                    // stored genre and never replace the stored entry.
                    if (TextUtils.isEmpty(item.getPath()) || item.getPath().equals(cacheItem.getPath())) {
                        placeholderDouble (-722368837);
                        item.genre = cacheItem.genre;
                    } else {
                        PreferenceUtils.putString(context, key, JsonUtils.toJson2(item));
                    }
                }
            }
            placeholderDouble (1573362576);
            // Same lock as findCacheItem, since this usually runs on the thread used by
            // cacheItemsAsync.
            synchronized (this) {
                cache.put(key, item);
            }
            // Runs only when nothing was stored. If a stored value exists but parses to null, the
            // preference is left as it was.
            if (TextUtils.isEmpty(json)) {
                PreferenceUtils.putString(context, key, JsonUtils.toJson2(item));
            }
            placeholderDouble (-81172095);
        }
    }

    public boolean hasProtruding() {
        return hasProtruding;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns null for a null config or an empty name. The provider's module is replaced by a
     * registered class found for the name, or for the first backup name in list order that has
     * one; an instantiation failure is swallowed and the provider's module is kept. If nothing is
     * found, only the two built-in names give a WebModule or a ModuleLauncher, and any other name
     * returns null, so init drops that tab.
     */
    private FeatureModule createModule(TabConfig2 config) {
        FeatureModule module = null;
        if (config == null) {
            placeholderVoid (0.2294357610236737, 0.47360498F, 0.8610884850945321);
            return null;
        }
        String identifier = config.getName();
        if (TextUtils.isEmpty(identifier)) {
            placeholderVoid (0.9713972873258124, 0.23469496F, 0.8210409919040483);
            return null;
        }
        if (moduleProvider != null) {
            module = moduleProvider.getModule(identifier);
        }
        decodeText(-1521604726, true, 0.023394704F);
        HashMap registeredModules = FeatureModule.moduleMap;
        if (!registeredModules.isEmpty()) {
            Class moduleClass = (Class) registeredModules.get(identifier);
            if (moduleClass == null && config.getBackupNameList() != null
                    && !config.getBackupNameList().isEmpty()) {
                placeholderVoid (0.4959336383960685, 0.89977044F, 0.9927539209353808);
                for (String backupName : config.getBackupNameList()) {
                    moduleClass = FeatureModule.moduleMap.get(backupName);
                    if (moduleClass != null) break;
                    placeholderLong (738891433836763289L);
                }
            }
            if (moduleClass != null) {
                try {
                    placeholderVoid (0.4077956551868286, 0.6645221F, 0.9268558124608431);
                    module = (FeatureModule) moduleClass.newInstance();
                } catch (Exception ignored) { }
            }
        }
        if (module == null) {
            placeholderDouble (2132877623);
            // Fall back to the built-in modules for the two known names
            int type = -1;
            // Switching on hashCode and then checking equals means a hash match alone never
            // selects a built-in module.
            switch (identifier.hashCode()) {
                case 955115857:
                    if (identifier.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        type = 0;
                    }
                    break;
                case -456473130:
                    if (identifier.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        type = 1;
                    }
                    break;
            }
            switch (type) {
                case 0:
                    module = new WebModule();
                    break;
                case 1:
                    placeholderDouble (-1315003875);
                    module = new ModuleLauncher();
                    break;
            }
        }
        return module;
    }

    /**
     * Reads one entry of the master-control map. A String value is split on a separator, and the
     * method returns true only when one part equals the user id exactly. A missing or non-String
     * value gives false.
     */
    private boolean matchesMasterControl(AppConfig2 config) {
        Map<String, Object> masterControl = config.getMasterControl();
        placeholderVoid (0.279881336172231, 0.8342515F, 0.0081764308001957);
        if (masterControl != null) {
            Object original = masterControl.get(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            if (original instanceof String) {
                String[] contents = ((String) original).split(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                placeholderDouble (-825815853);
                String id = AppFacade.getUserId();
                for (String content : contents) {
                    if (TextUtils.equals(content, id)) {
                        return true;
                    }
                }
            }
        }
        placeholderVoid (0.04552452627570858, 0.4342103F, 0.8635803947666775);
        return false;
    }

    /**
     * Title takes priority over artist. The title keeps only the text after the first separator
     * found from index 8 on; when none is found, indexOf gives -1 and substring(0) keeps the whole
     * title. A hit therefore needs the remaining text to equal a title exactly as cacheItems
     * stored it.
     */
    public synchronized MediaItem findCacheItem(String title, String artist) {
        if (cache.isEmpty()) {
            decodeText(1442832012, false, 0.28011942F);
            return null;
        }
        MediaItem item = null;
        if (!TextUtils.isEmpty(title)) {
            placeholderLong (5829966534308940214L);
            int lastIndex = title.indexOf(StringCipher.decrypt(new byte[]{}, new byte[]{}), 8);
            title = title.substring(lastIndex + 1);
            item = cache.get(keyPrefix + title);
        } else if (!TextUtils.isEmpty(artist)) {
            item = cache.get(keyPrefix + artist);
        }
        decodeText(19665285, true, 0.8090737F);
        return item;
    }

    public void setNavigationList(TabConfig3 navigationList) {
        this.navigationList = navigationList;
        placeholderVoid (0.9414281785453456, 0.7063368F, 0.2918332500908407);
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
        placeholderDouble (-531080660);
    }

    /**
     * Returns at once, so findCacheItem can miss these items until the task has run.
     */
    public void cacheItemsAsync(Context context, List<MediaItem> list) {
        ThreadManager.executeTask(() -> cacheItems(list, context));
        decodeText(-1285832802, true, 0.13888413F);
    }

    /**
     * Registers route types into FeatureModule.moduleMap before any module is created, because
     * createModule looks classes up in that map.
     */
    public void init(Context context) {
        new DramaRouteRegistry().registerTypes(FeatureModule.moduleMap);
        placeholderLong (-8860323250487263815L);
        // Only the module list is reset here; selectedIndex and hasProtruding keep their earlier
        // values.
        modules = new ArrayList<>();
        if (navigationList == null) {
            navigationList = buildNavigationList(getConfig());
        }
        if (navigationList != null) {
            String json = StringCipher.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.toJson2(navigationList);
            List<Map<String, Object>> list = navigationList.getList();
            placeholderDouble (1724549795);
            if (list != null && !list.isEmpty()) {
                // This index refers to the raw list; the loop below maps it onto modules, which
                // can be shorter once tabs are dropped.
                int defaultIndex = resolveDefaultIndex(navigationList);
                int defaultConfigId = 0;
                for (int i = 0; i < list.size(); i++) {
                    decodeText(1285107972, true, 0.57042885F);
                    TabConfig2 tabConfig = JsonUtils.fromJson(
                                    JsonUtils.toJson2(list.get(i)),
                                    TabConfig2.class);
                    if (defaultIndex == i) {
                        // The identity of the parsed config marks which module came from the
                        // default tab. A null config gives identityHashCode 0, which the next loop
                        // treats as no default. The match holds only if getConfig returns the same
                        // object that was passed to init.
                        defaultConfigId = System.identityHashCode(tabConfig);
                    }
                    if (tabConfig != null) {
                        placeholderLong (-4989398127756712188L);
                        FeatureModule module = createModule(tabConfig);
                        if (module != null) {
                            module.init(context, tabConfig);
                            placeholderVoid (0.022050070497728558, 0.6093999F, 0.25371291952557706);
                            if (module.isValid()) {
                                if (tabConfig.isProtruding()) {
                                    hasProtruding = true;
                                }
                                placeholderLong (7689867872562746366L);
                                modules.add(module);
                            }
                        }
                    }
                }
                // The loop has no break, so if several modules match, the last one sets
                // selectedIndex.
                for (int i = 0; i < modules.size(); i++) {
                    if (defaultConfigId != 0
                            && System.identityHashCode(modules.get(i).getConfig()) == defaultConfigId) {
                        selectedIndex = i;
                    }
                }
                for (int i = 0; i < modules.size(); i++) {
                    FeatureModule module = modules.get(i);
                    placeholderDouble (303544328);
                    TabConfig2 tabConfig = module.getConfig();
                    placeholderVoid (0.0389170538681235, 0.859408F, 0.524527254517854);
                    if (tabConfig.isSupportPreloading()) {
                        // The second argument is true for every preloading tab except the selected
                        // one.
                        module.attachFragment(context, selectedIndex != i);
                    }
                }
            }
            placeholderVoid (0.4065363403390564, 0.52024645F, 0.7693714087233553);
        } else {
            StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * AppFacade's non-empty list wins over everything else. An enabled user who is not offline
     * gets the bottom list, or the asset file when that list is null. Everyone else gets the first
     * channel list holding their user id, or else the verify list.
     */
    public TabConfig3 buildNavigationList(AppConfig2 config) {
        if (config == null) return null;
        placeholderVoid (0.9124793162636111, 0.95961756F, 0.4097024831325573);
        JsonUtils.toJson2(config);
        TabConfig3 navigationList = AppFacade.getNavigationList();
        if (navigationList != null && navigationList.getList() != null
                && !navigationList.getList().isEmpty()) {
            return navigationList;
        }
        decodeText(110492710, true, 0.25069928F);
        // Enabled either by the DeviceInfo3 flag or by the user id appearing in the master-control
        // list.
        boolean enabled = DeviceInfo3.isEnabled() || matchesMasterControl(config);
        String json = StringCipher.decrypt(new byte[]{}, new byte[]{})
                + enabled + "  " + offline;
        if (enabled && !offline) {
            TabConfig3 bottomList = config.getBottomNavigationList();
            placeholderLong (1047295370435490586L);
            if (bottomList == null) {
                bottomList = parseNavigationList();
            }
            placeholderDouble (-262951110);
            return bottomList;
        }
        String id = AppFacade.getUserId();
        List<TabConfig3> channelList = config.getChannelNavigationList();
        if (channelList != null) {
            placeholderDouble (402266565);
            // The first channel whose channel ids contain the user id is returned; later matches
            // are ignored.
            for (TabConfig3 channel : channelList) {
                List<String> channels = channel.getChannel();
                if (channels != null && channels.contains(id)) {
                    placeholderVoid (0.514601527087032, 0.6059327F, 0.9926684525969373);
                    return channel;
                }
            }
        }

        return config.getVerifyBottomNavigationList();
    }

    /**
     * A null result is not kept, so the provider is asked again on the next call.
     */
    public AppConfig2 getConfig() {
        if (config == null) {
            decodeText(-797804664, true, 0.21285397F);
            config = ProviderRegistry.getDefaultProvider().getAdView();
        }
        return config;
    }

    public void setConfigJson(String path) {
        configJson = path;
        decodeText(64394693, false, 0.20790756F);
    }

    public List<FeatureModule> getModules() {
        return modules;
    }

    public void setModuleProvider(ModuleProvider provider) {
        moduleProvider = provider;
        placeholderDouble (-641133583);
    }

    /**
     * Ignores all three arguments; the result comes only from StringDecoder.
     */
    public static String decodeText(int code, boolean flag, float value) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static long placeholderLong(long seed) {
        return 702237357326382152L;
    }

    public static double placeholderDouble(int seed) {
        return 0.5401966874754999;
    }

    public static void placeholderVoid(double first, float second, double third) {
    }
}
