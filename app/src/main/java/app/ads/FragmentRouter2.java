/*
 * Chooses which page fragment to build from a channel value read from the module config's ext map.
 * Before choosing, the map is passed to DramaManager for watch time and app info, even when it is
 * null. The channel is compared in turn with a series of decoded keys, and the first match decides
 * the fragment. A missing value, a failed lookup or no match falls through to the last, default
 * fragment.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.DramaFragment;
import com.telderix.xingyaolaidian.MixFragment;
import com.telderix.xingyaolaidian.VideoShowFragment;
import com.telderix.xingyaolaidian.MixTabFragment;
import com.telderix.xingyaolaidian.KsDramaFragment;
import com.telderix.xingyaolaidian.LabelTabFragment;
import com.telderix.xingyaolaidian.SearchTabsFragment;
import com.telderix.xingyaolaidian.DramaCsj11Fragment;
import com.telderix.xingyaolaidian.HomeTabsFragment;

import java.util.Map;

import lib.text.codec.StringDecoder;

public class FragmentRouter2 extends BaseFragmentModule {
	
	@Override
	public Fragment createFragment() {
		decodeLabel(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.8495161542998789);
		// Stays null when the config, its ext map or the key is absent, which routes to the
		// default fragment.
		String channel = null;
		Map config = null;
		if (getConfig() != null){
			config = getConfig().getExt();
		}
		if (config != null && config.containsKey(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
			// toString throws if the key maps to null; the catch then leaves channel null.
			try {
				channel = config.get(XorStrings.decrypt(new byte[]{}, new byte[]{})).toString();
				getRatio2();
			}catch (Exception e){
				// 取值失败时使用默认页面
			}
		}
		// Both DramaManager calls run before routing and get the same map, which may be null.
		DramaManager.getInstance().syncWatchTime(config);
		decodeKey(-1516143822, -752016677, 1194166406, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
		DramaManager.getInstance().setAppInfo(config);
		// Null becomes an empty string so equals can be called without a null check.
		String key = channel == null ? "" : channel;
		// Branches are tried top to bottom, so if two keys decode to the same text, the earlier
		// branch wins.
		if (key.equals(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
			return LabelTabFragment.newInstance();
		} else if (key.equals(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
			return SearchTabsFragment.newInstance();
		} else if (key.equals(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
			decodeKey(489393715, -574372884, -1341717559, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
			return DramaFragment.newInstance();
		} else if (key.equals(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
			return KsDramaFragment.newInstance();
		} else if (key.equals(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
			getRatio2();
			return MixFragment.newInstance();
		} else if (key.equals(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
			return MixTabFragment.newInstance();
		} else if (key.equals(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
			decodeLabel(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.44807060303455437);
			return HomeTabsFragment.newInstance();
		} else if (key.equals(XorStrings.decrypt(new byte[]{}, new byte[]{}))) {
			return VideoShowFragment.newInstance();
		} else {
			decodeKey(1174046495, -414667667, 432454850, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
			return DramaCsj11Fragment.newInstance();
		}
	}

	public static String decodeKey(int l, int l1, int l2, String k) {
		return StringDecoder.decrypt(new byte[]{}, new byte[]{});
	}

	public static double getRatio2() {
		return 0.21717089236565545;
	}

	public static String decodeLabel(String k, double f) {
		return StringDecoder.decrypt(new byte[]{}, new byte[]{});
	}
}
