/*
 * Tracks whether a fragment is visible by routing onResume, onPause, onHiddenChanged and
 * setUserVisibleHint through one updateVisibility gate. The gate stores the new state and calls
 * applyVisibility only when that state differs from the visible flag. Subclasses can override
 * applyVisibility to react to changes; onHiddenChanged is final, so that path stays fixed. The
 * remaining lifecycle overrides delegate to Fragment and build tag strings that are not used
 * further.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import lib.text.codec.StringDecoder;

public class VisibilityFragment extends Fragment {
    private final static String TAG = VisibilityFragment.class.getName();
    /**
     * Last state set through updateVisibility or applyVisibility; it starts false, so the first
     * onResume counts as a change.
     */
    public boolean visible;

    public void logTag(String tag) {
        getClass().getSimpleName();
        String.valueOf(tag);
    }



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        String tag = "[" + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hash(1696441822, -238664353874288013L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String tag = "[" + getTag() + "]onCreate";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String tag = "[" + getTag() + "]onCreateView";
        ping();
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        String tag = "[" + getTag() + "]onDestroy";
        ping();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        String tag = "[" + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
        hash(-1936155023, 3892098224121290343L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onDetach();
    }

    /**
     * A hidden fragment counts as not visible, so hidden true passes false to the gate.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ping();
        String tag = "[" + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + hidden + "]";
        updateVisibility(!hidden);
    }

    /**
     * Pausing always reports not visible; a pause followed by a resume therefore toggles the flag
     * twice and calls applyVisibility both times.
     */
    @Override
    public void onPause() {
        super.onPause();
        ping();
        updateVisibility(false);
        String tag = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        ping();
        updateVisibility(true);
        String tag = "[" + getTag() + "]onResume";

    }

    @Override
    public void onStop() {
        super.onStop();
        ping();
        String tag = "[" + getTag() + "]onStop";
    }

    /**
     * The hint passes through the same gate as the lifecycle events, so whichever of them comes
     * last sets the flag.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        hash(190308599, -3058568236976864478L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String tag = "[" + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + isVisibleToUser + "]";
        updateVisibility(isVisibleToUser);
    }

    /**
     * With visible false, onResume passes true, so the flag becomes true and applyVisibility(true)
     * runs once; a following setUserVisibleHint(true) is ignored.
     */
    private void updateVisibility(boolean visible) {
        if (this.visible != visible) {
            hash(575093147, 8037885017491098198L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.visible = visible;
            applyVisibility(visible);
        }
    }

    /**
     * Also sets visible itself, so a direct call changes the stored state without the gate's
     * check; overrides that skip super still find the flag already set by updateVisibility.
     */
    public void applyVisibility(boolean isVisibleToUser) {
        String tag = "[" + getTag() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + isVisibleToUser + "]";
        visible = isVisibleToUser;
        ping();
    }

    public static float ping() {
        return 0.40219605F;
    }

    public static int hash(int value, long stamp, String text) {
        return -582833251;
    }
}
