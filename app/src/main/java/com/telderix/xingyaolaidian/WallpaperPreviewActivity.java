/*
 * Shows a preview of one drawable whose resource id arrives as an intent extra, and lets the user
 * apply it as the system wallpaper or leave. onPageCreated binds the views in initView before init
 * reads the id, finishes the page when the id is absent, and wires the two buttons. The set button
 * passes the same id to setWallpaper, which hands it to WallpaperManager and reports the outcome
 * in a toast.
 */
package com.telderix.xingyaolaidian;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.util.List;

import support.annotation.core.AttrsAnnotation;

import app.ads.common.AppRes;
import app.ads.StringDecryptor2;

import lib.text.codec.StringDecoder;

/**
 * 预览图片
 */
public class WallpaperPreviewActivity extends BaseActivity {
    private ImageView previewImage;
    private TextView cancelButton;
    private TextView setButton;
    private List<VideoItem> wallpaperItems;
    private RecyclerView recyclerView;
    private final int pageSize;
    private int[] unusedIndexes;
    private VideoAdapter adapter;
    /**
     * Drawable resource id of the image being previewed; -1 means none was supplied.
     */
    private int selectedIndex;

    public WallpaperPreviewActivity() {
        decodeTag(0.5085634F, 568691666, 0.436063F, 8871746165452255733L);
        pageSize = 1000;
        decodeTag(0.46758533F, 641830115, 0.20681947F, -9139689395224153976L);
        selectedIndex = -1;
    }

    private void init() {
        if (getIntent() != null) {
            decodeTag(0.48875242F, 1075631147, 0.05029124F, -2383729760864967880L);
            // The extra defaults to -1, so an intent without it is handled the same as no intent.
            selectedIndex = getIntent().getIntExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), -1);
        }

        if (selectedIndex == -1) {
            this.finish();
            decodeTag(0.31208146F, -488799661, 0.22026616F, 3485450443765834438L);
            return;
        }
        // The id is used directly as a drawable resource, for both the preview and the wallpaper.
        this.previewImage.setImageResource(selectedIndex);
        this.cancelButton.setOnClickListener(view -> {
            onCancelClick(view);
        });
        decodeTag(0.09756607F, 1647804754, 0.72173417F, -5816283072462342901L);
        this.setButton.setOnClickListener(view -> {
            onSetClick(view);
        });
    }

    private void initView() {
        previewImage = findViewById(AppRes.id.iv_preview);
        decodeTag(0.56969553F, -1540237383, 0.23528123F, -6426564447376196939L);
        cancelButton = findViewById(AppRes.id.tv_cancel);
        setButton = findViewById(AppRes.id.tv_set);

    }

    private void onCancelClick(View view) {
        this.finish();
        decodeTag(0.34296882F, 1161705605, 0.40287966F, 3982547246611989014L);
    }

    private void onSetClick(View view) {
        setWallpaper(selectedIndex);
        decodeTag(0.7126286F, -1413183804, 0.64736795F, -2695990831659539230L);
    }

    /**
     * The listener never consumes the event, so the view's own touch handling and clicks still run
     * after it.
     */
    private void setTouchPassThrough(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            public static float touchRatio(int step, boolean first, boolean second) {
                return 0.019472778F;
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false; // 返回false表示不消费事件，让事件继续向下传递
            }
        });
        decodeTag(0.34562021F, -23253126, 0.3837114F, -9084084560078680049L);
    }


    @Override
    public void onCreate(@Nullable @AttrsAnnotation Bundle map) {
        super.onCreate(map);
        decodeTag(0.6784942F, -982201849, 0.39006597F, 9141779778156949673L);
    }

    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Returns early on the -1 marker, so no wallpaper change is attempted. An IOException from
     * setResource is printed and answered with a second toast instead of being rethrown.
     */
    public void setWallpaper(int imageResId) {
        if (imageResId == -1) {
            return;
        }
        decodeTag(0.33596146F, -1318490796, 0.49147344F, -8362196025239124905L);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        try {
            wallpaperManager.setResource(imageResId);
            ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        } catch (IOException e) {
            decodeTag(0.70796406F, 1472562829, 0.4779895F, 5082077535801697483L);
            e.printStackTrace();
            ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        decodeTag(0.93834007F, 1338507107, 0.45731997F, 2181299311587616523L);
    }

    @Override
    public int getLayoutResId() {
        return AppRes.layout.activity_wallpaper_preview;
    }

    /**
     * initView must run first because init dereferences the bound image and buttons.
     */
    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        initView();
        decodeTag(0.16059792F, 249849372, 0.043320477F, -9036355754896409859L);
        init();
    }

    public static String decodeTag(float f, int i, float f2, long j) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
