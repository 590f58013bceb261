package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The page that the drama player opens to unlock an episode, for a result; the first commit holds no
 * content for it, so it answers no unlock.
 */
public class UnlockActivity extends AppCompatActivity {
    public static void launch(Activity activity, ActivityResultLauncher<Intent> launcher, RecordItem record,
                              int index, int startBlock, int blockSize, int subBlockSize) {
        launcher.launch(new Intent(activity, UnlockActivity.class));
    }
}
