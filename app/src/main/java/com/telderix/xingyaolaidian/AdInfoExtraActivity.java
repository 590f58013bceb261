package com.telderix.xingyaolaidian;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The landing page that the ad router opens for types 4 and 5 with its AdInfo3; the first commit holds no content for it.
 */
public class AdInfoExtraActivity extends AppCompatActivity {
}
