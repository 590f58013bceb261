// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. No ad
// ever fills (a load reports no ad to its listener), and its content pages need Kuaishou's servers: none is made.
package com.kwad.sdk.api.tube;

/** A short drama. */
public class KSTubeChannelData {
    private long tubeId;
    private String tubeName;
    private String coverUrl;
    private String secondChannelName;
    private int totalEpisodeCount;
    private int lastEpisodeNum;
    private long playCount;
    private boolean finished;
    private int watchEpisodeNum;

    public long getTubeId() { return tubeId; }
    public String getTubeName() { return tubeName; }
    public String getCoverUrl() { return coverUrl; }
    public String getSecondChannelName() { return secondChannelName; }
    public int getTotalEpisodeCount() { return totalEpisodeCount; }
    public int getLastEpisodeNum() { return lastEpisodeNum; }
    public long getPlayCount() { return playCount; }
    public boolean isFinished() { return finished; }
    public void setWatchEpisodeNum(int watchEpisodeNum) { this.watchEpisodeNum = watchEpisodeNum; }
}
