package com.telderix.xingyaolaidian;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page that the URL launcher opens with a signed URL; the first commit holds no content for it.
 */
public class ubamanikun extends AppCompatActivity {
}
