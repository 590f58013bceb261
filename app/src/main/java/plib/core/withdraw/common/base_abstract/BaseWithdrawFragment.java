/*
 * Provides a reusable withdraw screen with a title, an info line and a three-column grid whose
 * last row is a full-width button, and hands the result of a config request to subclasses.
 * initViews sets the title, builds the grid and its adapter, then asks the share service for
 * config. The callback stores responseText and then calls onDataReady. The bottom button routes to
 * onRetry, and a single MessageDialog is kept until it is dismissed or the view is destroyed.
 */
package plib.core.withdraw.common.base_abstract;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.util.common.DimenUtils;
import app.ads.BaseDialog;
import app.ads.MessageDialog;
import app.ads.ServiceLocator;

import com.telderix.xingyaolaidian.BaseFragment;

import app.payment.StringDecryptor;

import plib.core.withdraw.R;

/**
 * 通用提现Fragment基类。
 *
 * <p>子类职责：
 * <ul>
 *   <li>返回 {@link #getTitle()} — Fragment标题文本</li>
 *   <li>返回 {@link #createAdapter()} — 适配器实例</li>
 *   <li>实现 {@link #onDataReady()} — 收到响应后调用</li>
 *   <li>实现 {@link #onRetry()} — 底部按钮点击回调</li>
 * </ul></p>
 */
public abstract class BaseWithdrawFragment<T> extends BaseFragment {


    /**
     * Assigned by createAdapter inside setupRecyclerView; the span lookup and item decoration read
     * it only during layout, after it has been attached.
     */
    public BaseWithdrawFragmentAdapter<T> adapter;
    private RecyclerView recyclerView;
    private BaseDialog dialog;
    /**
     * Holds the string taken from the config response, or the fallback when the response is null;
     * it is set just before onDataReady, so subclasses read it there.
     */
    public String responseText;

    /**
     * @return 标题TextView的文本
     */
    public abstract String getTitle();

    /**
     * @return 创建BaseWithdrawFragmentAdapter实例
     */
    public abstract BaseWithdrawFragmentAdapter<T> createAdapter();

    /**
     * 在收到响应并保存 {@link #responseText} 后调用。
     */
    public abstract void onDataReady();

    /**
     * 点击列表底部按钮 btn_positive 时调用。
     */
    public abstract void onRetry();


    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_withdraw;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setText(R.id.tv_title, getTitle());
        setupRecyclerView();
        // The grid and adapter are built synchronously before this request, so the adapter already
        // exists when the callback reaches onDataReady.
        ServiceLocator.getShareService().requestConfig(response -> {
            String text;
            // A null response still leads to onDataReady, with a fallback string, so subclasses
            // are called whether or not the request returned data.
            if (response == null) {
                text = StringDecryptor.decryptString(new byte[]{}, new byte[]{});
            } else {
                // optString returns its second argument when the key is absent from the response.
                text = response.optString(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            }
            responseText = text;
            onDataReady();
        });
    }

    public void setInfoText(CharSequence text) {
        setText(R.id.tv_info, text);
    }

    private void setupRecyclerView() {
        recyclerView = findView(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getAppContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 1 is the bottom button row, which takes all 3 spans to fill its own
                // row; option items take one span each.
                if (adapter.getItemViewType(position) == 1) {
                    return 3;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        int spacing = DimenUtils.dp2px(10.0F);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // The last position, the button row, gets only bottom spacing and no right gap.
                if (position >= adapter.getItemCount() - 1) {
                    outRect.set(0, 0, 0, spacing);
                    return;
                } else {
                    // Counting from 1, every third item sits in the last column and gets no right
                    // gap: position 2 gives 3 % 3 == 0, so right is 0, while positions 0 and 1 get
                    // the spacing.
                    int spanPosition = position + 1;
                    int right = spanPosition % 3 == 0 ? 0 : spacing;
                    outRect.set(0, 0, right, spacing);
                }
            }
        });

        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        // Clicks on the bottom button call the subclass's onRetry.
        adapter.setRetryCallback(this::onRetry);
    }

    /**
     * The field is cleared even when it was already null, so the next showDialog builds a new
     * dialog for the activity it is given.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @Override
    public void onDestroyView() {
        // Dismissing before super keeps the dialog from staying on screen after the fragment's
        // view is gone.
        dismissDialog();
        super.onDestroyView();
    }

    public void showDialog(Activity activity) {
        // The dialog is created once and reused; the activity passed to later calls is ignored
        // until dismissDialog clears the field.
        if (dialog == null) {
            dialog = new MessageDialog(activity);
        }
        dialog.show();
    }
}
