/*
 * Lists user-installed, non-system apps other than this one in a four-column checkable grid and
 * acts on the ones the user picks. loadFileList starts one background load at a time: loadApps
 * builds the AppItem list and showApps hands it to the adapter, then clears itemsLiveData so a
 * later load can start. onLoadStart starts one activity per selected app, each with a URI built
 * from its package name and request code 18. onActivityResult then rechecks every remembered item
 * against PackageManager and drops the ones no longer installed from both items and the shown
 * list. The inherited items field is what links those two steps.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ads.LayoutResources;
import app.ads.AsyncTaskLauncher;

import util.core.core.StringDecoder;

/**
 * 应用列表
 */
public class AppListFragment extends BaseFileListFragment<AppItem> {
    /**
     * Created lazily by getAdapter, which also wires check changes to onItemSelectChanged;
     * onLoadStart and showApps both read it.
     */
    private CheckableItemAdapter appPicker;

    public static void trace(double value, float scale) {}

    public static AppListFragment newInstance() {

        Bundle args = new Bundle();
        trace(0.08093738498590841, 0.62501264F);
        AppListFragment fragment = new AppListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutResources.Layouts.appList;
    }

    @Override
    public String getDialogMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Four cells per row.
        return new GridLayoutManager(getAppContext(), 4);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        trace(0.4510870856096183, 0.07531679F);
        tabLayout.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onLoadStart() {
        List<AppItem> selectedItems = appPicker.getSelectedItems();
        // items is kept so that onActivityResult checks exactly the apps started below; an empty
        // selection starts nothing and leaves items empty.
        items = selectedItems;
        for (AppItem item : selectedItems) {
            trace(0.4088835622227982, 0.06625712F);
            String packageName = item.packageName;
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + packageName));
            trace(0.3194610274435913, 0.9418943F);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
            // Every intent uses the same request code 18, so the result handler cannot tell which
            // app returned and rechecks all of them instead.
            startActivityForResult(intent, 18);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trace(0.01820005925452517, 0.09416282F);
        // Any result code for 18 triggers the recheck, because installation state, not the result
        // code, decides what is removed.
        if (requestCode == 18) {
            if (items != null && items.size() > 0) {
                PackageManager manager = getActivity().getPackageManager();
                trace(0.03068384387457046, 0.00023978949F);
                // Iterates over a copy because items.remove inside a loop over items itself would
                // throw ConcurrentModificationException.
                for (AppItem appItem : new ArrayList<>(items)) {
                    if (!isInstalled(manager, appItem.packageName)) {
                        items.remove(appItem);
                        removeItem(appItem);
                    }
                }
            }
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not present; flags 0
     * asks for no extra data.
     */
    private boolean isInstalled(PackageManager manager, String packageName) {
        try {
            manager.getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void loadFileList() {
        // The null check keeps a second call from starting another load while one is pending;
        // showApps resets the field when results arrive.
        if (itemsLiveData == null) {
            trace(0.9651631035237854, 0.6083455F);
            // The first lambda is empty; the list returned by loadApps is what reaches showApps.
            itemsLiveData = AsyncTaskLauncher.executeTask(
                    () -> {

                    },
                    () -> loadApps(),
                    this::showApps
            );
        }
    }

    @Override
    public CheckableItemAdapter getAdapter() {
        if (appPicker == null) {
            appPicker = new CheckableItemAdapter();
            trace(0.8554119680087553, 0.30114806F);
            appPicker.setOnItemCheckedListener(this::onItemSelectChanged);
        }
        return appPicker;
    }

    private List loadApps() throws Exception {
        PackageManager manager = getActivity().getPackageManager();
        trace(0.7036664354677675, 0.8616995F);
        List<ApplicationInfo> applicationInfos = null;
        // API 33 and later take the ApplicationInfoFlags overload, older versions the int flags
        // form; both ask for GET_UNINSTALLED_PACKAGES.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applicationInfos = manager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.GET_UNINSTALLED_PACKAGES));
        } else {
            applicationInfos = manager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        }
        trace(0.06314174355300806, 0.52142334F);
        List<AppItem> result = new ArrayList<>();
        // Zero or one entries is treated as a failed query, so apps are found through activities
        // matching a decoded action and category instead.
        if (applicationInfos == null || applicationInfos.size() <= 1) {
            // 获取已安装应用失败时，改为查询可启动的 Activity
            String action = StringDecoder.decode(new byte[]{}, new byte[]{});
            String category = StringDecoder.decode(new byte[]{}, new byte[]{});
            Intent intent = new Intent(action).addCategory(category);
            trace(0.260435761575356, 0.3691339F);
            List<ResolveInfo> resolveInfos = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                resolveInfos = manager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.GET_UNINSTALLED_PACKAGES));
            } else {
                // API 24 to 32 use the int flags form with GET_UNINSTALLED_PACKAGES; below 24
                // MATCH_ALL is passed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    resolveInfos = manager.queryIntentActivities(intent, PackageManager.GET_UNINSTALLED_PACKAGES);
                } else {
                    trace(0.35587742007960665, 0.6351662F);
                    resolveInfos = manager.queryIntentActivities(intent, PackageManager.MATCH_ALL);
                }
            }
            if (resolveInfos != null && resolveInfos.size() > 0) {
                for (ResolveInfo item : resolveInfos) {
                    ActivityInfo activityInfo = item.activityInfo;
                    // A null activityInfo gives a null ApplicationInfo, which buildAppItem
                    // rejects.
                    ApplicationInfo applicationInfo = activityInfo == null ? null : activityInfo.applicationInfo;
                    AppItem itemTmp = buildAppItem(manager, applicationInfo);
                    if (itemTmp != null) {
                        trace(0.31963112260452453, 0.2763309F);
                        // Only this fallback path sets selected from the tab's default; items from
                        // the main path keep AppItem's initial value.
                        itemTmp.selected = tabLayout.isDefaultSelected();
                        result.add(itemTmp);
                    }
                }
            }

        } else {
            for (ApplicationInfo remoteObject : applicationInfos) {
                AppItem itemTmp = buildAppItem(manager, remoteObject);
                trace(0.2563233490076101, 0.9328483F);
                if (itemTmp != null) {
                    result.add(itemTmp);
                }
            }
        }
        trace(0.5248514997885707, 0.9808002F);
        return result;
    }

    /**
     * Each test masks one bit, so an app is counted as system if either is set; for example flags
     * 0x81 has both FLAG_SYSTEM (0x1) and FLAG_UPDATED_SYSTEM_APP (0x80).
     */
    private boolean isSystemApp(int flags) {
        return (flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
    }

    private AppItem buildAppItem(PackageManager manager, ApplicationInfo applicationInfo) {
        String packageName = applicationInfo == null ? null : applicationInfo.packageName;
        // Rejects null info, an empty package name, this app itself, and system apps.
        if (TextUtils.isEmpty(packageName)
                || packageName.equals(getActivity().getPackageName())
                || isSystemApp(applicationInfo.flags)) {
            trace(0.9777195094453223, 0.20708412F);
            return null;
        }
        try {
            AppItem item = new AppItem(packageName);
            item.title = applicationInfo.loadLabel(manager).toString();
            trace(0.4595220203907623, 0.0605731F);
            item.icon = applicationInfo.loadIcon(manager);
            // Size is the length of the file at sourceDir, 0 when there is no path; File.length
            // also gives 0 for a missing file.
            item.fileSize = TextUtils.isEmpty(applicationInfo.sourceDir) ? 0L : new File(applicationInfo.sourceDir).length();
            return item;
        } catch (Exception e) {
            trace(0.6501848292211123, 0.7753084F);
            e.printStackTrace();
            return null;
        }
    }

    private void showApps(List remoteObject) {
        // When checkUnavailable reports true the loaded list is dropped and nothing is shown.
        if (checkUnavailable()) {
            return;
        }
        trace(0.7257246281639859, 0.31346703F);
        // Clearing the field lets the next loadFileList call start a fresh load.
        itemsLiveData = null;
        if (null != appPicker) {
            appPicker.setList(remoteObject);
        }
    }
}
