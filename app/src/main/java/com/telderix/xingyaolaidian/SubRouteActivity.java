package com.telderix.xingyaolaidian;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page that the drama sub-route opens; the first commit holds no content for it.
 */
public class SubRouteActivity extends AppCompatActivity {
}
