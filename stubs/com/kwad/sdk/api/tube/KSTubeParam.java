// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.kwad.sdk.api.tube;

public class KSTubeParam {
    public com.kwad.sdk.api.tube.KSTubeParam obtain() { return null; }
    public Object setDisableShowTubePanelEntry(boolean p0) { return null; }
    public Object setFreeEpisodeCount(int p0) { return null; }
    public com.kwad.sdk.api.tube.KSTubeParam setUnlockEpisodeCount(int p0) { return null; }
}
