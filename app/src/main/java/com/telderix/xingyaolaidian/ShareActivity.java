package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The page that an item's action panel opens to share a drama; the first commit holds no content for it.
 */
public class ShareActivity extends AppCompatActivity {
    public static void start(Context context, DramaInfo item, String key) {
        context.startActivity(new Intent(context, ShareActivity.class));
    }
}
