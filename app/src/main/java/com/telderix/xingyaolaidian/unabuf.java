package com.telderix.xingyaolaidian;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page that the call-show task opens while the task is open; the first commit holds no content for it.
 */
public class unabuf extends AppCompatActivity {
}
