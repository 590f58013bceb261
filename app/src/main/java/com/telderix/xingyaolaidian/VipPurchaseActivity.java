package com.telderix.xingyaolaidian;

import android.content.Context;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The VIP purchase page that the category page opens; the first commit holds no content for it.
 */
public class VipPurchaseActivity extends AppCompatActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, VipPurchaseActivity.class));
    }
}
