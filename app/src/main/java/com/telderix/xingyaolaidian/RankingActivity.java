package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.app.dialer.R;

/**
 * The drama home's ranking page: the ranking panel ({@link ContentPanelLayout}) of the drama source
 * that the home passes.
 */
public class RankingActivity extends BaseActivity {
    static final String EXTRA_SOURCE = "source";

    public static void start(Activity activity, DramaSource source) {
        activity.startActivity(new Intent(activity, RankingActivity.class).putExtra(EXTRA_SOURCE, source));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ranking;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        DramaSource source = getSerializableFromIntent(EXTRA_SOURCE, DramaSource.class);
        if (source == null) {
            finish();
            return;
        }
        ContentPanelLayout panel = findViewById(R.id.ranking_panel);
        panel.setModel(source);
    }
}
