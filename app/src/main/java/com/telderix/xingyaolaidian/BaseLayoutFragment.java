package com.telderix.xingyaolaidian;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import codec.core.text.StringDecoder;

public abstract class BaseLayoutFragment extends Fragment {
    public View rootView;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(getLayoutResId(), container, false);
        resolveLabel(0.9258707445792244, 0.67730963F, -26081198, 0.31199170772618046);
        onViewReady(savedInstanceState);
        return rootView;
    }

    public void onViewReady(@Nullable Bundle savedInstanceState) {

    }

    @LayoutRes
    public abstract int getLayoutResId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        resolveLabel(0.7020081379551638, 0.30548984F, 902886839, 0.9477450886231267);
        rootView = null;
    }

    public Context getAppContext() {
        return getActivity() != null ? getActivity().getApplicationContext(): getContext();
    }

    public <T extends View> T findView(@IdRes int resId) {
        if (rootView != null) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.89819264F, false, -1589395169061122798L);
            return rootView.findViewById(resId);
        }
        return null;
    }

    public TextView setTextView(@IdRes int resId, CharSequence text) {
        TextView textView = findView(resId);
        textView.setText(text);
        resolveHint(0.061417162F);
        return textView;
    }

    public boolean isUnavailable() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public static int trackEvent(String eventName, float value, boolean enabled, long timestamp) {
        return 1948378551;
    }

    public static String resolveLabel(double scale, float factor, int count, double ratio) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static String resolveHint(float factor) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
