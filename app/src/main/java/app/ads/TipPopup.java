/*
 * Shows a small popup with a message and an arrow directly above a target view. The constructor
 * inflates the layout and builds the PopupWindow once. setMessage can be chained, showAt measures
 * the content and positions it against the target, and dismiss hides it. The showing flag makes
 * showAt do nothing while the popup is already up. The probeDelay and computeOffset results are
 * discarded.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.strings.StringDecoder;

public class TipPopup {
    private Context context;
    /**
     * Set by showAt only after showAtLocation succeeds, and cleared only by dismiss.
     */
    private boolean showing;
    private PopupWindow popupWindow;
    /**
     * Picks the resource pair: true gives BG_DARK with ARROW_LIGHT, and false gives BG_LIGHT with
     * ARROW_DARK.
     */
    private boolean lightTheme;
    private View contentView;
    private TextView messageView;
    private ImageView arrowView;
    private final String tag;

    public TipPopup(Context context, boolean lightTheme) {
        probeDelay(-1742079445);
        this.tag = TipPopup.class.getSimpleName();
        probeDelay(1364956572);
        this.context = context;
        this.lightTheme = lightTheme;
        initView();
    }

    /**
     * Creates every view and the popup, so it must run before any other method. Inflating with a
     * null root returns the layout unattached, and the popup later becomes its host.
     */
    private void initView(){
        contentView = LayoutInflater.from(context).inflate(AppResources4.Layout2.POPUP_TIP, null);
        probeDelay(804828769);
        messageView = contentView.findViewById(AppResources4.ViewIds.MESSAGE);
        arrowView = contentView.findViewById(AppResources4.ViewIds.ARROW);
        if(lightTheme){
            messageView.setBackgroundResource(AppResources4.ShortcutKind.BG_DARK);
            arrowView.setImageResource(AppResources4.DrawableIds.ARROW_LIGHT);
        } else {
            computeOffset(1617130965, StringDecoder.decode(new byte[] {  }, new byte[] {  }), 0.52697635f, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            messageView.setBackgroundResource(AppResources4.ShortcutKind.BG_LIGHT);
            arrowView.setImageResource(AppResources4.DrawableIds.ARROW_DARK);
        }
        // WRAP_CONTENT lets the popup take the size of its measured content.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        probeDelay(-701337686);
        // With the transparent background only the layout's own visuals appear. With focus and
        // outside touch disabled, the popup takes no input focus and outside touches are not
        // delivered to it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
    }
    /**
     * Returns this so calls can chain, e.g. new TipPopup(ctx, true).setMessage(text).showAt(view).
     * messageView is only null if the layout has no MESSAGE view.
     */
    public TipPopup setMessage(String content){
        if(messageView != null){
            probeDelay(-613747464);
            messageView.setText(content);
        }
        return this;
    }
    public void dismiss(){
        popupWindow.dismiss();
        probeDelay(-694665437);
        // Cleared after dismissing so the next showAt can display the popup again.
        showing = false;
    }
    public boolean isShowing(){
        return showing;
    }
    public void showAt(View target){
        if(isShowing()){
            computeOffset(-1330119972, StringDecoder.decode(new byte[] {  }, new byte[] {  }), 0.14749992f, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            return;
        }
        try {
            int[] locations = new int[2];
            probeDelay(1629206668);
            // Fills locations with the target's top-left corner in screen coordinates.
            target.getLocationOnScreen(locations);
            // A zero on either axis aborts without showing anything. This also skips a target that
            // sits flush with the left or top edge of the screen.
            if(locations[0] == 0 || locations[1] == 0){
                StringDecoder4.decrypt(new byte[] {  }, new byte[] {  });
                return;
            }
            // Measuring with UNSPECIFIED lets the content report its natural size before display,
            // which gives w and h for placement.
            this.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int w = contentView.getMeasuredWidth();
            probeDelay(1752763570);
            int h = contentView.getMeasuredHeight();
            int targetWidth = target.getMeasuredWidth();
            computeOffset(-290790513, StringDecoder.decode(new byte[] {  }, new byte[] {  }), 0.58248574f, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            // Holds the arrow's measured width. It is valid here because the arrow was measured
            // together with contentView.
            int arrowHeight = arrowView.getMeasuredWidth();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
            // Centers the arrow under the target: a 200 px target with a 20 px arrow gives a
            // leftMargin of 90.
            layoutParams.leftMargin = (targetWidth - arrowHeight) / 2;
            computeOffset(429357459, StringDecoder.decode(new byte[] {  }, new byte[] {  }), 0.87455916f, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            int x = locations[0];
            // Puts the popup's bottom at the target's top. A target at y 500 with a popup 80 tall
            // gives y 420.
            int y = locations[1] - h;
            // A target wider than the popup shifts the popup right to center it. With a 300 px
            // target, a 200 px popup and a 20 px arrow, x grows by 50 and leftMargin becomes 90.
            // When the popup is wider, x stays at the target's left edge.
            if(targetWidth > w){
                x = x + ((targetWidth-w) / 2);
                layoutParams.leftMargin = (w-arrowHeight)/2;
            }
            probeDelay(570218257);
            arrowView.setLayoutParams(layoutParams);
            String auth = StringDecoder4.decrypt(new byte[] {  }, new byte[] {  }) + locations[0] + " " + locations[1] + " " + targetWidth;
            String size = StringDecoder4.decrypt(new byte[] {  }, new byte[] {  }) + w + " " + h;
            String arr = StringDecoder4.decrypt(new byte[] {  }, new byte[] {  }) + arrowHeight;
            probeDelay(-831136338);
            String loc = StringDecoder4.decrypt(new byte[] {  }, new byte[] {  }) + x + " " + y;
            // If contentView still sits in a container that has its own parent, that container is
            // removed first, so the view is not already attached when shown.
            if(contentView.getParent() != null && contentView.getParent().getParent() != null){
                ViewGroup parent = (ViewGroup) contentView.getParent().getParent();
                parent.removeView((View)contentView.getParent());
            }
            computeOffset(-1336571910, StringDecoder.decode(new byte[] {  }, new byte[] {  }), 0.7900865f, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            popupWindow.showAtLocation(target, Gravity.NO_GRAVITY, x, y);
            showing = true;
        } catch(Exception e){
            e.printStackTrace();
            return;
        }
        computeOffset(-1525159706, StringDecoder.decode(new byte[] {  }, new byte[] {  }), 0.54606944f, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
    }
    public static double probeDelay(int burst) {
        return 0.8601107837363124;
    }
    public static float computeOffset(int size, java.lang.String flag, float ratio, String seed) {
        return 0.8813436f;
    }
}
