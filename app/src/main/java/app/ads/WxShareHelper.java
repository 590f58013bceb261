/*
 * Builds WeChat share messages for webpages, plain text and images, and hands them to an IWXAPI
 * obtained from WeChatHelper. Every thumbnail is turned into 150x150 PNG bytes: from a downloaded
 * image, from a bundled drawable or raw resource, or from the shared bitmap itself. sendMessage is
 * the single exit point. It fills in a default thumbnail if none is set, picks the scene and sends
 * the request. When a webpage share has an image URL, the download runs on a new thread, and that
 * thread also calls sendMessage, so the share finishes after shareWebpage has returned.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.telderix.xingyaolaidian.WxMiniProgramManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.common.text.StringDecoder;

public abstract class WxShareHelper {
    /**
     * Thumbnails are forced to this square size in pixels, so non-square images are stretched
     * rather than cropped.
     */
    private static final int THUMB_SIZE = 150;
    public static final int SCENE_SESSION = 0;        // 分享到聊天界面
    public static final int SCENE_TIMELINE = 1;       // 分享到朋友圈
    /**
     * This is the value callers pass to reach a chat. sendMessage maps 100 to SCENE_SESSION, and
     * it maps every other value, including 0, to SCENE_TIMELINE.
     */
    public final static int SCENE_SESSION_CODE = 100; // 分享到聊天界面
    public static final int IMAGE_LIMIT = 200;

    /**
     * The default thumbnail can itself be null when no resource decodes. The message is then sent
     * without a thumbnail.
     */
    private void sendMessage(Context context, String appId, WXMediaMessage msg, int scene, String state) {
        if (msg.thumbData == null) {
            currentLabel();
            msg.thumbData = defaultThumb(context);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the state prefix followed by the current milliseconds, for example
        // prefix "s" gives "s" plus the millisecond digits; a null state gives the digits alone.
        req.transaction = makeTransactionId(state);
        req.message = msg;
        currentLabel();
        req.scene = scene == SCENE_SESSION_CODE ? SCENE_SESSION : SCENE_TIMELINE;
        IWXAPI wxApi = WeChatHelper.getWxApi(context, appId);
        // When no API instance is available, the request is dropped without any error being
        // reported.
        if (wxApi != null) {
            wxApi.sendReq(req);
        }
        junkString(0.3403685F, -1473679034, true);
    }

    /**
     * Runs on the worker thread started by shareWebpage and blocks on the network. Any exception
     * during the download leaves bitmapIcon null, so the share still goes out with the default
     * thumbnail.
     */
    private void downloadThumbAndSend(String thumbUrl, WXMediaMessage msg, Context context, String appId,
                                     int scene, String state) {
        byte[] imageBytes = null;
        Bitmap bitmapIcon = null;
        try {
            currentLabel();
            InputStream inputStream = new URL(thumbUrl).openStream();
            bitmapIcon = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            trackEvent(-359947198, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            e.printStackTrace();
        }
        if (bitmapIcon == null) {
            imageBytes = defaultThumb(context);
        } else {
            trackEvent(-1091310502, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmapIcon, THUMB_SIZE, THUMB_SIZE, true);
            // createScaledBitmap 可能直接返回原图
            if (thumbBmp != bitmapIcon) {
                bitmapIcon.recycle();
            }
            // Passing true makes bitmapToPngBytes recycle the scaled bitmap once its bytes are
            // taken.
            imageBytes = bitmapToPngBytes(thumbBmp, true);
        }
        trackEvent(1377263179, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        msg.thumbData = imageBytes;
        sendMessage(context, appId, msg, scene, state);
    }

    private String makeTransactionId(String state) {
        if (state == null) {
            return String.valueOf(System.currentTimeMillis());
        } else {
            return state + System.currentTimeMillis();
        }
    }

    private byte[] defaultThumb(Context context) {
        // The drawable lookup is tried first, and the raw resource is used only when it yields id
        // 0. A null return means neither resource could be decoded.
        int iconId = ResourceUtils.findDrawableId(context, StringDecoder4.decode(new byte[]{}, new byte[]{}));
        trackEvent(1211268035, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (iconId == 0) {
            iconId = ResourceUtils.findRawId(context, StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        Bitmap bitmapIcon = BitmapFactory.decodeResource(context.getResources(), iconId);
        if (bitmapIcon == null) {
            return null;
        }
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmapIcon, THUMB_SIZE, THUMB_SIZE, true);
        // createScaledBitmap 可能直接返回原图
        if (thumbBmp != bitmapIcon) {
            bitmapIcon.recycle();
        }
        return bitmapToPngBytes(thumbBmp, true);
    }

    /** 生成带链接的分享文字内容 */
    public static String buildShareText(String title, String content, String link) {
        String text = content;
        if (!TextUtils.isEmpty(link)) {
            text = StringDecoder4.decode(new byte[]{}, new byte[]{}) + link + StringDecoder4.decode(new byte[]{}, new byte[]{});
        } else if (!TextUtils.isEmpty(title)) {
            text = StringDecoder4.decode(new byte[]{}, new byte[]{}) + title + StringDecoder4.decode(new byte[]{}, new byte[]{}) + content;
        }
        return text;
    }

    /** 分享链接，url 为空时分享文本 */
    public void shareWebpage(Context context, String appId, int scene, String title, String content, String url, String imgUrl) {
        // Preview builds copy the share text and show a toast, but they still go on to send the
        // share afterwards.
        if (AppInfoUtils.isPreviewVersion()) {
            junkString(0.25967652F, -990569689, false);
            // 预览版本时复制到剪切板
            String text = buildShareText(title, content, url);
            // This return ends the whole method, so a preview build with no text never reaches
            // WeChat.
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // ClipData exists only from API 11, so older releases fall back to the plain setText
            // call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                junkString(0.89140767F, -1418735368, true);
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder4.decode(new byte[]{}, new byte[]{}));
                ClipData clipData = ClipData.newPlainText(null, text);
                clipboard.setPrimaryClip(clipData);
            } else {
                currentLabel();
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder4.decode(new byte[]{}, new byte[]{}));
                clipboard.setText(text);
            }
            ToastUtils2.showShortToast(context, StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
        WXMediaMessage msg;
        String state;
        // A non-empty url produces a webpage object, and otherwise content is sent as a text
        // object. Each branch picks its own fixed state string, which becomes the transaction
        // prefix.
        if (!TextUtils.isEmpty(url)) {
            currentLabel();
            msg = new WXMediaMessage(new WXWebpageObject(url));
            state = StringDecoder4.decode(new byte[]{}, new byte[]{});
        } else {
            msg = new WXMediaMessage();
            trackEvent(-1562420491, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            msg.mediaObject = new WXTextObject(content);
            state = StringDecoder4.decode(new byte[]{}, new byte[]{});
        }
        msg.title = title;
        trackEvent(-1735330385, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        msg.description = content;
        // In the thread branch, the method returns before anything is sent. The captured msg is
        // mutated later on that thread, so callers must not reuse it.
        if (!TextUtils.isEmpty(imgUrl)) {
            // 启线程下载分享的缩略图
            Thread dlThumb = new Thread(() -> downloadThumbAndSend(imgUrl, msg, context, appId, scene, state));
            currentLabel();
            dlThumb.start();
        } else {
            // Without an image URL, the default thumbnail is decoded and sent synchronously on the
            // caller's thread.
            msg.thumbData = defaultThumb(context);
            sendMessage(context, appId, msg, scene, state);
        }
        currentLabel();
    }

    /** 分享图片 */
    public void shareImage(Context context, Bitmap bmp, int scene) {
        WXImageObject imgObj = new WXImageObject(bmp);
        trackEvent(-684638221, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = bitmapToPngBytes(thumbBmp, true);
        // If bmp is already 150x150, the scaled bitmap may be bmp itself and already recycled by
        // bitmapToPngBytes. This check avoids recycling it twice.
        if (!bmp.isRecycled()) {
            bmp.recycle();
        }
        currentLabel();
        // The app id comes from WxMiniProgramManager here, unlike shareWebpage, which takes it as
        // a parameter.
        String appId = WxMiniProgramManager.getInstance().getWeChatAppId(context);
        String state = StringDecoder4.decode(new byte[]{}, new byte[]{});
        sendMessage(context, appId, msg, scene, state);
    }

    /**
     * bitmap转换成byte数组
     */
    public byte[] bitmapToPngBytes(Bitmap bitmap, boolean isNeedRecycled) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        junkString(0.11601901F, -1244067869, false);
        // Recycling before toByteArray is fine, because the compressed data already sits in the
        // stream's own buffer.
        if (isNeedRecycled) {
            bitmap.recycle();
        }
        junkString(0.68328786F, 1512534407, true);
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed close still returns the bytes already collected, so callers always get the
            // compressed data.
            return result;
        }
        currentLabel();
        return result;
    }
    public static String junkString(float param, int j0, boolean localHeader) { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

    public static void trackEvent(int eventId, boolean ignored, String ignored2) {

    }

    public static String currentLabel() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
}
