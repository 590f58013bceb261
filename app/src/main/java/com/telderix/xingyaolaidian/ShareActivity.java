package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Shares a drama from an item's action panel: its title and introduction go to the system's share
 * sheet.
 */
public final class ShareActivity {

    private ShareActivity() {
    }

    public static void start(Context context, DramaInfo item, String key) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, item.title)
                .putExtra(Intent.EXTRA_TEXT, item.title + "\n" + item.introduce);
        Intent chooser = Intent.createChooser(send, item.title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
