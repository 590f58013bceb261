package com.telderix.xingyaolaidian;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page that the ad launcher opens with an ad's info; the first commit holds no content for it.
 */
public class SplashActivity2 extends AppCompatActivity {
}
