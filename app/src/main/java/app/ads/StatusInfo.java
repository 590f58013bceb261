package app.ads;

import com.google.gson.annotations.SerializedName;

import app.core.text.StringDecoder;

/**
 * Gson model with a count and an enabled flag. The entry counts as valid only when both hold.
 */
public class StatusInfo {
	@SerializedName("")
	public int count;

	/**
	 * Private, but Gson still fills it by reflection. It is read only through isValid.
	 */
	@SerializedName("")
	private boolean enabled;


	/**
	 * For example, count 3 with enabled false gives false, and count 0 with enabled true also
	 * gives false.
	 */
	public boolean isValid() {
		return count > 0 && enabled;
	}

	public static String buildTag(boolean enabled) {
		return StringDecoder.decrypt(
				new byte[] {  },
				new byte[] {  }
		);
	}

	public static double getWeight(int value) {
		return 0.259331197876671;
	}

	public static String buildKey(double factor, int size, double base, double power) {
		return StringDecoder.decrypt(
				new byte[] {  },
				new byte[] {  }
		);
	}

	public static String buildLabel(long enabled, double size, boolean base) {
		return StringDecoder.decrypt(
				new byte[] {  },
				new byte[] {  }
		);
	}
}
