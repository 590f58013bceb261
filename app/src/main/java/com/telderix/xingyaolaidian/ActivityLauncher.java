package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 打开条目的详情页, 带上条目的 id 和标题
 */
public class ActivityLauncher {
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TITLE = "title";

    public static void launch(Context context, int id, String title, Class<? extends Activity> target) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, target);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
