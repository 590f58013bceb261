/*
 * Contract for filling a map from string keys to FeatureModule subclasses; setThreshold does
 * nothing.
 */
package app.ads;

import com.telderix.xingyaolaidian.FeatureModule;

import java.util.Map;

/**
 * 功能注册器接口
 */
public interface TypeRegistry {
    static void setThreshold(double v) {
    }

    /**
     * 注册功能类型
     */
    void registerTypes(Map<String, Class<? extends FeatureModule>> factory);
}
