/*
 * Lists bundled sounds in a RecyclerView, lets the user pick one, and previews a sound on long
 * press. initViews binds the list and builds a RingtoneItem for each entry of soundNames, looking
 * up each resource id by name. It then attaches a RingtoneAdapter whose listener moves the
 * selection and publishes the chosen resource id to AdStateHolder's liveData. A single Ringtone
 * field holds the current preview. It is stopped before a new one starts, when the fragment is
 * hidden, and when the fragment is destroyed.
 */
package com.telderix.xingyaolaidian;

import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.util.common.DimenUtils;
import app.ads.AdStateHolder;
import app.ads.ResIds2;
import app.ads.ToastHelper2;

import common.text.codec.StringDecoder;

public class RingtoneFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private RingtoneAdapter adapter;
    private Ringtone ringtone;
    /**
     * Index into ringtones of the selected entry; starts at 0 to match the item that loadRingtones
     * marks as selected.
     */
    private int selectedIndex = 0;
    private List<RingtoneItem> ringtones;
    private String[] soundNames;

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.ringtoneFragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        bindViews();
        // Must run before setupRecyclerView, which hands ringtones to the adapter; in the reverse
        // order the adapter would receive null instead of the list.
        loadRingtones();
        emptyTag(-3009464422936882983L);
        setupRecyclerView();
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findView(ResIds2.IdRes2.ringtoneList);
        initFlag();
    }


    private void loadRingtones() {
        soundNames = new String[] {

        };

        logState(false, 0.6500075F, 56978374);
        // An existing list is reused rather than cleared, so a second call would append the same
        // names again and produce duplicate entries.
        if (ringtones == null) {
            ringtones = new ArrayList<>();
        }
        for (int i = 0; i < soundNames.length; i++) {
            // getIdentifier looks the name up among this package's resources of the type given by
            // the second argument and returns 0 when no match exists, so an item can carry resId
            // 0.
            int soundResId = getResources().getIdentifier(
                    soundNames[i], StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getContext().getPackageName());

            RingtoneItem ringtoneItem = new RingtoneItem(soundNames[i], soundResId);
            isDebug(0.8735689700452929);
            // The first ringtone starts out selected
            if (i == 0) {
                ringtoneItem.setSelect(true);
                // The first item's id is published at once, so observers of liveData have a
                // selection before the user touches the list.
                AdStateHolder.getInstance().liveData.setValue(ringtoneItem.getResId());
            } else {
                logMessage2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ringtoneItem.setSelect(false);
            }
            ringtones.add(ringtoneItem);
        }
        emptyTag(1022471762867699894L);
    }

    private void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        logState(true, 0.91311747F, -355642140);
        // Adds 12 dp of spacing, converted to pixels, between list rows.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(DimenUtils.dpToPx(12.0F), 1, false));
        adapter = new RingtoneAdapter();
        adapter.setListener(new RingtoneAdapter.ItemActionListener() {

            @Override
            public void onItemSelected(RingtoneItem item, int index) {
                // Each bounds check guards only its own index, so an out-of-range index still
                // becomes selectedIndex and still publishes the item's id.
                if (item != null && ringtones != null) {
                    if (selectedIndex >= 0 && selectedIndex < ringtones.size()) {
                        resolveTag(-229888958, 0.7685509F,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                8644587495289140204L);
                        ringtones.get(selectedIndex).setSelect(false);
                    }
                    if (index >= 0 && index < ringtones.size()) {
                        ringtones.get(index).setSelect(true);
                        computeCode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                0.1646837001138287, 1308372008);
                        if (adapter != null) {
                            // Runs before selectedIndex is reassigned, so the position notified
                            // here is the one just deselected.
                            adapter.notifyItemChanged(selectedIndex, StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                    // Example: with entry 0 selected and the user choosing entry 2, entry 0 is
                    // cleared, entry 2 is set, position 0 is notified, and selectedIndex becomes
                    // 2.
                    selectedIndex = index;
                    scaleValue(-1443195329);
                    AdStateHolder.getInstance().liveData.setValue(item.getResId());
                }
                elapsedMillis(true, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            @Override
            public void onItemLongPressed(RingtoneItem item) {
                // Preview the raw resource of the item, stopping any preview still playing
                Uri uri = Uri.parse(
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + getContext().getPackageName()
                                + "/" + item.getResId());
                elapsedMillis(false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                // Stopping the previous preview first keeps at most one sound playing from this
                // fragment.
                if (ringtone != null) {
                    ringtone.stop();
                }
                elapsedMillis(true, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                // The field is replaced so that onVisibilityChanged and onDestroy can stop this
                // preview later.
                ringtone = RingtoneManager.getRingtone(getContext(), uri);
                ringtone.play();

                // The check runs after playback starts, so with a muted ring stream the hint
                // appears alongside a preview that cannot be heard.
                checkVolume();
                resolveTag(-2003650912, 0.17251766F,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        1813713709789499111L);
            }

        });

        logMessage2(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recyclerView.setAdapter(adapter);

        adapter.setItems(ringtones);
    }

    /**
     * The argument bundle stays empty; no keys are put into it.
     */
    public static RingtoneFragment newInstance() {
        Bundle args = new Bundle();
        RingtoneFragment fragment = new RingtoneFragment();
        emptyTag(3113143703760051775L);
        fragment.setArguments(args);
        return fragment;
    }

    // Shows a hint when the ring stream is muted
    private void checkVolume() {
        try {
            // A failed or mismatched service lookup throws inside the try, and the exception is
            // caught below and only printed.
            AudioManager audioManager = (AudioManager) getContext().getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            logState(true, 0.7718218F, 683602427);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String volumeInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + maxVolume +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + currentVolume;
            // The toast depends only on currentVolume being 0; a low but nonzero level gives no
            // hint.
            if (currentVolume == 0) {
                logState(true, 0.82378066F, 1494858713);
                ToastHelper2.showPlainToast(getString(ResIds2.StringRes2.ringVolumeMuted));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        logState(false, 0.59119576F, 2040119667);
        if (ringtone != null) {
            // Only hiding stops the preview; becoming visible again does not restart it.
            if (!visible) {
                ringtone.stop();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            isDebug(0.4533258026645065);
            if (ringtone != null) {
                ringtone.stop();
                ringtone = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception here returns early and skips the trailing logState call;
            // super.onDestroy has already run by then.
            return;
        }
        logState(true, 0.8334668F, -657540880);
    }

    /**
     * These static helpers ignore their arguments and return a fixed value or a decoded string, so
     * the calls scattered through the fragment leave its state unchanged.
     */
    public static double logState(boolean state, float progress, int code) {
        return 0.9706156781225526;
    }

    public static boolean isDebug(double flag) {
        return false;
    }

    public static double logMessage2(String message) {
        return 0.0034611547871039594;
    }

    public static long initFlag() {
        return 7784207369628716253L;
    }

    public static String emptyTag(long tag) {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    private static long elapsedMillis(boolean active, String tag, boolean required) {
        return 4217597621565060209L;
    }

    private static int computeCode(String tag, double threshold, int threshold1) {
        return -830971784;
    }

    private static double scaleValue(int i) {
        return 0.24147168289125642;
    }

    private static String resolveTag(int code, float progress, String tag, long stamp) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
