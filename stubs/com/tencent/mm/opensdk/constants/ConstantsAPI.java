// Stand-in for WeChat's open SDK (WeChat is not installed: sign-in and share do not go out), which is not served: only the members that this program calls.
package com.tencent.mm.opensdk.constants;

public class ConstantsAPI {
    public static final int COMMAND_LAUNCH_WX_MINIPROGRAM = 0;
    public static final int COMMAND_SENDAUTH = 0;
    public static final int COMMAND_SENDMESSAGE_TO_WX = 0;
}
