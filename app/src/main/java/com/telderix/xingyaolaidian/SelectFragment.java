package com.telderix.xingyaolaidian;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;

import app.ads.Callbacks;

/**
 * The dialog that the media upload shows with the reference image while the upload is processed;
 * cancelling it tells the upload. It has no layout of its own: it shows the image alone.
 */
public class SelectFragment extends BaseDialogFragment {
    private Callbacks.Action dismissCallback;
    private String source;

    public void setDismissCallback(Callbacks.Action callback) {
        this.dismissCallback = callback;
    }

    public void showWithSource(FragmentManager manager, String source) {
        this.source = source;
        showIn(manager);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        Glide.with(imageView).load(source).into(imageView);
        return imageView;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
    }
}
