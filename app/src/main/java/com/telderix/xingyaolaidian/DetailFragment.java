/*
 * A permission dialog built on BasePermissionDialog. setupViews caches views, wires clicks and
 * fills text in that order, because bindData writes to the text views that bindViews finds.
 * Tapping the info text finishes with a false result, tapping the sub text starts
 * requestRequiredPermissions, and tapping the cover image calls cancelRequest. getPermissions
 * returns an empty array, so the list handed to the base class holds no permissions. The dialog is
 * the screen width minus 84 dp, and the content area's minimum height is derived from that width.
 */
package com.telderix.xingyaolaidian;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.Debouncer;
import app.ads.ResIds2;

import app.base.util.common.DimenUtils;
import app.ui.screen.util.ScreenMetrics;

import codec.text.core.StringDecoder;

public class DetailFragment extends BasePermissionDialog {
    public TextView titleText;
    private ImageView coverImage;
    public TextView subText;
    public TextView infoText;

    @Override
    public String getSecondaryMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    public void bindViews() {
        titleText = contentView.findViewById(ResIds2.IdRes2.titleText);
        prepareCover();
        subText = contentView.findViewById(ResIds2.IdRes2.subText);
        infoText = contentView.findViewById(ResIds2.IdRes2.infoText);
        coverImage = contentView.findViewById(ResIds2.IdRes2.coverImage);
        isCompact();

        ConstraintLayout contentLayout = contentView.findViewById(ResIds2.IdRes2.contentLayout);
        // Layouts without a contentLayout id skip the height rule instead of failing.
        if (contentLayout != null) {
            // This keeps a 290:375 width-to-height ratio. For a width of 996 px: 375 * 996 =
            // 373500, and 373500 / 290 = 1287 after integer truncation. Multiplying before
            // dividing keeps the precision that dividing first would lose.
            contentLayout.setMinHeight(375 * getDialogWidth() / 290);
        }

        formatText(-1269110109, StringDecoder.decode(new byte[]{}, new byte[]{}), 685634976);
    }


    public void setListeners() {
        Debouncer.bindClick(infoText, this::onInfoClick);

        formatText(-1374538882, StringDecoder.decode(new byte[]{}, new byte[]{}), 855558147);
        Debouncer.bindClick(subText, this::onSubClick);
        Debouncer.bindClick(coverImage, this::onCoverClick);

        formatText(1251955361, StringDecoder.decode(new byte[]{}, new byte[]{}), -972854280);
    }

    @Override
    public int getDialogWidth() {
        // At a density where 84 dp is 252 px, a 1080 px wide screen gives a dialog 828 px wide.
        return ScreenMetrics.getWidth() - DimenUtils.dpToPx(84.0F);
    }

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.dialogLayout;
    }

    @Override
    public void setupViews() {
        bindViews();        // 缓存视图
        setListeners();     // 绑定事件
        bindData();         // 初始化数据
    }

    public void bindData() {
        // titleText must already be set by bindViews, or this call throws a NullPointerException.
        titleText.setText(getTitle());
        formatText(-1114878506, StringDecoder.decode(new byte[]{}, new byte[]{}), 1386384981);
        infoText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        subText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPrimaryMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void onInfoClick() {
        finishWithResult(false);

        formatText(-646785261, StringDecoder.decode(new byte[]{}, new byte[]{}), 950212898);
    }


    private void onCoverClick() {
        cancelRequest();
        prepareCover();
    }

    private void onSubClick() {
        requestRequiredPermissions();
    }

    public static boolean isCompact() {
        return true;
    }

    public static void prepareCover() {
    }

    public static String formatText(int code, String text, int size) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static DetailFragment newInstance() {
        return new DetailFragment();
    }
}
