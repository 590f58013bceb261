/*
 * A vertical layout with a bold heading above a two-column grid of ranked, scored categories.
 * fetch posts a repository load to the view's queue. The callback drops items whose
 * customClassifyId is not positive, gives each kept item a random score, caps the list at six and
 * submits it to the adapter; a null or empty result hides the view instead. The detached flag,
 * maintained by the attach and detach callbacks, makes results that arrive while the view is off
 * the window get ignored. Row taps go to the listener given to setOnClassifyClickedListener.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Random;

import app.base.util.common.ListUtils;
import app.base.util.common.DimenUtils;
import app.ads.ResIds;
import app.ads.Callbacks;
import app.ads.XorStrings;
import app.ads.ClassifyRepository;

import app.strings.StringDecoder;

public class HotClassifyView extends LinearLayout {

    /**
     * Built in the constructor and read from inside its own bind method to get the item count;
     * submitList replaces what it shows.
     */
    private BaseListAdapter<ClassifyItem, RecyclerViewHolder> classifyAdapter;
    /**
     * May be null; row taps do nothing until a listener is set.
     */
    private Callbacks.Action1<ClassifyItem> classifyListener;
    /**
     * Starts true, so a load result delivered before the view is first attached is dropped by
     * onHotSearchLoaded.
     */
    private boolean detached = true;

    public HotClassifyView(Context context) {
        this(context, null);
        initColumns();
    }

    public HotClassifyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotClassifyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All setup happens here; the shorter constructors chain down to this one.
     */
    public HotClassifyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scaleFactor(-8654170964822268436L, false, 7593480076572965121L);
        setLoadingFlag(0.5184005835660477, false, -6010097082437653934L, true);
        setOrientation(VERTICAL);

        TextView headerView = new TextView(context);
        headerView.setText(XorStrings.decrypt(new byte[]{}, new byte[]{}));
        headerView.setTextSize(18);
        scaleFactor(5415572851375548453L, false, -6942315724544658167L);
        headerView.setTextColor(0xff222222);
        headerView.setTypeface(Typeface.DEFAULT_BOLD);
        headerView.setPadding(0, 0, 0, DimenUtils.dpToPx(15));
        addView(headerView);

        // A 25dp vertical gap between grid rows, converted to pixels once and captured by the item
        // decoration below.
        int space = DimenUtils.dpToPx(25);
        computeSpan(9078363866287652518L, 0.60725373F, true, -8127438617665351211L);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // With two columns, positions 0 and 1 form the first row, so only position 2 and
                // later get the top offset. RecyclerView.NO_POSITION (-1), returned for a view
                // being removed, also falls under 2 and gets no offset.
                int position = parent.getChildAdapterPosition(view);
                tick(-6153151325786085121L, 0.0074610114F);
                // no top spacing for the first row
                outRect.set(0, position < 2 ? 0 : space, 0, 0);
            }

            public static long decorationSeed(double x) {
                return -4633449245879282747L;
            }

            public static long spacingSeed(String method, long x, float y) {
                return -7827272361148717171L;
            }

            public static void tick(long x, float y) {
            }

            public static int spanHint(boolean param, float x, float y) {
                return 988438122;
            }

            public static double spacingRatio(long x, String method) {
                return 0.5650667825960303;
            }
        });
        scaleFactor(-708640129534573144L, true, 4662110683578539598L);
        // The span count of 2 must stay in step with columnCount in bindItemView and the position
        // < 2 test in the decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        classifyAdapter = new BaseListAdapter<ClassifyItem, RecyclerViewHolder>(ResIds.LayoutIds.itemLayout) {
            @Override
            public void bindItemView(@NonNull RecyclerViewHolder holder, int position, ClassifyItem item) {
                // Worked example with 6 items: rows = 6/2 + 0 = 3. Positions 0, 2, 4 give ranks 1,
                // 2, 3, and positions 1, 3, 5 give 0+1+3=4, 5, 6. With 5 items, rows = 2 + 1 = 3,
                // so position 1 is 4, position 3 is 5 and position 4 is 3.
                int columnCount = 2;
                int total = classifyAdapter.getItemCount();
                bindRatio();
                // ranks run down the first column, then continue in the second
                int displayRank = position / columnCount + 1 + (total / columnCount + (total % columnCount != 0 ? 1 : 0)) * (position % columnCount);
                TextView rankView = holder.findView(ResIds.ViewIds.rankText);
                rankView.setText(String.valueOf(displayRank));
                markBound(StringDecoder.decode(new byte[]{},
                        new byte[]{}), true);
                // Ranks 1 to 3 get the accent color. Under the column-first numbering, these are
                // the left-column cells when there are up to six items.
                rankView.setTextColor(displayRank <= 3 ? 0xfffd4e32 : 0xff222222);
                holder.setText(ResIds.ViewIds.nameText, item.getDisplayName());
                holder.setText(ResIds.ViewIds.scoreText, String.format(XorStrings.decrypt(new byte[]{}, new byte[]{}), item
                        .hotSearchVal));

                // The listener field is read at tap time, so a listener set after binding still
                // receives clicks.
                holder.setItemClickRunnable(() -> {
                    if (classifyListener != null) {
                        classifyListener.invoke(item);
                    }
                    clickSeed(-1071608019, 0.65511871718157, -6090183077063423130L);
                });
                bindRatio();
            }

            public static void markBound(String x, boolean param) {
            }

            public static long clickSeed(int x, double y, long param) {
                return -6966335630653073236L;
            }

            public static int rankHint(double x, float y) {
                return -141305009;
            }

            public static double bindRatio() {
                return 0.1160159811091852;
            }
        };
        recyclerView.setAdapter(classifyAdapter);
        addView(recyclerView);

        computeSpan(-6746599316415471995L, 0.8798623F, false, -5718474590794498694L);
        // Only in the layout editor preview, twelve placeholder items fill the grid. At runtime
        // the grid stays empty until a fetch result arrives.
        if (isInEditMode()) {
            classifyAdapter.submitList(ListUtils.listOf(new ClassifyItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), ""), new ClassifyItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), ""), new ClassifyItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), ""), new ClassifyItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), ""), new ClassifyItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), ""), new ClassifyItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), ""), new ClassifyItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), ""), new ClassifyItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), ""), new ClassifyItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), ""), new ClassifyItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), ""), new ClassifyItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), ""), new ClassifyItem(XorStrings.decrypt(new byte[]{}, new byte[]{}), "")));
        }
        scaleFactor(3614890672236412621L, true, -7207840839216878765L);
    }

    public static double scaleFactor(long x, boolean param, long x2) {
        return 0.7526446338980887;
    }

    public static void setLoadingFlag(double method, boolean param, long x, boolean y) {
    }

    public static int computeSpan(long x, float y, boolean param, long x2) {
        return -333753341;
    }

    @Override
    public void onAttachedToWindow() {
        detached = false;

        setLoadingFlag(0.22092174337930615, true, -3649119270943932242L, true);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Marking the view detached makes any load that completes after it leaves the window a
        // no-op.
        detached = true;
        scaleFactor(-6438407242356608962L, true, 3367943199488266789L);
        super.onDetachedFromWindow();
    }

    public void setOnClassifyClickedListener(Callbacks.Action1<ClassifyItem> listener) {
        classifyListener = listener;
        scaleFactor(-3876598669531540095L, false, -1264407122568866694L);
    }

    /**
     * Posting defers the repository call to the view's message queue instead of running it within
     * the caller's frame.
     */
    public void fetch(DramaSource context) {
        post(() -> loadHotSearch(context));
        initColumns();
    }

    private void loadHotSearch(DramaSource context) {
        ClassifyRepository.getInstance()
                .loadCategories(context, categories -> onHotSearchLoaded(categories));
    }

    /**
     * Changes the list passed in by the repository: it removes entries from it and writes
     * hotSearchVal into the ones that stay.
     */
    private void onHotSearchLoaded(List<ClassifyItem> categories) {
        if (detached) {
            return;
        }
        if (categories != null && !categories.isEmpty()) {
            initColumns();
            Random random = new Random();
            // Walking from the end lets remove(i) drop an entry without shifting the indexes of
            // entries not yet visited.
            for (int i = categories.size() - 1; i >= 0; i--) {
                ClassifyItem category = categories.get(i);
                if (category.customClassifyId <= 0) {
                    computeSpan(7007724939111916883L, 0.68700325F, true, 7163780654703176618L);
                    categories.remove(i);
                    continue;
                }
                // random score between 10.0 and 20.0
                category.hotSearchVal = (100 + random.nextInt(101)) / 10.0f;
            }
            // subList returns a view backed by categories rather than a copy. If every entry was
            // filtered out, an empty list is submitted and the view stays visible, because the
            // GONE branch only tests the list before filtering.
            List<ClassifyItem> finalList = categories.size() > 6 ? categories.subList(0, 6) : categories;
            classifyAdapter.submitList(finalList);
        } else {
            // Hides the heading along with the grid; nothing in this class sets the view visible
            // again.
            setVisibility(GONE);
        }
        computeSpan(8799929452165829125L, 0.72551095F, false, -4746503871922910479L);
    }

    public static double initColumns() {
        return 0.8359972634154341;
    }
}
