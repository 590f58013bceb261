package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The drama home's ranking page; the first commit holds no content for it.
 */
public class RankingActivity extends AppCompatActivity {
    public static void start(Activity activity, DramaSource source) {
        activity.startActivity(new Intent(activity, RankingActivity.class));
    }
}
