// Stand-in for Kuaishou's ad and content SDK, which is not served: only the members that this program calls. No ad
// ever fills (a load reports no ad to its listener), and its content pages need Kuaishou's servers: none is made.
package com.kwad.sdk.api.tube;

/** An episode's place in its short drama. */
public class KSTubeData {
    private int episodeNumber;
    private int unlockEpisodeCount;
    private boolean locked;

    public int getEpisodeNumber() { return episodeNumber; }
    public int getUnlockEpisodeCount() { return unlockEpisodeCount; }
    public boolean isLocked() { return locked; }
}
