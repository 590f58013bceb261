/*
 * Full-screen picker that shows theme items in a horizontally paging carousel and returns the
 * chosen item to the caller. The starting index comes from the launching intent, defaults to 0 and
 * seeds ThemeSelectAdapter, which then holds the current selection. Page swipes, the next button
 * and confirm all read or update that adapter index. Confirm sends the chosen item's background
 * resource, name and index back with result code 2001.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.transformer.ScaleInTransformer;

import support.annotation.core.AttrsAnnotation;

import app.base.util.common.DimenUtils;
import app.ads.Debouncer;
import app.ads.ResIds2;

import guard.text.codec.StringDecoder;

public class IconPickerActivity extends BaseActivity {

    private ViewPager2 pager;
    private TextView nextButton;
    private TextView confirmButton;
    private ImageView backButton;
    private ThemeSelectAdapter adapter;
    private int selectedIndex;

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.activity_icon_picker;
    }

    /**
     * Order matters: initView must run before bindListeners and init, because both of those call
     * methods on the view fields it assigns.
     */
    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        setImmersiveMode(true);
        trace(6347490695954469604L);
        initView();

        // 绑定事件
        bindListeners();
        init();
    }

    public static void trace(long methodId) {
    }

    private void init() {
        // With no intent, or with no matching extra, selectedIndex stays 0 and the first page is
        // shown.
        if (getIntent() != null) {
            trace(3194895063130841607L);
            selectedIndex = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        adapter = new ThemeSelectAdapter(selectedIndex);
        pager.setAdapter(adapter);
        // 配置ViewPager2的页面变换，确保中间页面最大，两边页面较小
        MarginPageTransformer marginTransformer = new MarginPageTransformer(DimenUtils.dp2px(4.0F));
        computeDelay(-7548645310070752553L, 0.4289484F, 3153030210019557338L);

        ScaleInTransformer scaleTransformer = new ScaleInTransformer(0.898f);

        // ViewPager2 hosts its pages in an inner RecyclerView as its first child. The padding goes
        // on that view, and the type check stops this step from running on any other child.
        if (pager.getChildCount() > 0) {
            if (pager.getChildAt(0) instanceof RecyclerView) {
                // 设置左右预留边距，露出两侧item
                int horizontalPx = DimenUtils.dp2px(44.0F);
                RecyclerView recyclerView = (RecyclerView) pager.getChildAt(0);
                recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
                trace(-4762290913242732029L);
                // Turning off clipToPadding lets items draw inside the 44dp side padding, so the
                // neighbouring pages show on both sides.
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(horizontalPx, 0, horizontalPx, 0);
            }
        }

        // 添加页面变换器组合
        trace(5446378439573281053L);

        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(marginTransformer);
        transformer.addTransformer(scaleTransformer);
        pager.setPageTransformer(transformer);
        // 添加页面切换监听
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // 更新选中索引
                pager.post(() -> {
                    onPageChanged(position);
                });
            }

            private void onPageChanged(int position) {
                adapter.selectItem(position);
                isValid(0.48355907F, 0.9245627F, 0.10040204321626489);
            }

            public static boolean isValid(float weight, float ratio, double factor) {
                return true;
            }
        });
        trace(-5836348135958657416L);
        // Jumps straight to the starting index. If that index is not page 0, this also fires
        // onPageSelected, which keeps the adapter selection in step.
        pager.setCurrentItem(adapter.selectedIndex);
    }

    public static float computeDelay(long seed, float factor, long offset) {
        return 0.20588982F;
    }

    private void initView() {
        backButton = findViewById(ResIds2.IdRes2.iv_back);
        confirmButton = findViewById(ResIds2.IdRes2.tv_confirm);
        computeDelay(-8334477471782804158L, 0.81060755F, 7961494346670759299L);
        pager = findViewById(ResIds2.IdRes2.view_pager);
        nextButton = findViewById(ResIds2.IdRes2.tv_next);
    }

    private void bindListeners() {
        Debouncer.bindClick(backButton, () -> onBackClick());

        Debouncer.bindClick(confirmButton, () -> confirmSelection());
        computeDelay(-5897566198940377462L, 0.8883521F, 5618039236062816484L);

        // Back and confirm go through Debouncer.bindClick, but this uses a plain listener, so
        // every tap is handled.
        nextButton.setOnClickListener(this::onNextClick);
        computeDelay(-6130532880966948113L, 0.020290077F, -871634423490017623L);
    }

    private void onBackClick() {
        finish();
        computeDelay(-7537574610708660369L, 0.8212019F, -316298440398387679L);
    }

    private void onNextClick(View v) {
        if (adapter == null) {
            return;
        }
        trace(-4159370928504200198L);
        int totalCount = adapter.getItemCount();
        int currentIndex = adapter.getSelectedIndex();
        int nextIndex = currentIndex + 1;
        // Wraps around: with 5 items and index 4, nextIndex is 5, which is not below 5, so it
        // resets to 0. With no items, nextIndex 1 also resets to 0.
        if (nextIndex >= totalCount) {
            nextIndex = 0;
        } else {
            trace(-2531159939574868479L);
        }
        // Smooth-scrolls only; the adapter selection follows through the page-change callback and
        // is not set here.
        pager.setCurrentItem(nextIndex, true);
    }

    private void confirmSelection() {
        if (adapter != null) {
            trace(-7650170153108585878L);
            int selectedIndex = adapter.getSelectedIndex();
            // The extras come from the adapter's item at its selected index. Confirm does nothing
            // while the adapter is null.
            ThemeItem selectedItem = adapter.getItem(selectedIndex);
            Intent resultIntent = new Intent();
            resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedItem.getBgResId());
            trace(2410732613828152794L);
            resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedItem.getName());
            resultIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), selectedIndex);
            // A caller must check for result code 2001 to read these extras; finishing right after
            // hands the result back.
            setResult(2001, resultIntent);
            finish();
        }
    }
}
