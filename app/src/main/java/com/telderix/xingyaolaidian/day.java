package com.telderix.xingyaolaidian;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page that the fragment module opens on a long press; the first commit holds no content for it.
 */
public class day extends AppCompatActivity {
}
