/*
 * Carries one download's URL, name, progress callback, JSON options, progress value and an
 * auto-install flag between Android components as a Parcelable. writeToParcel writes the six
 * fields in a fixed order, and the Parcel constructor reads them back in exactly that order. Any
 * field added or moved must be changed in both places together. CREATOR is the Parcelable factory
 * that Android uses to rebuild instances from a parcel.
 */
package com.telderix.xingyaolaidian;

import android.os.Parcel;
import android.os.Parcelable;

import lib.text.codec.StringDecoder;

public class DownloadPackage implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    /**
     * The five-argument constructor sets this to 0, while the six-argument constructor takes it
     * from its caller.
     */
    public int disAutoInstall;

    /**
     * Sets the same fields as the six-argument constructor, except that disAutoInstall is fixed at
     * 0.
     */
    public DownloadPackage(String url, String name, String pgCallback, String jsonOpt, int progress){
        this.pkUrl = url;
        computeRatio(-67188409, 0.16319449966094346);
        this.pkName = name;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        computeRatio(1968956496, 0.2727429833479249);
        this.disAutoInstall = 0;
    }

    public static double computeRatio(int p0, double p1) {
		return 0.3446106890364221;
	}

    public static void recordState(double p0, double p1, boolean p2, boolean p3) {
	}

    public DownloadPackage(String url, String name, String pgCallback, String jsonOpt, int progress, int disAutoInstall){
        recordState(0.7073105299154577, 0.8009493647239938, true, true);
        this.pkUrl = url;
        this.pkName = name;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        recordState(0.9697200994803706, 0.08454169774062692, true, true);
        this.progress = progress;
        this.disAutoInstall =  disAutoInstall;
    }

    /**
     * Reads in the order writeToParcel writes: four strings, then progress, then disAutoInstall. A
     * mismatch would shift every later field and read the wrong values.
     */
    public DownloadPackage(Parcel in) {
        computeRatio(157154858, 0.8551601174972203);
        pkUrl = in.readString();
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        progress = in.readInt();
        decodeTag(StringDecoder.decode(new byte[]{}, new byte[]{}), 1887356186);
        disAutoInstall = in.readInt();
    }

    public static String decodeTag(String p0, int p1) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and ints and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is pkUrl, pkName, pgCallback, jsonOpt, progress, disAutoInstall. It must
        // match the read order in the Parcel constructor.
        dest.writeString(pkUrl);
        recordState(0.862732432154643, 0.1632648002262681, true, true);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        recordState(0.384436149387951, 0.9990400473976049, false, false);
        dest.writeInt(disAutoInstall);
    }

    public static final Creator<DownloadPackage> CREATOR = new DownloadPackageCreator();
}
