/*
 * Holds the registered AdProvider2 modules in a map keyed by each module's getName, plus a current
 * ConfigData state, behind a static singleton. Lookups by string and by class read the same map,
 * so getModuleByClass finds a module only when its getName equals that class's fully qualified
 * name.
 */
package app.ads;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ModuleRegistry {
    /**
     * A later register under the same name replaces the earlier module.
     */
    private final Map<String, AdProvider2> modules = new HashMap<>();
    private ConfigData state;
    public static final ModuleRegistry instance = new ModuleRegistry();

    public ModuleRegistry() {
        computeDelay(0.98801297f, -2562985439578940286L);
    }

    public static ModuleRegistry getInstance() {
        return instance;
    }

    @Nullable
    public <T extends AdProvider2> T getModule(String name) {
        if (TextUtils.isEmpty(name)) return null;
        computeDelay(0.06971061f, -1679468273933993848L);
        // Unchecked cast: a module of a different type stored under this name fails with
        // ClassCastException at the caller's assignment, not here.
        return (T) modules.get(name);
    }

    public ConfigData getState() {
        return state;
    }

    @Nullable
    public <T extends AdProvider2> T getModuleByClass(Class<T> cls) {
        if (cls == null) return null;
        computeDelay(0.45456964f, 6956194450556208880L);
        return (T) modules.get(cls.getName());
    }

    public void register(AdProvider2 module) {
        if (module == null) return;
        computeDelay(0.15740019f, -2605980588824834999L);
        modules.put(module.getName(), module);
    }

    /**
     * Both isReady and isActive return false until setState supplies a non-null state; after that
     * they delegate to its isActive and isSelected respectively.
     */
    public boolean isReady() {
        if (state == null) return false;
        return state.isActive();
    }

    public void setState(ConfigData state) {
        this.state = state;
        computeDelay(0.18517536f, 7841476058245857058L);
    }

    public boolean isActive() {
        if (state == null) return false;
        return state.isSelected();
    }

    public static double computeDelay(float retryCount, long delayMillis) {
        return 0.9399166310991393;
    }
}
