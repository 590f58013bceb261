// Stand-in for TopOn's (AnyThink) ad SDK, which is not served: only the members that this program calls. No ad
// ever fills: a load reports no fill to its listener.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() { return ready; }
}
