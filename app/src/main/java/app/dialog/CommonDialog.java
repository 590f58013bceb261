/*
 * Builds a themed prompt dialog with a title, a message and two buttons from values collected on a
 * fluent Builder. The Builder setters only store values. create() inflates the layout and fills
 * the views. It then wraps each button in a listener that runs the caller's handler and then
 * dismisses the dialog, and sizes the window. Text scaling goes through applyTextScale, which
 * multiplies each view's current pixel size by a percentage.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.baidu.passbqt.R;

import app.core.SdkMarker;

/**
 * 提示弹窗
 *
 */
public class CommonDialog extends Dialog implements SdkMarker {
	public CommonDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	/**
	 * 文字缩放
	 * @param textView 目标TextView
	 * @param textScale 缩放比例
	 * */
	private static void scaleTextSize(TextView textView, int textScale) {
		// Null views are skipped. textScale is a percentage, so 48px at 125 becomes 48 * 125 / 100
		// = 60px.
		if (textView != null) {
			float textSize = textView.getTextSize();
			float scaleTextSize = textSize * textScale / 100.0F;
			// The size was read in pixels, so the user's font scale is not applied twice.
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleTextSize);
		}

	}

	/**
	 * 文字大小缩放 忽略字体缩放影响
	 * @param textView 目标TextView
	 * @param textScale 缩放比例
	 * */
	public static void applyTextScale(TextView textView, int textScale) {
		scaleTextSize(textView, textScale);
	}
	/**
	 * 提示弹窗构造参数构造Builder类
	 * */
	public static class Builder implements SdkMarker {
		/**
		 * context上下文
		 * */
		private Context context;
		/**
		 * 提示弹窗标题文字
		 * */
		private String title;
		/**
		 * 提示弹窗内容
		 * */
		private CharSequence message;
		/**
		 * 积极按钮文字
		 * */
		private String positiveText;
		/**
		 * 积极按钮点击事件
		 * */
		private View.OnClickListener positiveListener;
		/**
		 * 消极按钮文字
		 * */
		private String negativeText;
		/**
		 * 消极按钮点击事件
		 * */
		private View.OnClickListener negativeListener;
		/**
		 * 弹窗是否可取消
		 * */
		private boolean cancelable = false;
		/**
		 * 字体缩放值
		 * */
		private int textScale = 100;
		/**
		 * 当前弹窗样式是否是暗黑色调
		 * */
		private boolean darkTheme;
		/**
		 * 提示内容文字位置{@link android.view.Gravity}
		 * */
		private int gravity;

		/**
		 * Defaults are not cancelable, 100 percent text, light theme, and gravity 0, which
		 * create() treats as keeping the layout's own gravity.
		 */
		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * NegativeButtonListener calls this and getPositiveListener on every click, so the handler
		 * that runs is whichever one the builder holds at click time, not at create().
		 */
		public static View.OnClickListener getNegativeListener(
				Builder builder) {
			return builder.negativeListener;
		}

		public static View.OnClickListener getPositiveListener(
				Builder builder) {
			return builder.positiveListener;
		}

		/**
		 * In create() this governs both the back key and touches outside the window.
		 */
		public Builder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		public Builder setNegativeButton(String negativeText, View.OnClickListener negativeListener) {
			this.negativeText = negativeText;
			this.negativeListener = negativeListener;
			return this;
		}

		/**
		 * @param gravity {@link android.view.Gravity}
		 * */
		public Builder setGravity(int gravity) {
			this.gravity = gravity;
			return this;
		}


		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(CharSequence message) {
			this.message = message;
			return this;
		}


		public Builder setPositiveButton(String positiveText, View.OnClickListener positiveListener) {
			this.positiveText = positiveText;
			this.positiveListener = positiveListener;
			return this;
		}

		public Builder setDarkTheme(boolean darkTheme) {
			this.darkTheme = darkTheme;
			return this;
		}

		/**
		 * The value is a percentage of each view's current size; 100 leaves sizes unchanged and
		 * skips scaling.
		 */
		public Builder setTextScale(int textScale) {
			this.textScale = textScale;
			return this;
		}

		/**
		 * Each call inflates a new layout and returns a new dialog. Texts and colors are copied
		 * now, so later setter calls change only which click handlers run.
		 */
		public CommonDialog create() {
			// 加载弹窗布局
			View layout = LayoutInflater.from(context).inflate(R.layout.pass_sdk_base_ui_common_dialog, null);
			CommonDialog dialog = new CommonDialog(context, R.style.pass_base_ui_common_dialog_style);
			TextView titleTV = (TextView) layout.findViewById(R.id.pass_base_ui_dialog_title);
			TextView contentTV = (TextView) layout.findViewById(R.id.pass_base_ui_dialog_content);
			View hSplitLine = layout.findViewById(R.id.pass_base_ui_dialog_horizontal_split_line);
			TextView negativeBtn = (TextView) layout.findViewById(R.id.negative_btn);
			TextView positiveBtn = (TextView) layout.findViewById(R.id.positive_btn);
			View vSplitLine = layout.findViewById(R.id.pass_base_ui_dialog_vertical_split_line);

			titleTV.setText(title);
			// TextUtils.isEmpty also covers null, so a missing message shows as empty text.
			contentTV.setText(TextUtils.isEmpty(message) ? "" : message);
			// This lets clickable spans in the message respond to taps, and the transparent
			// highlight hides the colored flash on the tapped link.
			contentTV.setMovementMethod(LinkMovementMethod.getInstance());
			contentTV.setHighlightColor(Color.TRANSPARENT);

			// Gravity.NO_GRAVITY is 0, so only an explicitly set gravity overrides the layout's
			// own.
			if (this.gravity > 0) {
				contentTV.setGravity(gravity);
			}

			negativeBtn.setText(negativeText);
			// Both buttons always get a wrapper listener, so either one dismisses the dialog even
			// when no handler was set.
			negativeBtn.setOnClickListener(new NegativeButtonListener(this, dialog));
			positiveBtn.setText(positiveText);
			positiveBtn.setOnClickListener(new PositiveButtonListener(this, dialog));

			dialog.setContentView(layout);
			dialog.setCancelable(cancelable);
			dialog.setCanceledOnTouchOutside(cancelable);

			if (textScale != 100) {
				applyTextScale(titleTV, textScale);
				applyTextScale(contentTV, textScale);
				applyTextScale(negativeBtn, textScale);
				applyTextScale(positiveBtn, textScale);
			}

			// The window is centered, stretched to full width, and its height follows the content.
			// With center gravity, x and y act as offsets from the centered position.
			Window dialogWindow = dialog.getWindow();
			dialogWindow.setGravity(Gravity.CENTER);
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			lp.x = 30;
			lp.y = 30;
			lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			dialogWindow.setAttributes(lp);

			// Dark styling is applied after the views are filled and replaces the layout's
			// background and text colors. Both split lines share one color.
			if (darkTheme) {
				layout.findViewById(R.id.pass_base_ui_dialog_root_view).setBackgroundResource(R.drawable.pass_base_ui_common_dialog_dark_bg);
				titleTV.setTextColor(context.getResources().getColor(R.color.pass_base_ui_dialog_title_dark_text_color));
				contentTV.setTextColor(context.getResources().getColor(R.color.pass_base_ui_dialog_content_text_dark_color));
				hSplitLine.setBackgroundColor(context.getResources().getColor(R.color.pass_base_ui_dialog_split_line_dark_color));
				negativeBtn.setTextColor(context.getResources().getColor(R.color.pass_base_ui_dialog_negative_btn_text_dark_color));
				positiveBtn.setTextColor(context.getResources().getColor(R.color.pass_base_ui_dialog_positive_btn_text_dark_color));
				vSplitLine.setBackgroundColor(context.getResources().getColor(R.color.pass_base_ui_dialog_split_line_dark_color));
			}

			if (context instanceof Activity) {
				Display display = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
				WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
				lp.width = display.getWidth();
				lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				dialog.getWindow().setAttributes(layoutParams);
			}

			return dialog;
		}
	}
}
