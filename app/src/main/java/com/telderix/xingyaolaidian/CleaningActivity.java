package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.app.dialer.R;

/**
 * 清理页: 扫描页选中的垃圾清理后打开, 告知清理完成
 */
public class CleaningActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView doneText = new TextView(this);
        doneText.setGravity(Gravity.CENTER);
        doneText.setText(R.string.clean_done);
        setContentView(doneText);
    }
}
