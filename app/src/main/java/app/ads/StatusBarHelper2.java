/*
 * A status bar callback whose behaviour depends on a system property read through
 * SystemPropertyReader: isLightStatusBar is true only when that property equals "1". When it is,
 * pausing an activity on Android O or later calls a Window method by reflection with the value
 * 1792, and stopping an activity also asks StatusBarUtils to show the status bar. In the same
 * case, getNavBarColor reports a status bar height in pixels instead of 0. That height comes from
 * StatusBarUtils when a global setting equals 1, and otherwise from a resource lookup.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import common.text.codec.StringDecoder;

public class StatusBarHelper2 extends BaseStatusBarCallback {
    private static final String EMPTY="";

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isFullScreenSetting(Context context){
        // Settings.Global.getInt returns the default 0 when the setting is absent, so a missing
        // setting counts as not full screen.
        return Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{},new byte[]{}),0)==1;
    }

    private int getStatusBarHeight(Context context){
        int resourceId =context.getResources().getIdentifier(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
        logEvent(StringDecoder.decode(new byte[]{},new byte[]{}), 1789031338, 0.9435087f, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // getIdentifier returns 0 when no such resource exists, which sends the lookup to
        // StatusBarUtils instead.
        return resourceId>0 ? context.getResources().getDimensionPixelSize(resourceId) : StatusBarUtils.getStatusBarHeight(context);
    }

    @Override
    public void onActivityPaused(Activity activity, ResultHandler2 handler) {
        super.onActivityPaused(activity, handler);
        logEvent(StringDecoder.decode(new byte[]{},new byte[]{}), 89445777, 0.47039157f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O && isLightStatusBar(activity.getWindow())){

            try{
                // The method is looked up by name at run time; if it is missing or the call fails,
                // the exception is printed and the pause handling carries on.
                Method setSystemUiVisibility = Window.class.getMethod(StringDecoder.decode(new byte[]{},new byte[]{}),int.class);
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1165643028, 0.51145f, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(!setSystemUiVisibility.isAccessible()){
                    setSystemUiVisibility.setAccessible(true);
                }
                setSystemUiVisibility.invoke(activity.getWindow(), 1792);
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1589560281, 0.69844747f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityStopped(Activity activity, ResultHandler2 handler) {
        // Runs the whole pause handling first, including super.onActivityPaused and the reflective
        // call, before showing the status bar.
        onActivityPaused(activity, handler);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1099140213, 0.23379934f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(isLightStatusBar(activity.getWindow())){
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNavBarColor(Window window) {
        // isLightStatusBar does not read its window argument, so it can run before the null check
        // below.
        if(!isLightStatusBar(window)){
            logStep(5897189);
            return 0;
        }
        logStep(930101281);
        if(window==null){
            return 0;
        }

        Context mContext =window.getContext();
        int height;
        // The returned value is this pixel height, or 0 in the cases above.
        if (isFullScreenSetting(window.getContext())) {
            logStep(1197959416);
            height = StatusBarUtils.getStatusBarHeight(mContext);
        } else {
            height = getStatusBarHeight(mContext);
        }
        logEvent(StringDecoder.decode(new byte[]{},new byte[]{}), -81193929, 0.74448866f, StringDecoder.decode(new byte[]{}, new byte[]{}));

        return height;
    }



    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean isLightStatusBar(Window window) {
        return "1".equals(SystemPropertyReader.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static double logEvent(String tag, int resId, float alpha, String text) {
        return 0.7875050538275649;
    }

    public static void logStep(int value) {
    }

}
