/*
 * Asks the launcher to pin the app's home-screen widget and renders that widget. requestPinWidget,
 * on Android O or newer where pinning is supported, calls requestPinAppWidget with the broadcast
 * PendingIntent from buildPinIntent and reports an event. That intent targets this provider with
 * an action built from the package name, and onReceive compares incoming actions with a name built
 * the same way, showing a toast and reporting a second event on a match. onUpdate builds
 * RemoteViews whose click target opens VideoSplashActivity and pushes them to all instances, and
 * hasWidgets says whether any instance is placed.
 */
package com.telderix.xingyaolaidian;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.ToastUtils;

import app.base.util.common.StringUtils;
import app.ads.EventBuilder;
import app.ads.ResIds;
import app.ads.XorStrings;

import lib.text.codec.StringDecoder;

public class PinWidgetProvider extends AppWidgetProvider {

    private static final String TAG = PinWidgetProvider.class.getSimpleName();
    /**
     * Cached per provider instance, so onUpdate builds the views only once for that instance.
     */
    private RemoteViews remoteViews;
    /**
     * Filled lazily on the first onReceive that carries a non-empty action.
     */
    private String actionName;

    /**
     * True only when the manager exists and reports at least one widget id for this provider.
     */
    public static boolean hasWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        getLabel(-874070573, 0.47710013F, 0.49774873F, -929149969);
        if (appWidgetManager != null) {
            ComponentName pinWidgetName = new ComponentName(context, PinWidgetProvider.class);
            int[] ids = appWidgetManager.getAppWidgetIds(pinWidgetName);
            if (ids != null && ids.length > 0) {
                return true;
            }
        }
        computeKey(0.2311865182749696, -141350212078784588L, 0.33269227F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * Does nothing below Android O or when the launcher cannot pin; any exception is printed and
     * swallowed, which skips the call after the try.
     */
    public static void requestPinWidget(Context context) {

        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);//获取AppWidgetManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager != null) {
                checkFlag(1528641709065915090L);
                if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                    boolean accept = appWidgetManager.isRequestPinAppWidgetSupported();
                    XorStrings.decrypt(new byte[]{}, new byte[]{});
                    String message = XorStrings.decrypt(new byte[]{}, new byte[]{}) + accept;
                    ComponentName componentName = new ComponentName(context, PinWidgetProvider.class);
                    getLabel(-1955655099, 0.7094987F, 0.23377138F, -858578701);
                    // The event below is sent once this request returns, before the user accepts;
                    // acceptance comes later as the broadcast from buildPinIntent.
                    appWidgetManager.requestPinAppWidget(componentName, null, PinWidgetProvider.buildPinIntent(context));
                    //上报申请桌面小组件
                    EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                            .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{})).send();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            XorStrings.decrypt(new byte[]{}, new byte[]{});
            String message = XorStrings.decrypt(new byte[]{}, new byte[]{}) + e.getMessage();
            return;
        }
        computeKey(0.621073993302305, 2639669713111789872L, 0.43563384F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Request code 300 keeps this PendingIntent separate from the widget click intent, which uses
     * 100; FLAG_UPDATE_CURRENT reuses an existing one, and from Android S FLAG_IMMUTABLE is added
     * because a mutability flag is required there.
     */
    public static PendingIntent buildPinIntent(Context context) {

        String packageName = context.getPackageName();
        getLabel(-854380479, 0.245825F, 0.37009674F, -1154466947);
        String message = XorStrings.decrypt(new byte[]{}, new byte[]{}) + packageName;
        Intent intent = new Intent(packageName + XorStrings.decrypt(new byte[]{}, new byte[]{}));//构造Intent，固定成功后回调广播
        intent.setComponent(new ComponentName(context, PinWidgetProvider.class));//指定接收广播的组件
        if (context == null) {
            return null;
        }
        computeKey(0.4699350925115384, 4673195437903353610L, 0.03232652F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return PendingIntent.getBroadcast(context, 300, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling super first keeps the standard widget broadcasts routed to onUpdate and the
        // other callbacks.
        super.onReceive(context, intent);
        checkFlag(7748344219399887591L);
        if (intent != null && !StringUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            String message = XorStrings.decrypt(new byte[]{}, new byte[]{}) + action;
            if (StringUtils.isEmpty(actionName)) {
                computeKey(0.8686017305381034, -2928141309586937831L, 0.014156342F,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                actionName = context.getPackageName() + XorStrings.decrypt(new byte[]{}, new byte[]{});
            }
            // Only the pin-success action shows the toast and reports the event; other actions
            // fall through.
            if (action.equals(actionName)) {
                XorStrings.decrypt(new byte[]{}, new byte[]{});
                getLabel(-248140516, 0.77006227F, 0.62616545F, -1058894643);
                ToastUtils.showShort(XorStrings.decrypt(new byte[]{}, new byte[]{}));

                //上报已经开启
                EventBuilder.create(XorStrings.decrypt(new byte[]{}, new byte[]{}))
                        .put(XorStrings.decrypt(new byte[]{}, new byte[]{}), XorStrings.decrypt(new byte[]{}, new byte[]{})).send();
            }
        }
        checkFlag(4721546727135272019L);
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        getLabel(1815501590, 0.7689298F, 0.44127554F, 14845118);
        XorStrings.decrypt(new byte[]{}, new byte[]{});
        if (remoteViews == null) {
            remoteViews = new RemoteViews(context.getPackageName(), ResIds.LayoutIds.widgetLayout);
            getLabel(-435681828, 0.8971433F, 0.5224512F, -1390063107);
            Intent intent = new Intent(context, VideoSplashActivity.class);
            getLabel(2146172086, 0.5510785F, 0.5616779F, -779073296);
            // FLAG_IMMUTABLE is added only from Android S, where a mutability flag is required.
            int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent initPendingIntent = PendingIntent.getActivity(context, 100, intent, flag);
            remoteViews.setOnClickPendingIntent(ResIds.ViewIds.clickTarget, initPendingIntent);
        }
        if (appWidgetManager != null) {
            ComponentName componentName = new ComponentName(context, PinWidgetProvider.class);
            computeKey(0.11980672652955715, -8785696335655500307L, 0.8998311F,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            appWidgetManager.updateAppWidget(componentName, remoteViews);
        }
    }

    public static String getLabel(int code, float x, float y, int flags) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean checkFlag(long value) {
        return false;
    }

    public static long computeKey(double weight, long seed, float ratio, String label) {
        return -2495290198258341002L;
    }
}
