/*
 * Shows the typewriter screen by inflating its layout and keeping a reference to the
 * TypinganimView; the view starts its own animation when it is constructed.
 */
package com.gallalia.typinganim;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.benz.typinganim.R;

public class TypingAnimActivity extends AppCompatActivity {
    private TypinganimView animView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_typinganim);
        setTitle("Typewriter");
        animView = findViewById(R.id.anim_view);
    }
}
