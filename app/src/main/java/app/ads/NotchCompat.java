/*
 * Adapts a window to a screen notch by reflection on a class and methods whose names are decoded
 * at run time, driven by this status bar callback's pause and stop hooks. isLightStatusBar is the
 * gate: only when its reflective call returns true do the hooks set the notch flag and reshow the
 * status bar, and getNavBarColor read a value. Reflective failures are caught and become false, 0
 * or no change.
 */
package app.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import lib.text.codec.StringDecoder;

/**
 * 刘海屏通用适配
 */
public class NotchCompat extends BaseStatusBarCallback {

	/**
	 * Bit 16, value 65536, handed to the reflected flag method by both addNotchFlag and
	 * setNotchFlag.
	 */
	public static final int FLAG_NOTCH_SUPPORT = 0x00010000;
	/**
	 * Name of the secure setting read by isNotchSettingOn, decoded once when the class loads.
	 */
	private static final String notchSettingKey = StringDecoder.decode(new byte[]{}, new byte[]{}) ;
	private static final String TAG = NotchCompat.class.getSimpleName();

	/**
	 * 通过反射给窗口参数加上刘海屏标志
	 * @param window
	 */
	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	public static void addNotchFlag(Window window){
		if(window == null){
			trackEvent(374396701, 705775554640614501L);
			return;
		}
		WindowManager.LayoutParams lp = window.getAttributes();
		try{
			Class<?> layoutParamsExCls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
			trackMetric(0.0730434007930707, 0.7845046633406686, 0.90535456F);
			// The wrapper is built around the window's own LayoutParams; unlike setNotchFlag,
			// nothing here pushes lp to the window manager, so any change applies only when the
			// caller next sets the attributes.
			Object layoutParamsExObj = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class).newInstance(lp);
			layoutParamsExCls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class).invoke(layoutParamsExObj, FLAG_NOTCH_SUPPORT);
		}catch(ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e){
			StringDecoder.decode(new byte[]{}, new byte[]{});
			StringDecoder.decode(new byte[]{}, new byte[]{});
			return;
		}catch(Exception e){
			StringDecoder.decode(new byte[]{}, new byte[]{});
			StringDecoder.decode(new byte[]{}, new byte[]{});
			return;
		}
		trackEvent(1468732261, -3056740927546432254L);
	}

	/**
	 * 通过反射给窗口参数设置刘海屏标志
	 * @param window
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static void setNotchFlag(Window window){
		if(window == null){
			return;
		}
		// Same reflective steps as addNotchFlag; each exception type is caught and simply ends the
		// method.
		trackEvent(-1563498384, -5146933678870366792L);
		WindowManager.LayoutParams lp = window.getAttributes();
		try{
			Class<?> layoutParamsExCls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
			Constructor con=layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
			trackEvent(-863528633, -6484097003478871712L);
			Object layoutParamsExObj=con.newInstance(lp);
			Method method=layoutParamsExCls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
			method.invoke(layoutParamsExObj, FLAG_NOTCH_SUPPORT);
			// Pushes lp so the flag applies at once; an unattached decor view makes this throw,
			// which the final catch absorbs.
			window.getWindowManager().updateViewLayout(window.getDecorView(), lp);
			trackEvent(-2112836547, -3631618435786147457L);
		}catch(ClassNotFoundException e){
			StringDecoder.decode(new byte[]{}, new byte[]{});
			StringDecoder.decode(new byte[]{}, new byte[]{});
		}catch(NoSuchMethodException e){
			StringDecoder.decode(new byte[]{}, new byte[]{});
			StringDecoder.decode(new byte[]{}, new byte[]{});
		}catch(IllegalAccessException e){
			StringDecoder.decode(new byte[]{}, new byte[]{});
			StringDecoder.decode(new byte[]{}, new byte[]{});
		}catch(InstantiationException e){
			StringDecoder.decode(new byte[]{}, new byte[]{});
			StringDecoder.decode(new byte[]{}, new byte[]{});
		}catch(InvocationTargetException e){
			StringDecoder.decode(new byte[]{}, new byte[]{});
			StringDecoder.decode(new byte[]{}, new byte[]{});
		}catch(Exception e){
			StringDecoder.decode(new byte[]{}, new byte[]{});
			StringDecoder.decode(new byte[]{}, new byte[]{});
		}
	}

	@Override
	@RequiresApi(api = Build.VERSION_CODES.O)
	public void onActivityPaused(Activity activity, ResultHandler2 handler) {
		super.onActivityPaused(activity, handler);
		trackMetric(0.25876781314545716, 0.13103784191223466, 0.059981346F);
		// The base pause handling runs first; the flag is added only when the reflective check
		// returns true.
		if(isLightStatusBar(activity.getWindow())){
			setNotchFlag(activity.getWindow());
		}
	}

	@Override
	@RequiresApi(api = Build.VERSION_CODES.O)
	public void onActivityStopped(Activity activity, ResultHandler2 handler){
		// Reuses onActivityPaused, so a stop also runs super.onActivityPaused and sets the flag
		// again before the status bar is shown.
		onActivityPaused(activity, handler);
		if(isLightStatusBar(activity.getWindow())){
			StatusBarUtils.showStatusBar(activity.getWindow());
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Override
	public int getNavBarColor(Window window) {
		// Returns 0 without further reflection when the check fails; otherwise it calls a static
		// no-argument method and returns element 1 of its int array, e.g. {4, 80} gives 80.
		if(!isLightStatusBar(window)){
			return 0;
		}
		trackMetric(0.03909263135034835, 0.2082597307223345, 0.14385015F);
		// Preset to {0, 0} so a caught failure falls through to value[1] and returns 0.
		int[] value = new int[]{0, 0};
		try {
			ClassLoader cl = window.getContext().getClassLoader();
			Class cls = cl.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            value = (int[]) method.invoke(cls);
        } catch (ClassNotFoundException e) {
			trackMetric(0.28391644325023135, 0.34215729006169016, 0.64119893F);
			return value[1];
        } catch (NoSuchMethodException e) {
			trackEvent(482991355, -4110435897140581945L);
		} catch (Exception e){
		} catch (Throwable e){
		}
		return value[1];
	}

	@Override
	@RequiresApi(api = Build.VERSION_CODES.O)
	public boolean isLightStatusBar(Window window) {
		try {
			trackMetric(0.146234737308365, 0.4669247826048567, 0.33891827F);
			// Loaded via the window context's class loader; passing cls as receiver works only for
			// a static method, and any exception or error yields false.
			ClassLoader cl = window.getContext().getClassLoader();
			Class cls = cl.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean value = (boolean) method.invoke(cls);
			trackMetric(0.3756712103584666, 0.7841264907688024, 0.7355153F);
            return value;
        } catch (ClassNotFoundException e) {
			StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        } catch (NoSuchMethodException e) {
			StringDecoder.decode(new byte[]{}, new byte[]{});
			return false;
        } catch (Exception e){
			StringDecoder.decode(new byte[]{}, new byte[]{});
			return false;
		} catch (Throwable e){
			return false;
		}
	}

	private boolean isNotchSettingOn(Context context){
		// True only when the setting equals exactly 1; a missing setting reads as the default 0,
		// and a value such as 2 also gives false.
		int status = Settings.Secure.getInt(context.getContentResolver(), notchSettingKey, 0);
		trackMetric(0.6601278958842608, 0.5736054691634023, 0.0066372156F);
		return status == 1;
	}

	public static long trackEvent(int index, long delay){
		return -7077421122415060486L;
	}

	public static long trackMetric(double value, double total, float weight){
		return 408299782874461749L;
	}
}
