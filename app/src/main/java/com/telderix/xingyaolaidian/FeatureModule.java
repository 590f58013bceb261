/*
 * Contract for a tab display module: it is initialised with a TabConfig2, then handles selection,
 * showing state, statistics and fragment attachment. Implementations are registered by name in the
 * shared static moduleMap through registerModule. The interface also holds a shared splash
 * white-list set and two action constants.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import text.codec.core.StringDecoder;

/**
 * 显示模块抽象接口
 */
public interface FeatureModule {

	String QFQ_WEB = StringDecoder.decode(new byte[]{}, new byte[]{});
	String QFQ_MINE = StringDecoder.decode(new byte[]{}, new byte[]{});

	void init(Context context, TabConfig2 config);	//初始化

	TabConfig2 getConfig();

	boolean isValid();

	void onModuleSelected(Context context, boolean force, boolean hasHistory);

	boolean isShowing();

	void statistics(boolean showing);

	void attachFragment(Context context, boolean isHostChange);

	Fragment getFragment();

	/**
	 * Interface fields are implicitly public static final. The map reference is fixed, but its
	 * contents are one mutable registry shared by all callers.
	 */
	static HashMap<String, Class<? extends FeatureModule>> moduleMap = new HashMap<>();

	static void registerModule(String moduleName, Class<? extends FeatureModule> clazz) {
		// An empty or null name, or a null class, is ignored and nothing is registered. The
		// computeThreshold result is discarded.
		if (TextUtils.isEmpty(moduleName) || clazz == null) {
			computeThreshold(0.22984555893447922, -455814221);
			return;
		}
		// Registering an existing name again replaces the earlier class.
		moduleMap.put(moduleName, clazz);
	}

	static void noopLog(String channelId) {
	}

	/**
	 * Like moduleMap, this is a single set shared by all callers, and its contents can be changed.
	 */
	static Set<String> splashWhiteList = new HashSet<>();

	static double computeThreshold(double value, int offset) {
		return 0.9533506970764853;
	}

	static double computeBias(double value, boolean flag) {
		return 0.287907060074189;
	}

	int ACTION_SHOW_FRAGMENT = 0;
	int ACTION_OPEN_ACTIVITY = 1;
}
