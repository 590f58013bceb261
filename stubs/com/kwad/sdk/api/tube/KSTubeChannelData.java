// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. Ads never fill: loads report no ad.
package com.kwad.sdk.api.tube;

public class KSTubeChannelData {
    public Object getCoverUrl() { return null; }
    public Object getLastEpisodeNum() { return null; }
    public Object getPlayCount() { return null; }
    public Object getSecondChannelName() { return null; }
    public Object getTotalEpisodeCount() { return null; }
    public Object getTubeId() { return null; }
    public Object getTubeName() { return null; }
    public Object isFinished() { return null; }
    public void setWatchEpisodeNum(int p0) { }
}
