package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page that the daily check-in opens when its check-in is refused; the first commit holds no
 * content for it.
 */
public class vihunuc extends AppCompatActivity {

    public static void launch(Activity activity, String id) {
        activity.startActivity(new Intent(activity, vihunuc.class));
    }
}
