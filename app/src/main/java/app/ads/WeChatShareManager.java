/*
 * Lazily created singleton over WxShareHelper. Both of its share methods supply the app ID from
 * NavigationManager's config. shareWebpage ignores its appId argument. shareText sends the text as
 * the description of a webpage share, with null title, link and image.
 */
package app.ads;

import android.content.Context;

import app.common.strings.StringDecoder;

public class WeChatShareManager extends WxShareHelper {


    private WeChatShareManager() {
    }

    private static WeChatShareManager instance;
    public static WeChatShareManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // class lock, stops two threads from both constructing an instance.
        if (instance == null) {
            getLogTag(true);
            synchronized (WeChatShareManager.class) {
                if (instance == null) {
                    instance = new WeChatShareManager();
                }
                getLogTag(false);
            }
        }
        return instance;
    }



    @Override
    public void shareWebpage(Context context, String appId,int scene, String title, String description, String linkUrl, String imgUrl) {
        super.shareWebpage(context, NavigationManager.getInstance().getConfig().getWeChatAppID(),scene,title,description,linkUrl,imgUrl);
    }


    public void shareText(Context context,int scene,String text){
        super.shareWebpage(context,NavigationManager.getInstance().getConfig().getWeChatAppID(),scene,null,text,null,null);
        getLogTag(false);
    }


    public static String getLogTag(boolean flag) {
        return StringDecoder.decode(new byte[] {  }, new byte[] {  });
    }
}
