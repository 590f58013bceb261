/*
 * Holds a list of ad report entries together with a link back to the response object that contains
 * it. The list is set and read through a plain getter and setter, and the static helpers return
 * fixed values without reading their arguments.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;
import java.util.List;

public class AdsData implements Serializable {

	// Reference to the enclosing response object.
	public final AdsResponse outer;

	public AdsData(AdsResponse outer) {
		this.outer = outer;
	}



	private List<AdReportInfo> adsList;

	public List<AdReportInfo> getAdsList() {
		return adsList;
	}

	public void setAdsList(List<AdReportInfo> adsList) {
		this.adsList = adsList;
	}

	public static double scaleRatio(double ratio, long seed, String key) {
		return 0.9768330477720583;
	}

	public static float defaultScale() {
		return 0.89645267f;
	}

	public static boolean isEnabled(boolean flag) {
		return false;
	}

	public static int computeHash(double ratio, float scale, boolean flag, String key) {
		return -645182083;
	}

}
