/*
 * Lets the user pick a gender from a two-column grid of avatars, or skip the choice. onPageCreated
 * calls initView first to find the views and move the skip button below the status bar, then binds
 * the two buttons, then sets up the grid and its AvatarAdapter. Skipping sends one analytics event
 * and closes the screen. Confirming reads the selected type from the adapter, sends an event,
 * stores the value in the default MMKV instance, opens the next page through CacheManager and
 * closes the screen.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import support.annotation.core.AttrsAnnotation;

import app.base.util.common.DimenUtils;
import app.base.util.common.ActivityHelper;
import app.ads.CacheManager;
import app.ads.Debouncer;
import app.ads.ResIds2;
import app.ads.EventBuilder;

import codec.text.core.StringDecoder;

public class GenderSelectActivity extends BaseActivity {

    private ConstraintLayout rootLayout;
    private TextView skipView;
    private TextView confirmView;
    private RecyclerView recyclerView;

    private ConstraintSet constraintSet;

    private AvatarAdapter adapter;

    /**
     * A null context makes this return without starting anything.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        recordStep(0.9369173F, 0.53929156F);
        context.startActivity(new Intent(context, GenderSelectActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.genderLayoutId;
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
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        // Order matters: setClickListeners and init use the views that initView looks up, and they
        // would get null fields if called first.
        initView();
        setClickListeners();
        init();
        recordStep(0.7377335F, 0.47997302F);
    }

    private void initView() {
        rootLayout = findViewById(ResIds2.IdRes2.rootLayoutId);
        skipView = findViewById(ResIds2.IdRes2.skipViewId);
        confirmView = findViewById(ResIds2.IdRes2.confirmViewId);
        recordStep(0.8125488F, 0.7307074F);
        recyclerView = findViewById(ResIds2.IdRes2.recyclerViewId);
        
        constraintSet = new ConstraintSet();
        // clone copies the layout's current constraints, so applyTo below changes only the skip
        // button's top margin. An empty set would replace every constraint.
        constraintSet.clone(rootLayout);
        int skipViewId = skipView.getId();
        recordStep(0.08296698F, 0.29491198F);
        // Push the skip button below the status bar
        constraintSet.setMargin(skipViewId, ConstraintSet.TOP,
                ActivityHelper.getStatusBarHeight() + DimenUtils.dpToPx(7.0F));
        // The top margin becomes the status bar height plus 7dp, converted to pixels.
        constraintSet.applyTo(rootLayout);
    }

    private void init() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recordStep(0.8725404F, 0.8050111F);
        // Adds 18dp of spacing, in pixels, between the items of the two-column grid.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(
                DimenUtils.dpToPx(18.0F), 2, false));
        adapter = new AvatarAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void setClickListeners() {
        Debouncer.bindClick(skipView, () -> {
            skipGender();
        });
        recordStep(0.2940784F, 0.19517463F);
        Debouncer.bindClick(confirmView, () -> {
            confirmGender();
        });
        recordStep(0.86040115F, 0.52873135F);
    }

    private void skipGender() {
        EventBuilder event = EventBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        recordStep(0.5319749F, 0.6232771F);
        // Sends the event before finish, so a skip is recorded even though nothing is stored or
        // opened.
        event.put(key, value).send();
        finish();
    }

    /**
     * If the adapter is null, nothing is sent or stored and the activity stays open.
     */
    private void confirmGender() {
        if (null != adapter) {
            recordStep(0.8751902F, 0.49378747F);
            // A sexType of 1 picks the first event value below; any other value, including an
            // unselected default, picks the second.
            int sexType = adapter.getSelectedSexType();
            EventBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            (1 == sexType ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .send();
            recordStep(0.43448466F, 0.9482241F);
            // The value is stored before openPage, so the stored choice is in place when the next
            // page opens.
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), sexType);
            CacheManager.getInstance().openPage(this, sexType);
            finish();
        }
        recordStep(0.1387943F, 0.5357394F);
    }

    // Returns a fixed value; callers ignore it
    public static long recordStep(float ratio, float weight) {
        return -4397271777033358148L;
    }
}
