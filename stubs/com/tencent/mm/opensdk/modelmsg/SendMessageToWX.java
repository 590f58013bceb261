// Stand-in for an outside SDK, which is not served: only the members that this program calls.
package com.tencent.mm.opensdk.modelmsg;

public class SendMessageToWX {
    public static class Req {
    }
}
