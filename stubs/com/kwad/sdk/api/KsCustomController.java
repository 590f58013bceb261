// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.kwad.sdk.api;

public class KsCustomController {
    public boolean canReadInstalledPackages() { return false; }
    public boolean canReadLocation() { return false; }
    public boolean canUseMacAddress() { return false; }
    public boolean canUseNetworkState() { return false; }
    public boolean canUseOaid() { return false; }
    public boolean canUsePhoneState() { return false; }
    public boolean canUseStoragePermission() { return false; }
    public String getAndroidId() { return null; }
    public String getImei() { return null; }
    public String[] getImeis() { return null; }
    public java.util.List<String> getInstalledPackages() { return null; }
    public android.location.Location getLocation() { return null; }
    public String getMacAddress() { return null; }
    public String getOaid() { return null; }
}
