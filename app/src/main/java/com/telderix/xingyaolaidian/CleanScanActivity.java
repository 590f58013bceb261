/*
 * Runs a scan screen: it styles the status bar, wires the views, then either asks for two runtime
 * permissions or starts the work through DeviceSettings with this activity as its MediaCallback.
 * Results come back through the callbacks: onItem adds or updates rows keyed by label, onEvent
 * shows the current label, progress and running size, and onProgress switches the screen to its
 * finished state with the clean button shown. The items list is shared with CheckableListAdapter,
 * so each change to it is followed by a notify call. Check changes recompute the selected count
 * and size, and the clean button forwards the selected total to CleaningActivity and closes this
 * screen.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads.AppResources2;
import app.ads.DeviceSettings;
import app.ads.EventBuilder;
import app.ads.FileUtils2;
import app.ads.ListItem;
import app.ads.MediaCallback;
import app.ads.StringFogHelper;

/**
 * Lists found items with a progress display, lets the user select them and
 * passes the total size of the selection on to the next screen.
 */
public class CleanScanActivity extends AppCompatActivity implements MediaCallback {

    /**
     * The same instance is passed to the adapter in init, so the activity changes it in place and
     * must notify the adapter after each change.
     */
    private final List<ListItem> items;
    private TextView currentPathText;
    private TextView statusText;
    private ProgressBar progressBar;
    private Button cleanButton;
    private TextView sizeNumberText;
    private TextView sizeUnitText;
    private TextView selectedCountText;
    private CheckableListAdapter adapter;
    /**
     * Kept so the confirm and cancel handlers can dismiss it; null until showPermissionDialog
     * runs.
     */
    private AlertDialog permissionDialog;

    public CleanScanActivity() {
        dummyIntValue(0.852962F,
                0.39456648F, false);
        items = new ArrayList();
    }

    /**
     * Must run after setContentView, since every lookup here reads the inflated layout. It ends by
     * choosing how to start: on Android 6.0 and later, if either permission is missing the dialog
     * is shown and the work waits for onRequestPermissionsResult; otherwise, including on older
     * versions, the work starts at once.
     */
    private void init() {
        findViewById(AppResources2.id.root_layout).setBackgroundResource(
                AppResources2.drawable.bg_scan_page);
        findViewById(AppResources2.id.back_button)
                .setOnClickListener(view -> onCloseClick(view));
        currentPathText = (TextView)findViewById(AppResources2.id.current_path_text);
        noOpMarker(-964867451,
                true, -1015544719);
        statusText = (TextView)findViewById(AppResources2.id.status_text);
        progressBar = (ProgressBar)findViewById(AppResources2.id.progress_bar);
        cleanButton = (Button)findViewById(AppResources2.id.clean_button);
        sizeNumberText = (TextView)findViewById(AppResources2.id.size_number_text);
        sizeUnitText = (TextView)findViewById(AppResources2.id.size_unit_text);
        dummyIntValue(0.36902267F,
                0.25944406F, true);
        selectedCountText = (TextView)findViewById(AppResources2.id.selected_count_text);
        statusText.setText(StringFogHelper.decryptString(new byte[] {},
                new byte[] {}));
        cleanButton.setOnClickListener(view -> onCleanClick(view));
        noOpMarker(-434409470,
                true, -1350423805);
        adapter = new CheckableListAdapter(this, items);
        // Each toggle calls onItemCheckChanged, which recomputes the totals from the whole list
        // instead of adjusting them by the toggled row.
        adapter.setCheckListener((button, checked) -> onItemCheckChanged(button, checked));
        dummyIntValue(0.87789994F,
                0.28865713F, true);
        RecyclerView recyclerView = (RecyclerView)findViewById(AppResources2.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        dummyIntValue(0.3610744F,
                0.1940543F, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && 
            (checkSelfPermission(StringFogHelper.decryptString(new byte[] {},
                new byte[] {})) != PackageManager.PERMISSION_GRANTED ||
             checkSelfPermission(StringFogHelper.decryptString(new byte[] {},
                new byte[] {})) != PackageManager.PERMISSION_GRANTED)) {
            showPermissionDialog();
            noOpMarker(-861042090,
                    false, -1241300335);
        } else {
            // The activity is passed as both arguments; it also implements MediaCallback, whose
            // onItem, onEvent and onProgress methods are defined below.
            DeviceSettings.getInstance().submit(this, this);
            dummyIntValue(0.84756273F,
                    0.73799217F, false);
        }
    }

    /**
     * Builds a custom dialog that cannot be cancelled, so back presses and outside touches cannot
     * close it and the user has to choose confirm or cancel.
     */
    private void showPermissionDialog() {
        View dialogView = LayoutInflater.from(this).inflate(AppResources2.layout.dialog_permission, null);
        dialogView.findViewById(AppResources2.id.confirm_button)
                .setOnClickListener(view -> onPermissionDialogConfirm(view));
        noOpMarker(889806297,
                true, 431630495);
        dialogView.findViewById(AppResources2.id.cancel_button)
                .setOnClickListener(view -> dismissDialogAndExit(view));
        permissionDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        permissionDialog.setCancelable(false);
        permissionDialog.setCanceledOnTouchOutside(false);
        noOpMarker(1124900841,
                false, -664228801);
        if (permissionDialog.getWindow() != null) {
            // A transparent window background lets the inflated layout's own background define how
            // the dialog looks.
            permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        noOpMarker(1835322090,
                false, 350670145);
        permissionDialog.show();
    }

    /**
     * Cancel path: dismisses the dialog before finishing, so the activity closes without its
     * dialog window still attached.
     */
    private void dismissDialogAndExit(View view) {
        if (permissionDialog != null) {
            dummyIntValue(0.103830755F,
                    0.7117211F, true);
            permissionDialog.dismiss();
        }
        finish();
    }

    /**
     * Splits the formatted size on a space and fills the number and unit views; if formatSize gave
     * "12.5 MB", the views would get "12.5" and "MB". If the text does not split into exactly two
     * parts, both views keep their previous text.
     */
    private void updateSizeText(long size) {
        String sizeStr = FileUtils2.formatSize(size);
        noOpMarker(-1929711437,
                true, 636099727);
        String[] parts = sizeStr.split(" ");
        if (parts.length == 2) {
            sizeNumberText.setText(parts[0]);
            sizeUnitText.setText(parts[1]);
        }
        noOpMarker(-687551733,
                false, 650819272);
    }

    /**
     * Uses request code 0, the only code onRequestPermissionsResult acts on. The answer arrives
     * later through that callback, so the dialog is dismissed here without waiting for it.
     */
    private void onPermissionDialogConfirm(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            noOpMarker(1682817912,
                    true, -1554925500);
            requestPermissions(new String[] {
}, 0);
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        noOpMarker(1962824413,
                false, -869404208);
    }

    /**
     * Sums getTimestamp() over every item whose isVisible() is true, the same rule
     * onItemCheckChanged uses for the shown size, so the passed total matches the screen. Example:
     * two such items with 300 and 700 give 1000.
     */
    private void onCleanClick(View view) {
        Intent intent = new Intent(this, CleaningActivity.class);
        // Copies the extras this activity was started with, so the next screen receives them
        // together with the total.
        intent.putExtras(getIntent());
        List<String> labels = new ArrayList();
        noOpMarker(783876491,
                false, -1132370265);
        long totalSize = 0;
        for (ListItem item : items) {
            if (item.isVisible()) {
                labels.add(item.getLabel());
                totalSize = totalSize + item.getTimestamp();
            }
            noOpMarker(1025268636,
                    true, -1107691398);
        }
        intent.putExtra(StringFogHelper.decryptString(new byte[] {},
                new byte[] {}),
                totalSize);
        noOpMarker(863751883,
                true, 1859815397);
        startActivity(intent);
        EventBuilder.create(StringFogHelper.decryptString(new byte[] {},
                new byte[] {}))
                .put(StringFogHelper.decryptString(new byte[] {},
                new byte[] {}),
                StringFogHelper.decryptString(new byte[] {},
                new byte[] {}))
                .send();
        // Finishing after startActivity removes this screen, so going back from CleaningActivity
        // does not return here.
        finish();
        noOpMarker(1973847543,
                true, -286344455);
    }

    /**
     * Ignores which button changed and recounts the whole list: count is the number of items with
     * isVisible() true, and totalSize is the sum of their getTimestamp() values. With nothing
     * selected the count view is hidden, its text is still set to 0, and the size views show
     * whatever formatSize returns for 0.
     */
    private void onItemCheckChanged(CompoundButton buttonView, boolean isChecked) {
        dummyIntValue(0.5065158F,
                0.98926306F, false);
        long count = 0;
        long totalSize = 0;
        for (ListItem item : items) {
            if (item.isVisible()) {
                totalSize = totalSize + item.getTimestamp();
                count++;
            }
            noOpMarker(1604615664,
                    true, 199392965);
        }
        selectedCountText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        selectedCountText.setText(String.valueOf(count));
        updateSizeText(totalSize);
        dummyIntValue(0.5579806F,
                0.09629446F, false);
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * The window is styled before super.onCreate and setContentView.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared for
     * setStatusBarColor to take effect.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        dummyIntValue(0.10633695F,
                0.13656992F, true);
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            String statusBarColor = StringFogHelper.decryptString(new byte[] {},
                new byte[] {});
            // An empty color string gives a transparent status bar; any other value goes to
            // Color.parseColor, which throws IllegalArgumentException for text it cannot parse.
            window.setStatusBarColor(statusBarColor.isEmpty() ? Color.TRANSPARENT
                : Color.parseColor(statusBarColor));
        }
        noOpMarker(1599818852,
                false, -1008306331);
        super.onCreate(savedInstanceState);
        // init must follow setContentView because it looks up views in this layout.
        setContentView(AppResources2.layout.activity_clean_scan);
        init();
        EventBuilder.create(StringFogHelper.decryptString(new byte[] {},
                new byte[] {}))
                .put(StringFogHelper.decryptString(new byte[] {},
                new byte[] {}),
                StringFogHelper.decryptString(new byte[] {},
                new byte[] {}))
                .send();
        dummyIntValue(0.59695053F,
                0.906229F, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dummyIntValue(0.9078113F,
                0.10611087F, false);
    }

    /**
     * Acts only on request code 0 and only on Android 6.0 or later. With both permissions granted
     * the work starts as it does in init; otherwise the activity finishes. The toast appears when
     * the system would show no rationale for at least one of the two permissions, which includes
     * the case where the user chose not to be asked again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        noOpMarker(1314628471,
                false, -1953396711);
        if (requestCode != 0) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            noOpMarker(-1422852731,
                    true, -1049487606);
            return;
        }
        if (checkSelfPermission(StringFogHelper.decryptString(new byte[] {},
                new byte[] {})) == PackageManager.PERMISSION_GRANTED && 
            checkSelfPermission(StringFogHelper.decryptString(new byte[] {},
                new byte[] {})) == PackageManager.PERMISSION_GRANTED) {
            noOpMarker(836139464,
                    true, -44398912);
            DeviceSettings.getInstance().submit(this, this);
        } else {
            noOpMarker(-956340211,
                    true, -1967698106);
            if (!shouldShowRequestPermissionRationale(StringFogHelper.decryptString(new byte[] {},
                    new byte[] {})) || 
                !shouldShowRequestPermissionRationale(StringFogHelper.decryptString(new byte[] {},
                    new byte[] {}))) {
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(getApplicationContext(), StringFogHelper.decryptString(new byte[] {},
                    new byte[] {}), 0).show();
            }
            dummyIntValue(0.76710075F,
                    0.4901129F, true);
            finish();
        }
    }

    /**
     * Keys rows by label. A row with a matching label is updated in place only when isActive()
     * differs, and the incoming item is then dropped; an unseen label is appended. Example: with
     * rows A and B, an A whose active flag changed updates row 0 and the count stays 2, while a
     * new C goes to index 2 and the count becomes 3.
     */
    @Override
    public void onItem(ListItem item) {
        if (selectedCountText.getVisibility() != View.VISIBLE) {
            selectedCountText.setVisibility(View.VISIBLE);
        }
        dummyIntValue(0.17050397F,
                0.28871185F, false);
        // Shows the size before any insertion; for a new label it is set again after the add.
        selectedCountText.setText(String.valueOf(items.size()));
        int index = 0;
        while (index < items.size()) {
            ListItem existingItem = items.get(index);
            if (existingItem.getLabel().equals(item.getLabel())) {
                if (existingItem.isActive() != item.isActive()) {
                    noOpMarker(1179255141,
                            false, 1528270947);
                    existingItem.setActive(item.isActive());
                    adapter.notifyItemChanged(index);
                }
                return;
            }
            index++;
        }
        dummyIntValue(0.8520668F,
                0.31450033F, true);
        items.add(item);
        adapter.notifyItemInserted(items.size() - 1);
        selectedCountText.setText(String.valueOf(items.size()));
    }

    /**
     * Switches the screen to its finished state: the progress bar becomes INVISIBLE and keeps its
     * layout space, the clean button appears, and every row is rebound.
     */
    @Override
    public void onProgress(long size) {
        statusText.setText(StringFogHelper.decryptString(new byte[] {},
                new byte[] {}));
        noOpMarker(-1937825273,
                false, -1376352961);
        progressBar.setVisibility(View.INVISIBLE);
        cleanButton.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reports progress while the work runs: the label goes to the current path view, progress goes
     * to the bar, and the size is split the same way as in updateSizeText, so a size that does not
     * split into two parts leaves the previous values.
     */
    @Override
    public void onEvent(int progress, String label, long size) {
        currentPathText.setText(label);
        noOpMarker(765808418,
                false, -757149631);
        progressBar.setProgress(progress);
        String[] sizeParts = FileUtils2.formatSize(size).split(" ");
        if (sizeParts.length == 2) {
            dummyIntValue(0.5170313F,
                    0.005399704F, true);
            sizeNumberText.setText(sizeParts[0]);
            sizeUnitText.setText(sizeParts[1]);
        }
    }

    /** Returns a constant; the arguments are ignored. */
    public static int dummyIntValue(float gravity, float anchorHeight, boolean clipToPadding) {
        return -352655435;
    }

    /** Does nothing. */
    public static void noOpMarker(int a, boolean b, int c) {
    }
}
