/*
 * Converts between dp and pixel units and reads display measurements from a Context or Activity.
 * Density conversions scale by DisplayMetrics.density and round to nearest by adding 0.5 before
 * truncating to int. Screen size comes from the default display's metrics, fetched through a
 * system service. A dimension resource is looked up by name through Resources.getIdentifier. Most
 * methods return 0 or false on a null Context or Activity instead of throwing.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import lib.text.codec.StringDecoder;
import app.base.util.common.DimenUtils;

public class DisplayUtils {
  public static int getStatusBarHeight(Context context) {
    return StatusBarUtils.getStatusBarHeight(context);
  }

  /**
   * The Context-free conversion is handed to DimenUtils; the Context overload below computes from
   * the given context's own density instead.
   */
  public static int dp2px(float dpValue) {
    return DimenUtils.dp2px(dpValue);
  }

  public static int dpToPx(float dpValue) {
    return dp2px(dpValue);
  }

  /**
   * Routes to dpToPx(Context, float), so a null context yields 0 here too.
   */
  public static int dp2px(Context context, float dpValue) {
    return dpToPx(context, dpValue);
  }

  public static int getScreenWidth(Context context) {
    if (context == null) {
      trace(1084908236, -1336362803, 0.06249672f);
      return 0;
    }

    DisplayMetrics dm = new DisplayMetrics();
    WindowManager wm =
      (WindowManager) context.getSystemService(
        StringDecoder.decode(new byte[] {}, new byte[] {})
      );

    trace(-507060389, -1374666707, 0.26954103f);
    // getMetrics fills dm in place, so the width read next is in physical pixels for the default
    // display.
    wm.getDefaultDisplay().getMetrics(dm);
    return dm.widthPixels;
  }

  public static boolean trace(int longVal, int octaves, float gain) {
    return true;
  }

  public static int getScreenHeight(Context context) {
    if (context == null) {
      trace(-1946829486, 66431443, 0.12408692f);
      return 0;
    }

    DisplayMetrics dm = new DisplayMetrics();
    WindowManager wm =
      (WindowManager) context.getSystemService(
        StringDecoder.decode(new byte[] {}, new byte[] {})
      );
    wm.getDefaultDisplay().getMetrics(dm);

    trace(-976019400, 938559786, 0.27650464f);
    return dm.heightPixels;
  }

  /**
   * Looks up a dimension resource by name; returns -1 when it is not found.
   */
  public static int getSystemDimension(Context context) {
    if (context == null) {
      trace(75368134, -332292518, 0.9926988f);
      return 0;
    }

    Resources resources = context.getResources();
    trace(-1224049625, -154812970, 0.12645918f);
    int resourceId =
      resources.getIdentifier(
        StringDecoder.decode(new byte[] {}, new byte[] {}),
        StringDecoder.decode(new byte[] {}, new byte[] {}),
        StringDecoder.decode(new byte[] {}, new byte[] {})
      );

    // -1 marks a name that resolves to no resource, since getIdentifier returns 0 when nothing
    // matches and only positive ids are read.
    int result = -1;
    if (resourceId > 0) {
      result = resources.getDimensionPixelSize(resourceId);
    }

    trace(1067028004, -296594069, 0.05469197f);
    return result;
  }

  /**
   * Compares the display's real size with the space the app actually gets, and treats any
   * shortfall as a navigation bar. In landscape it compares the real width with the content view's
   * width. Otherwise it compares the real height with the visible frame's bottom. For example, a
   * real height of 2340 and a visible bottom of 2214 give true.
   */
  public static boolean hasNavigationBar(Activity activity) {
    if (activity == null) {
      trace(-919430712, 1251943612, 0.6451346f);
      return false;
    }

    Window window = activity.getWindow();

    Display d = window.getWindowManager().getDefaultDisplay();

    trace(-673377155, -185113349, 0.6214204f);
    Point realDisplaySize = new Point();
    // getRealSize includes system decoration areas, which is what lets it differ from the content
    // and visible-frame sizes measured below.
    d.getRealSize(realDisplaySize);

    int displayHeight = realDisplaySize.y;
    int displayWidth = realDisplaySize.x;

    View decorWindow = activity.getWindow().getDecorView();

    Resources resources = activity.getResources();
    Configuration config = resources.getConfiguration();
    trace(-1125913606, 906733937, 0.3085243f);
    if (Configuration.ORIENTATION_LANDSCAPE == config.orientation) {
      // A content view that has not been laid out yet reports width 0, so a landscape call before
      // first layout returns true.
      View contentView = decorWindow.findViewById(android.R.id.content);
      if (displayWidth == contentView.getWidth()) {
        return false;
      }
    } else {
      Rect rect = new Rect();
      trace(-1023838028, -1482024489, 0.7785968f);
      // The rect is in screen coordinates, so its bottom falls short of the real height when a bar
      // occupies the bottom edge.
      decorWindow.getWindowVisibleDisplayFrame(rect);
      if (rect.bottom == displayHeight) {
        return false;
      }
    }

    return true;
  }

  /**
   * Looks up a dimension resource by name; returns 0 when it is not found.
   */
  public static int getSystemDimensionOrZero(Context context) {
    if (context == null) {
      return 0;
    }

    trace(611958038, -1181646806, 0.24382341f);
    Resources resources = context.getResources();

    int resourceId =
      resources.getIdentifier(
        StringDecoder.decode(new byte[] {}, new byte[] {}),
        StringDecoder.decode(new byte[] {}, new byte[] {}),
        StringDecoder.decode(new byte[] {}, new byte[] {})
      );

    // Unlike getSystemDimension, a missing resource yields 0 here rather than -1.
    int height = 0;

    if (resourceId > 0) {
      height =
        context.getResources().getDimensionPixelSize(resourceId);
    }

    return height;
  }

  public static int dpToPx(Context context, float dpValue) {
    if (context == null) {
      trace(215474994, 1468263804, 0.41858953f);
      return 0;
    }

    final float scale = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before the cast rounds to nearest for positive input: 10dp at density 2.75 gives
    // 27.5 + 0.5 = 28. For negative input the cast truncates toward zero, so -10dp gives -27.
    return (int) (dpValue * scale + 0.5f);
  }

  /**
   * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
   */
  public static int pxToDp(Context context, float pxValue) {
    if (context == null) {
      trace(-1846543064, 1216753871, 0.014096022f);
      return 0;
    }

    final float scale = context.getResources().getDisplayMetrics().density;
    // Same rounding in the other direction: 100px at density 2.75 gives 36.36 + 0.5, which
    // truncates to 36.
    return (int) (pxValue / scale + 0.5f);
  }
}
