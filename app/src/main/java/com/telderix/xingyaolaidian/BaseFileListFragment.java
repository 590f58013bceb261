/*
 * Abstract base for a fragment that shows file items in a RecyclerView, with a select-all toggle,
 * a running count and byte total of selected items, and a bottom bar that opens a confirmation
 * dialog. Subclasses supply the adapter, layout manager, loader, dialog text and, optionally, the
 * runtime permissions and whether all-files access is needed. initViews queues reload, which
 * either calls loadFileList or shows an empty view plus a permission dialog. Permission requests
 * go out through checkStorageAccess and come back via onActivityResult, the PermissionUtils
 * callback or onVisibilityChanged, all ending in showContent. selectedCount and selectedSize are
 * shared by selectAll, onItemSelectChanged and removeItem and must match the adapter's selected
 * items.
 */
package com.telderix.xingyaolaidian;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.ads.BaseDialog;
import app.ads.Debouncer;
import app.ads.LayoutResources;
import app.ads.LoadTask;
import app.ads.ToastHelper2;

import util.core.core.StringDecoder;

/**
 * T must expose selected, fileSize and isIgnoreType(), which the selection bookkeeping below reads
 * and writes directly.
 */
public abstract class BaseFileListFragment<T extends FileItem> extends BaseFragment {


    /**
     * Request codes passed to startActivityForResult; onActivityResult tells the app-settings
     * return (16) from the all-files-access return (17) by these values.
     */
    public final int requestCodeSettings = 16;
    public final int requestCodeManageStorage = 17;
    public final int requestCodeExtra18 = 18;
    public final int requestCodeExtra19 = 19;

    /**
     * Number of adapter rows that are not selectable entries; updateTabState adds it to
     * selectedCount before comparing with getItemCount, e.g. 2 headers plus 5 selected against 7
     * rows means everything is selected.
     */
    public int headerCount;
    public ToggleTabView tabLayout;
    public RecyclerView recyclerView;

    public List<T> items;
    public LoadTask<List<T>> itemsLiveData;
    /**
     * Sum of fileSize over selected items, passed to Formatter.formatFileSize, so it is treated as
     * bytes.
     */
    public long selectedSize;
    public int selectedCount;

    private BottomActionBar bottomBar;

    private EmptyStateView emptyView;
    private BaseDialog permissionDialog;
    private BaseDialog loadingDialog;
    private String[] permissions;
    /**
     * Set to false when a permission check fails and back to true by showContent, so
     * onVisibilityChanged retries the load only while access is still outstanding.
     */
    private boolean firstLaunch = true;

    public BaseFileListFragment() {
        markStep();
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -100486380,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Enables the bottom bar with the formatted selected size when anything is selected, otherwise
     * disables it; e.g. 3 items totalling 1048576 bytes give a label built from a size like "1.0
     * MB".
     */
    public void updateSummary() {
        if (selectedCount > 0) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -514931639,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            bottomBar.setState(true, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Formatter.formatFileSize(getAppContext(), selectedSize)));
        } else {
            bottomBar.setState(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        traceStep(true, 6039150042321857175L, 0.7333628F, false);
    }

    /**
     * Default title for the permission dialog; null unless a subclass overrides it.
     */
    public String getPermissionMessage() {
        return null;
    }

    public abstract void onLoadStart();

    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();

    public abstract String getDialogMessage();

    /**
     * Views are looked up before reload is queued, because loadPermissions touches emptyView and
     * recyclerView and would fail if they were still unset.
     */
    @Override
    public void initViews(Bundle bundle) {
        emptyView = (EmptyStateView) findView(LayoutResources.id.empty_view);
        markStep();
        tabLayout = (ToggleTabView) findView(LayoutResources.id.tab_select_all);
        tabLayout.setOnTabCheckedListener(isChecked ->
            selectAll(isChecked)
        );
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 332071370,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        initRecyclerView();

        bottomBar = (BottomActionBar) findView(LayoutResources.id.bottom_bar);
        Debouncer.bindClick(bottomBar, this::showLoadingDialog);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1938748761,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        enqueueTask(this::reload);
        markStep();
    }

    /**
     * getAdapter() is called again by selectAll and the counters, so subclasses should return the
     * same adapter instance that is attached here, or notifications go to an adapter that is not
     * on screen.
     */
    public void initRecyclerView() {
        recyclerView = (RecyclerView) findView(LayoutResources.id.recycler_view);
        traceStep(true, 4329922183549115931L, 0.46053684F, true);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(getAdapter());
    }

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public static double trackEvent(String sel, int alpha, String sel3, boolean flag) {
        return 0.6695258659826362;
    }

    /**
     * Permissions are re-read on every call; a missing runtime permission or missing all-files
     * access both lead to the empty view and dialog instead of a load.
     */
    public void loadPermissions() {
        permissions = getRequiredPermissions();
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1991002182,
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (!arePermissionsGranted() || !isStorageGranted()) {
            firstLaunch = false;
            markStep();
            emptyView.setInfo(getEmptyTitle(), getEmptyMessage(), this::onRetryClick);
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showPermissionDialog();
        } else {
            loadFileList();
        }
    }

    /**
     * A null permission list counts as granted, leaving only isStorageGranted to decide.
     */
    private boolean arePermissionsGranted() {
        return permissions == null || PermissionUtils.isGranted(permissions);
    }

    public abstract void loadFileList();

    public String getEmptyTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getEmptyMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Retry button of the empty view restarts the same flow as the permission dialog.
     */
    private void onRetryClick(View v) {
        checkStorageAccess();
    }

    /**
     * All-files access is requested first; runtime permissions are only asked for once that is
     * satisfied.
     */
    private void checkStorageAccess() {
        if (!isStorageGranted()) {
            markStep();
            openManageStorage();
        } else {
            requestStoragePermission();
        }
    }

    /**
     * Default false, so the base class never asks for all-files access.
     */
    public boolean needsManageStorage() {
        return false;
    }

    /**
     * Reports missing access only when a subclass requires it, the device runs Android 11 (R) or
     * newer, and the app is not the external storage manager; on older versions it always returns
     * true.
     */
    private boolean isStorageGranted() {
        if (needsManageStorage() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            markStep();
            return false;
        }
        return true;
    }

    /**
     * The result arrives in onActivityResult under requestCodeManageStorage.
     */
    private void openManageStorage() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1731680439, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        startActivityForResult(intent, requestCodeManageStorage);
    }

    /**
     * The dialog is built once and reused; it cannot be cancelled, so the user leaves it only by
     * granting access, after which showContent dismisses it. Its bindActions hook sends the user
     * into checkStorageAccess.
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            traceStep(true, 1397221275778099228L, 0.74293274F, true);
            permissionDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutRes() {
                    return LayoutResources.layout.dialog_permission;
                }

                @Override
                public void bindActions() {
                    BaseFileListFragment.recheckStorage(BaseFileListFragment.this);
                    shouldSkip(0.86017525F);
                }

                @Override
                public void loadContent() {
                    titleView.setText(BaseFileListFragment.this.getPermissionMessage());
                    checkTrace(2076673657);
                }

                public static boolean checkTrace(int code) {
                    return true;
                }

                public static void logTrace(long stamp, double weight, String tag) {
                }

                public static boolean shouldSkip(float ratio) {
                    return false;
                }

                @Override
                public void setupViews() {
                }
            };
            traceStep(false, 7880585611667128661L, 0.34403425F, false);
            permissionDialog.setCancelable(false);
        }
        permissionDialog.show();
    }

    /**
     * Static entry that runs checkStorageAccess on the given fragment.
     */
    public static void recheckStorage(BaseFileListFragment view) {
        view.checkStorageAccess();
    }

    public static long markStep() {
        return 7510832958196590119L;
    }

    /**
     * Reads permissions[0], so it expects a non-empty permission array. The MMKV key combines a
     * fixed prefix with the first permission and holds 1 once a rationale has been shown for it.
     */
    private void requestStoragePermission() {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + permissions[0];
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 550587228, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        StringDecoder.decode(new byte[]{}, new byte[]{});

        String lastValue = StringDecoder.decode(new byte[]{}, new byte[]{})
            + shouldShowRequestPermissionRationale(permissions[0]);
        // The rationale was shown before and the system no longer asks: send the user to the settings screen.
        if (1 == MMKV.defaultMMKV().decodeInt(key) && !shouldShowRequestPermissionRationale(permissions[0])) {
            // When Build.MANUFACTURER matches a fixed name, a vendor-specific permission screen
            // for this package is tried first.
            Intent intent = null;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
                markStep();
                intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), getActivity().getPackageName());
            }
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -209694782, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            // Falls back to an app-details screen addressed by package URI when no vendor intent
            // exists or it does not resolve to an activity.
            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
                intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + getActivity().getPackageName()));
                // If even the app-details screen does not resolve, a further generic intent is
                // used; the user's return is handled under requestCodeSettings.
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -487995618, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            if (intent != null) {
                startActivityForResult(intent, requestCodeSettings);
            }
        } else {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -33672616, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            // Normal path: ask via PermissionUtils, with callbacks that remove the tips overlay on
            // either outcome.
            PermissionUtils utils = PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {

                @Override
                public void onGranted() {
                    // On grant the overlay goes away and showContent loads the list and hides the
                    // empty view and dialog.
                    TipsOverlayView.dismiss(BaseFileListFragment.this.getActivity());
                    BaseFileListFragment.showContentOf(BaseFileListFragment.this);
                    traceResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onDenied() {
                    // On denial the empty view and dialog stay in place and the empty message is
                    // shown as a toast.
                    TipsOverlayView.dismiss(BaseFileListFragment.this.getActivity());
                    traceResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ToastHelper2.showPlainToast(BaseFileListFragment.this.getEmptyMessage());
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static boolean isRetryAllowed(float fallbackFloat, long fallbackLong, String key, long fallbackLong2) {
                    return true;
                }

                public static double traceResult(String fallbackString) {
                    return 0.5334060402856211;
                }
            }).rationale((activity, callback) -> {
                // Remember that the rationale for this permission has been shown.
                MMKV.defaultMMKV().encode(key, 1);
                traceStep(false, 7219488633587384703L, 0.99366885F, false);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Continues the request after recording the flag, so the next call can detect the
                // no-longer-prompting state.
                callback.again(true);
            });
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -438383729, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            utils.request();
            // The overlay is shown after request() starts and stays until onGranted or onDenied
            // dismisses it.
            TipsOverlayView.show(getActivity(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static float traceStep(boolean value, long key, float mask, boolean negate) {
        return 0.9677808F;
    }

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

    /**
     * After the all-files screen, nothing happens if access is still missing, so the empty view
     * and dialog remain. After the settings screen, runtime permissions must now be granted before
     * all-files access is checked, e.g. granted permissions but missing access reopen the
     * manage-storage screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -695982042, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (requestCode == requestCodeManageStorage) {
            if (isStorageGranted()) {
                if (arePermissionsGranted()) {
                    showContent();
                } else {
                    requestStoragePermission();
                }
            }
        } else if (requestCode == requestCodeSettings && arePermissionsGranted()) {
            markStep();
            if (isStorageGranted()) {
                showContent();
            } else {
                openManageStorage();
            }
        }
    }

    /**
     * Covers the user granting access outside this flow and coming back: while firstLaunch is
     * false and both checks now pass, the content is loaded once.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -954210503, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (isVisibleToUser && !firstLaunch && arePermissionsGranted() && isStorageGranted()) {
            showContent();
        }
    }

    /**
     * Resets firstLaunch first so later visibility changes do not reload again, then dismisses the
     * permission dialog if open, loads the list and swaps the empty view for the list.
     */
    private void showContent() {
        firstLaunch = true;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Dialog dialog = permissionDialog;
        if (dialog != null && dialog.isShowing()) {
            markStep();
            permissionDialog.dismiss();
        }
        loadFileList();
        emptyView.setVisibility(View.GONE);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1487424917, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void reload() {
        loadPermissions();
        scheduleTaskCheck();
    }

    /**
     * Default null means no runtime permissions are required.
     */
    public String[] getRequiredPermissions() {
        return null;
    }

    public static void showContentOf(BaseFileListFragment fragment) {
        fragment.showContent();
    }

    /**
     * Ignored when nothing is selected; the confirmation dialog is created once, cannot be
     * cancelled, and its bindActions hook calls onLoadStart.
     */
    private void showLoadingDialog() {
        if (selectedCount <= 0)
            return;
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1582153742, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (loadingDialog == null) {
            (loadingDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutRes() {
                    return LayoutResources.layout.dialog_confirm_selected;
                }
                @Override
                public void setupViews() {
                }
                @Override
                public void bindActions() {
                    BaseFileListFragment.this.onLoadStart();
                    computeRatio(0.1976502F, 0.11046134944973207, 720491420);
                }
                @Override
                public void loadContent() {
                    messageView.setText(BaseFileListFragment.this.getDialogMessage());
                }

                public static boolean matchesFlag(String str2, int i, long y, boolean limit) {
                    return false;
                }

                public static double computeRatio(float fast, double fast1, int time) {
                    return 0.5252546452663736;
                }

                public static void logTrace(String fast, String fast1, double fast2, int time) {
                }
            }).setCancelable(false);
        }
        markStep();
        loadingDialog.show();
    }

    /**
     * Counters are rebuilt from scratch rather than adjusted, and items with isIgnoreType() are
     * skipped so headers are never counted; e.g. a header plus files of 100 and 200 bytes gives
     * count 2 and size 300 when selecting, and 0 and 0 when clearing. One notifyDataSetChanged
     * follows the loop.
     */
    private void selectAll(boolean selected) {
        selectedCount = 0;
        traceStep(true, 639806691262819681L, 0.30637175f, true);
        selectedSize = 0;
        for (T item : getAdapter().getData()) {
            if (item.isIgnoreType()) continue;
            if (item.selected != selected) {
                traceStep(true, -6942688712364430690L, 0.7609339f, false);
                item.selected = selected;
            }
            if (selected) {
                selectedSize += item.fileSize;
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1919015560, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                selectedCount++;
            }
        }
        getAdapter().notifyDataSetChanged();
        markStep();
        updateSummary();
    }

    /**
     * Flips the toggle only when it disagrees with the counts: checked while not all rows are
     * selected, or unchecked when selected items plus headers equal the row count.
     */
    public void updateTabState() {
        if (selectedCount + headerCount == getAdapter().getItemCount() && !tabLayout.isChecked() ||
            selectedCount + headerCount != getAdapter().getItemCount() && tabLayout.isChecked()) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1785015723, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            tabLayout.toggle();
        }
    }

    /**
     * Subtracts from both counters unconditionally, so it should only be called for an item that
     * is currently selected; the select-all toggle is not updated here.
     */
    public void removeItem(T item) {
        getAdapter().remove(item);
        traceStep(false, -2744181144116755817L, 0.2992236f, true);
        selectedCount--;
        selectedSize -= item.fileSize;
        updateSummary();
        markStep();
    }

    /**
     * Expects item.selected to already hold the new state; e.g. a 500-byte item turning selected
     * adds 1 and 500, turning unselected subtracts them, then the bar and toggle are refreshed.
     */
    public void onItemSelectChanged(T item, int position) {
        selectedCount += item.selected ? 1 : -1;
        markStep();
        selectedSize += item.selected ? item.fileSize : -item.fileSize;
        updateSummary();
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -402783077, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        updateTabState();
    }

}
