/*
 * Answers the ad SDK's KsCustomController queries. It refuses location, phone state, storage,
 * network state, MAC address and installed-package access, and leaves the OAID and Android ID
 * decisions to the base class.
 */
package app.ads;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsLocation;

import java.util.List;

/**
 * 自定义权限开关
 */
public class DevicePermissionController extends KsCustomController {

    @Override
    public boolean canReadLocation() {
        return false;
    }

    public KsLocation getKsLocation() {
        return null;
    }

    @Override
    public Location getLocation() {
        return null;
    }

    @Override
    public boolean canUsePhoneState() {
        return false;
    }

    /**
     * Delegates to super, so the base class default decides.
     */
    @Override
    public boolean canUseOaid() {
        return super.canUseOaid();
    }

    @Override
    public String getOaid() {
        return super.getOaid();
    }

    @Override
    public boolean canUseStoragePermission() {
        return false;
    }


    /**
     * Returns an empty string, whereas getImeis and getInstalledPackages return null.
     */
    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String getAndroidId() {
        return super.getAndroidId();
    }

    @Override
    public String[] getImeis() {
        return null;
    }

    @Override
    public boolean canUseNetworkState() {
        return false;
    }

    @Override
    public boolean canUseMacAddress() {
        return false;
    }

    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }

    @Override
    public List<String> getInstalledPackages() {
        return null;
    }

    public static int computeFlag(float x, float y, int mode) {
        return -677307593;
    }

}
