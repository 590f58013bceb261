package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import app.ads.XorStrings;
import cn.app.dialer.R;

/**
 * The page that the drama player opens to unlock an episode, for a result: the unlock panel
 * ({@link UnlockOverlayView}) of the play record, set as the play page sets it; an unlock answers the
 * unlocked episode and its block, anything else answers none.
 */
public class UnlockActivity extends BaseActivity {
    static final String EXTRA_RECORD = "record";
    static final String EXTRA_INDEX = "index";
    static final String EXTRA_START_BLOCK = "start_block";
    static final String EXTRA_BLOCK_SIZE = "block_size";
    static final String EXTRA_SUB_BLOCK_SIZE = "sub_block_size";

    public static void launch(Activity activity, ActivityResultLauncher<Intent> launcher, RecordItem record,
                              int index, int startBlock, int blockSize, int subBlockSize) {
        launcher.launch(new Intent(activity, UnlockActivity.class)
                .putExtra(EXTRA_RECORD, record)
                .putExtra(EXTRA_INDEX, index)
                .putExtra(EXTRA_START_BLOCK, startBlock)
                .putExtra(EXTRA_BLOCK_SIZE, blockSize)
                .putExtra(EXTRA_SUB_BLOCK_SIZE, subBlockSize));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_unlock;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        RecordItem record = intent.getParcelableExtra(EXTRA_RECORD);
        if (record == null) {
            finish();
            return;
        }
        int index = intent.getIntExtra(EXTRA_INDEX, 0);
        int startBlock = intent.getIntExtra(EXTRA_START_BLOCK, -1);
        int blockSize = intent.getIntExtra(EXTRA_BLOCK_SIZE, 0);
        UnlockOverlayView panel = findViewById(R.id.unlock_panel);
        panel.setBlockInfo(record, startBlock, blockSize, intent.getIntExtra(EXTRA_SUB_BLOCK_SIZE, 0));
        panel.show(this, index, new UnlockOverlayView.UnlockCallback() {
            @Override
            public void onFinished(boolean success, int from, int to) {
                if (success) {
                    // read back by the player under these keys, in this order
                    setResult(RESULT_OK, new Intent()
                            .putExtra(XorStrings.decode(new byte[]{}, new byte[]{}), true)
                            .putExtra(XorStrings.decode(new byte[]{}, new byte[]{}), index)
                            .putExtra(XorStrings.decode(new byte[]{}, new byte[]{}), startBlock)
                            .putExtra(XorStrings.decode(new byte[]{}, new byte[]{}), blockSize)
                            .putExtra(XorStrings.decode(new byte[]{}, new byte[]{}), false));
                }
                finish();
            }

            @Override
            public void cancel() {
                finish();
            }
        });
    }
}
