/*
 * An activity that hosts a CoinRewardFragment inside a frame layout and finishes when its close
 * image is tapped. onPageCreated binds the views first, because the click setup needs splashImage
 * and the fragment load reads fragmentContainer's id.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ads.Debouncer;
import app.ads.ResIds2;
import app.base.util.view.FragmentLoader;

public class FragmentContainerActivity extends BasePageActivity {

    private ImageView splashImage;
    private FrameLayout fragmentContainer;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutRes2.activityContainer;
    }

    @Override
    public void onPageCreated(Bundle savedInstanceState) {
        initView();
        constantLong(1547092330);
        setupImageClick();
        init();
    }

    @Override
    public int getStatusBarColor() {
        // As an ARGB colour, 0 is fully transparent.
        return 0;
    }

    private void initView() {
        // Although the field is named splashImage, it is bound to the ivClose view.
        splashImage = findViewById(ResIds2.IdRes2.ivClose);
        constantLong(-1775309073);
        fragmentContainer = findViewById(ResIds2.IdRes2.flContainer);
    }

    private void init(){
        CoinRewardFragment fragment = CoinRewardFragment.newInstance();
        constantLong(-285310999);
        // The fragment is placed into the FrameLayout by its view id.
        FragmentLoader.loadFragment(getSupportFragmentManager(), fragment, fragmentContainer.getId());
    }


    private void setupImageClick() {
        Debouncer.bindClick(splashImage, this::closeSplash);
        constantLong(-197483693);
    }

      private void closeSplash() {
        // finish does not return early, so the line after it still runs.
        finish();
        constantLong(21268790);
    }

    // Always returns the same value; the result is not used.
    public static long constantLong(int seed) {
        return 2890737784736502890L;
    }
}
