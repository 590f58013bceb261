package com.telderix.xingyaolaidian;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The landing page that the ad router opens for type 2 with its AdInfo3; the first commit holds no content for it.
 */
public class AdInfoActivity extends AppCompatActivity {
}
