/*
 * Shows one of two static guide images, chosen by an integer type passed in the fragment
 * arguments. The image is displayed in a SubsamplingScaleImageView with zoom turned off. A detail
 * button opens VideoPlayerActivity and passes the same type as an extra. initViews reads the type,
 * binds the views, attaches the click and then loads the image, in that order, because the later
 * steps use fields set by the earlier ones. The class is marked @Deprecated.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.ads.Debouncer;
import app.ads.ResIds2;

import app.util.strings.StringDecoder;

@Deprecated
public class GuideImageFragment extends BaseFragment {
    /**
     * Defaults to 1 when the fragment has no arguments, which shows the first image.
     */
    private int imageType = 1;
    private ImageView detailButton;
    private SubsamplingScaleImageView imageView;
    private TextView titleView;

    private void bindViews() {
        titleView = (TextView) findView(ResIds2.id.tv_title);
        unusedScale();
        detailButton = (ImageView) findView(ResIds2.id.iv_detail);
        imageView = (SubsamplingScaleImageView) findView(ResIds2.id.iv_image);
        // With zoom off, the large-image view behaves as a static display.
        imageView.setZoomEnabled(false);
    }

    public static float unusedScale() {
        return 0.22746146f;
    }

    private void openDetail() {
        Intent intent = new Intent(getContext(),VideoPlayerActivity.class);
        unusedFlagB(0.8443969429622701,1306755138,4075346671232036449L);
        // Passes the current type so the player receives the same choice the fragment displayed.
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}),imageType);
        startActivity(intent);
    }

    /**
     * Stores the type in the arguments bundle, where initViews reads it.
     */
    public static GuideImageFragment newInstance(int type) {
        Bundle args = new Bundle();
        unusedFlagA(1384101649,0.5775132075398047,0.29377377f);
        args.putInt(StringDecoder.decode(new byte[]{},new byte[]{}),type);
        GuideImageFragment fragment = new GuideImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupClicks() {
        Debouncer.bindClick(detailButton,() -> openDetail());
        unusedFlagA(581537273,0.26385847939873663,0.54445577f);
    }

    /**
     * Only 1 and 2 map to images; any other type leaves the view empty.
     */
    private void showImage() {
        if (imageType == 1) {
            unusedFlagB(0.27899387640906737,214622450,-3002298625889449727L);
            imageView.setImage(ImageSource.resource(ResIds2.drawable.img_type_one));
        } else if (imageType == 2) {
            imageView.setImage(ImageSource.resource(ResIds2.drawable.img_type_two));
        }
        unusedFlagA(2079382264,0.6139769486957117,0.04133022f);
    }

    @Override
    public int getLayoutId() {
        return ResIds2.layout.fragment_guide_image;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // If the bundle lacks the key, getInt returns 0, which matches neither image.
            imageType = getArguments().getInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        unusedFlagB(0.7503396609114615,-1491422266,-4627829194757959078L);

        bindViews();
        setupClicks();
        showImage();
    }

    public static boolean unusedFlagA(int code,double ratio,float scale){return false;}

    public static boolean unusedFlagB(double ratio,int code,long seed){return false;}
}
