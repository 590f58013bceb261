package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page that shows the drama feed of {@link DrawFragment} on its own, with its close button.
 */
public class DrawActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, DrawFragment.newInstance()).commit();
        }
    }
}
