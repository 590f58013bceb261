// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. No ad
// ever fills (a load reports no ad to its listener), and its content pages need Kuaishou's servers: none is made.
package com.kwad.sdk.api.tube;

/** How the short-drama page shows and unlocks episodes. */
public class KSTubeParam {
    private int freeEpisodeCount;
    private int unlockEpisodeCount;
    private boolean showTitleBar;
    private String userId;
    private String userName;
    private boolean disableUnLockTipDialog;
    private boolean disableAutoOpenPlayPage;
    private boolean disableShowTubePanelEntry;

    public static KSTubeParam obtain() {
        return new KSTubeParam();
    }

    public KSTubeParam setFreeEpisodeCount(int count) { freeEpisodeCount = count; return this; }
    public KSTubeParam setUnlockEpisodeCount(int count) { unlockEpisodeCount = count; return this; }
    public KSTubeParam setShowTitleBar(boolean show) { showTitleBar = show; return this; }
    public KSTubeParam setUserId(String id) { userId = id; return this; }
    public KSTubeParam setUserName(String name) { userName = name; return this; }
    public KSTubeParam setDisableUnLockTipDialog(boolean disable) { disableUnLockTipDialog = disable; return this; }
    public KSTubeParam setDisableAutoOpenPlayPage(boolean disable) { disableAutoOpenPlayPage = disable; return this; }
    public KSTubeParam setDisableShowTubePanelEntry(boolean disable) { disableShowTubePanelEntry = disable; return this; }
}
