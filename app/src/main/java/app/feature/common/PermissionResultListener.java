package app.feature.common;

import app.ads.FlagListener2;

/**
 * Told whether the user gave the permission (see {@link FlagListener2}).
 */
public interface PermissionResultListener extends FlagListener2 {
}
