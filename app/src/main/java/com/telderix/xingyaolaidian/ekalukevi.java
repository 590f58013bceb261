package com.telderix.xingyaolaidian;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page that the call-show task opens once the task is finished; the first commit holds no content for it.
 */
public class ekalukevi extends AppCompatActivity {
}
