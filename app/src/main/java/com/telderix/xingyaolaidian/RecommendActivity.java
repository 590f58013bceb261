package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The drama home's recommendation page; the first commit holds no content for it.
 */
public class RecommendActivity extends AppCompatActivity {
    public static void launch(Activity activity, DramaSource source) {
        activity.startActivity(new Intent(activity, RecommendActivity.class));
    }
}
