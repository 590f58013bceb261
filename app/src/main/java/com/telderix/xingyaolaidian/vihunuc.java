package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page that the daily check-in ({@link DailyCheckinActivity}) opens when its check-in is refused.
 * Nothing in the code opens that check-in page or says what this one shows, so it is kept empty.
 */
public class vihunuc extends AppCompatActivity {

    public static void launch(Activity activity, String id) {
        activity.startActivity(new Intent(activity, vihunuc.class));
    }
}
