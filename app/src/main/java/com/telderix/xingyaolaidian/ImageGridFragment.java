/*
 * Shows a two-column grid of twenty bundled images in a RecyclerView, and opens a preview screen
 * when an image is tapped. initViews(Bundle) first looks up the RecyclerView in the layout given
 * by getLayoutId. It then runs setupGrid, which builds the item list, sets the layout manager,
 * adds spacing and attaches an adapter. The adapter's click listener starts ImagePreviewActivity
 * with the tapped position. The items list is kept in a field, so later setups of the same
 * fragment reuse it.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.util.common.DimenUtils;
import app.ads.DialogStyles;
import app.ads.StringDecryptor2;

import lib.text.codec.StringDecoder;

public class ImageGridFragment extends BaseFragment {
    private int[] iconIds;
    /**
     * Holds one ImageItem per entry of iconIds, in the same order, so list position n refers to
     * iconIds[n].
     */
    private List<ImageItem> items;
    private RecyclerView recyclerView;
    private final int maxItems;

    public ImageGridFragment() {
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6420822497331946, 0.04173398F);
        maxItems = 1000;
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.40792045222757023, 0.65833366F);
    }

    private void initViews() {
        // The cast assumes the view with this id in the layout is a RecyclerView; a missing id
        // leaves the field null and setupGrid would then fail.
        recyclerView = (RecyclerView) findView(DialogStyles.id.recycler_view);
    }

    public static ImageGridFragment newInstance() {
        return new ImageGridFragment();
    }

    private ImageAdapter adapter;

    private void setupGrid() {
        // Twenty drawables in display order; this array is rebuilt on every setup but only read
        // when items is still null.
        iconIds = new int[]{
                DialogStyles.drawable.image_01, DialogStyles.drawable.image_02, DialogStyles.drawable.image_03,
                DialogStyles.drawable.image_04, DialogStyles.drawable.image_05, DialogStyles.drawable.image_06,
                DialogStyles.drawable.image_07, DialogStyles.drawable.image_08, DialogStyles.drawable.image_09,
                DialogStyles.drawable.image_10, DialogStyles.drawable.image_11, DialogStyles.drawable.image_12,
                DialogStyles.drawable.image_13, DialogStyles.drawable.image_14, DialogStyles.drawable.image_15,
                DialogStyles.drawable.image_16, DialogStyles.drawable.image_17, DialogStyles.drawable.image_18,
                DialogStyles.drawable.image_19, DialogStyles.drawable.image_20
        };
        computeRatio(-2473695652320311094L, 764828057, 0.35099077F);
        // Fills the list only on the first setup. A second call keeps the existing twenty items
        // instead of appending another twenty.
        if (items == null) {
            items = new ArrayList<>();
            for (int iconId : iconIds) {
                items.add(new ImageItem(iconId));
            }
        }
        // With two columns, the twenty items form ten rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.11057682274675895, 0.7933632F);
        // Gaps of 12dp are converted to pixels, and the same column count of 2 as the layout
        // manager is passed in.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DimenUtils.dpToPx(12.0F), 2, false));
        adapter = new ImageAdapter(items, new ImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped adapter position is sent as an int extra, under the key returned by
                // StringDecryptor2.decrypt, so the preview screen can tell which image was chosen.
                Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
                isReady();
                intent.putExtra(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), position);
                startActivity(intent);
            }

            public static String fixedTag(int code, float ratio, boolean flag, long seed) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int fixedInt(boolean flag, double value) {
                return -985236355;
            }

            public static boolean isReady() {
                return true;
            }

            public static long fixedLong(double value) {
                return 4911228536157199957L;
            }

            public static String fixedLabel(boolean flag, float ratio, double value) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        checkEnabled();
        // The adapter is attached after the layout manager and decoration are in place, so the
        // first layout already uses them.
        recyclerView.setAdapter(adapter);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.04481058346417033, 0.8069824F);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the recycler_view id that the private initViews looks up.
        return DialogStyles.layout.fragment_image_grid;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The view lookup must run before setupGrid, because setupGrid calls methods on
        // recyclerView straight away.
        initViews();
        computeRatio(4631720229576657301L, -2074460545, 0.04599911F);

        setupGrid();
    }
    public static void trackEvent(String eventType, double timestamp, float category) {
    }
    public static boolean checkEnabled() {
        return false;
    }
    public static double computeRatio(long startTime, int duration, float intensity) {
        return 0.7081848649962856;
    }

}
