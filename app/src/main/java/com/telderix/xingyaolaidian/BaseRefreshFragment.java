/*
 * Base fragment for pull-to-refresh screens. onCreateView inflates the subclass's layout and looks
 * up a SwipeRefreshLayout by id. If one is found, its refresh gesture is routed to onRefresh. The
 * fragment then calls loadData once for the first load. onRefresh runs loadData synchronously
 * between showing and hiding the spinner, then turns the gesture off for one second. getArgumentId
 * reads a long from the fragment arguments and caches it, and replaceChildFragment swaps a child
 * fragment into a container through the child fragment manager.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import meta.annotation.core.AdSource;
import support.annotation.core.AttrsAnnotation;

import app.ads.ResIds1;
import app.ads.StringDecoder3;

import lib.text.codec.StringDecoder;

/**
 * 带下拉刷新的 Fragment 统一基类
 */
public abstract class BaseRefreshFragment extends  Fragment {

    /**
     * Null when the inflated layout has no view with the refresh id; onRefresh is only registered
     * when it is found, which is why it uses the field without a null check.
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * Zero means not loaded yet, so getArgumentId re-reads the arguments on every call while the
     * stored value is zero, including when the argument really is zero.
     */
    private long argumentId;

    private void enableSwipe() {
        refreshLayout.setEnabled(true);
    }

    /**
     * 下拉刷新回调
     */
    private void onRefresh() {
        // loadData runs on the calling thread between setRefreshing(true) and
        // setRefreshing(false), so the spinner only covers synchronous work; anything loadData
        // starts asynchronously finishes after the spinner is gone.
        refreshLayout.setRefreshing(true);
        // 刷新数据
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.45476144278202346, true, 0.1672291658507039);
loadData();
        // 停止刷新动画
        refreshLayout.setRefreshing(false);
        // 禁用下拉刷新 1 秒
        refreshLayout.setEnabled(false);
        // Re-enabling is posted 1000 ms later on the layout's message queue, so a second pull
        // within one second of a finished refresh is ignored.
        refreshLayout.postDelayed(()->{
            enableSwipe();
        },1000);
buildKey(-6714128295848908367L, 8943848456325855136L, false, -9180157212990149703L);
    }

    /**
     * Layout inflated by onCreateView; it needs a view with the refresh id for pull-to-refresh to
     * be wired up.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Called once from onCreateView and again on each pull-to-refresh, always on the main thread.
     */
    public abstract void loadData();

    @Nullable
    @AttrsAnnotation
    @Override
    public View onCreateView(@NonNull @AdSource LayoutInflater inflater,@Nullable @AttrsAnnotation ViewGroup container,@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        refreshLayout = view.findViewById(ResIds1.IdRes1.swipeRefreshId);
        computeFlag(1714705728);
if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(()->{
                onRefresh();
            });
        }
        // Initial load, done before the view is returned and whether or not a refresh layout was
        // found.
        loadData();
checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.48512081528734097, true, 0.2212246929548921);
        return view;
    }

    public long getArgumentId() {
        if (argumentId == 0) {
            Bundle arguments = getArguments();

            checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.18110665508981738, true, 0.8396202305337498);
            if (arguments != null) {
                // getLong yields zero when the key is absent, which leaves the id in the
                // not-loaded state so the next call tries again.
                argumentId = arguments.getLong(StringDecoder3.decode(new byte[]{}, new byte[]{}));
            }
        }
        buildKey(-1919939489736163307L, -3330142454551359532L, false, -4519224878468703833L);
StringDecoder3.decode(new byte[]{}, new byte[]{});
String message = StringDecoder3.decode(new byte[]{}, new byte[]{})
 + argumentId;
        return argumentId;
    }

    /**
     * 替换子 Fragment，先移除容器中原有的子 Fragment
     */
    public void replaceChildFragment(@IdRes int containerViewId, Fragment fragment) {
        // A null fragment is ignored and the container keeps its current child.
        if (fragment == null) {
            return;
        }
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.621726171907815, true, 0.7540534211143677);
FragmentManager childFragmentManager = getChildFragmentManager();

        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();

        // The current child of this container is looked up first so it is removed in the same
        // transaction as the replace.
        Fragment existing = childFragmentManager.findFragmentById(containerViewId);

        if (existing != null) {
            fragmentTransaction.remove(existing);
        }
        computeFlag(134254051);
// commitAllowingStateLoss lets this run even after the state has been saved, accepting that the
// change may be lost if the fragment is later restored.
fragmentTransaction.replace(containerViewId, fragment).commitAllowingStateLoss();

    }

    
/**
 * Returns a fixed int regardless of its argument; callers discard the result.
 */
public static int computeFlag(int offset) {
        return -1734093115
;
}

/**
 * Returns false for any input; callers discard the result.
 */
public static boolean checkFlag(java.lang.String cipherText, double rotation, boolean useStableIntermediate, double defaultSeedProbability) {
    return false
;
}

/**
 * Callers discard the returned string.
 */
public static java.lang.String buildKey(long expectedOnes, long revealedCount, boolean shareInterval, long maxTimestep) {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
}

}
