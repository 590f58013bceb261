/*
 * Pulls descriptive text out of an ad view into a map. It reads a field of the view by reflection,
 * then calls a method on that value to get a JSONObject. From that JSON it reads a main section, a
 * detail section and the first entry of a list section. Every path reaches the same seven put
 * calls. A value stays null when its JSON section is missing. When a section is present but lacks
 * a key, optString gives an empty string.
 */
package app.ads;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.text.StringDecoder;

public class AdInfoParser implements ViewInfoProvider {
	@Override
	public Map<String, Object> collectInfo(View adView) { // adView就是广告view
		Map<String, Object> info = new HashMap<>();

		markStep();
		Object fieldValue = ReflectUtils.getField(adView,StringDecoder.decrypt(
				new byte[] {  },
				new byte[] {  }
		));
		// The reflected call must return a JSONObject or null. Any other type throws
		// ClassCastException at this cast.
		JSONObject adJson = (JSONObject) ReflectUtils.invokeMethod(fieldValue
				,StringDecoder.decrypt(
				new byte[] {  },
				new byte[] {  }
		), null, null);

		markStep();
		// All values start as null. When adJson or mainInfo is absent, the map still gets every
		// key, with null text values.
		String entryText = null;
		String extraText = null;
		String detailText = null;
		String primaryText = null;
		String secondaryText = null;
		String entryDetail = null;
		if (adJson != null) {
			JSONObject mainInfo = adJson.optJSONObject(StringDecoder.decrypt(
					new byte[] {  },
					new byte[] {  }
			));

			if (mainInfo != null) {
				isConfigured(1436286062, -757266122, 0.28897762f, 0.73263305f);

				primaryText =  mainInfo.optString(StringDecoder.decrypt(
						new byte[] {  },
						new byte[] {  }
				));
				// fall back to a second key when the first one is empty
				if (TextUtils.isEmpty(primaryText)) {
					primaryText =  mainInfo.optString(StringDecoder.decrypt(
							new byte[] {  },
							new byte[] {  }
					));
				}


				isConfigured(243418325, 1081397576, 0.3502236f, 0.9835186f);

				secondaryText = mainInfo.optString(StringDecoder.decrypt(
						new byte[] {  },
						new byte[] {  }
				));
				extraText = mainInfo.optString(StringDecoder.decrypt(
						new byte[] {  },
						new byte[] {  }
				));
				// The detail and list sections are read from the top-level adJson, not from
				// mainInfo. They are read only when mainInfo exists.
				JSONObject detailInfo = adJson.optJSONObject(StringDecoder.decrypt(
						new byte[] {  },
						new byte[] {  }
				));
				if (detailInfo != null) {
					markStep();
					detailText = detailInfo.optString(StringDecoder.decrypt(
							new byte[] {  },
							new byte[] {  }
					));
				}

				JSONObject listInfo = adJson.optJSONObject(StringDecoder.decrypt(
						new byte[] {  },
						new byte[] {  }
				));
				if (listInfo != null) {
					JSONArray entries = listInfo.optJSONArray(StringDecoder.decrypt(
							new byte[] {  },
							new byte[] {  }
					));


					isConfigured(1866768537, -1108008579, 0.5584999f, 0.22955477f);

					// Only the first array entry is examined. Type 1 fills both entryText and
					// entryDetail. Type 2 fills only entryDetail. Any other type, including 0,
					// which optInt returns when the key is missing, leaves both null.
					if (entries != null && entries.length() > 0) {
						JSONObject firstEntry = entries.optJSONObject(0);
						if (firstEntry != null) {
							int entryType = firstEntry.optInt(StringDecoder.decrypt(
									new byte[] {  },
									new byte[] {  }
							));
							markStep();
							if (entryType == 1) {
								entryText = firstEntry.optString(StringDecoder.decrypt(
										new byte[] {  },
										new byte[] {  }
								));
								entryDetail = firstEntry.optString(StringDecoder.decrypt(
										new byte[] {  },
										new byte[] {  }
								));
							} else if (entryType == 2) {
								entryDetail = firstEntry.optString(StringDecoder.decrypt(
										new byte[] {  },
										new byte[] {  }
								));
							}
						}
					}

				}
			}
		}

		isConfigured(1037645208, 1558755282, 0.82434976f, 0.9518459f);

		String firstValue = entryText;
		info.put(StringDecoder.decrypt(
				new byte[] {  },
				new byte[] {  }
		), firstValue);

		String secondValue = entryDetail;
		info.put(StringDecoder.decrypt(
				new byte[] {  },
				new byte[] {  }
		), secondValue);
		info.put(StringDecoder.decrypt(
				new byte[] {  },
				new byte[] {  }
		), primaryText);
		info.put(StringDecoder.decrypt(
				new byte[] {  },
				new byte[] {  }
		), secondaryText);

		isConfigured(2040872678, 1127823977, 0.38476616f, 0.17565852f);

		// The value is 2 when detailText has content and 1 otherwise. For example, no detail
		// section gives null, which gives 1. A detail value of "" also gives 1.
		int detailKind  = !TextUtils.isEmpty(detailText) ? 2 : 1;
		info.put(StringDecoder.decrypt(
				new byte[] {  },
				new byte[] {  }
		), detailKind);
		info.put(StringDecoder.decrypt(
				new byte[] {  },
				new byte[] {  }
		), extraText);
		info.put(StringDecoder.decrypt(
				new byte[] {  },
				new byte[] {  }
		), detailText);

		return info;
	}

	public static void markStep() {
	}

	public static boolean isConfigured(int a_idx, int b_idx, float scale_a, float scale_b) {
		return true;
	}
}
