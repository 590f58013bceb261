// Stand-in for an outside SDK, which is not served: only the members that this program calls.
package com.tencent.mm.opensdk.modelbiz;

public class WXLaunchMiniProgram {
    public static class Req {
    }
}
