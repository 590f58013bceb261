package com.telderix.xingyaolaidian;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The tool page that the web bridge opens for tabs 2 to 6; the first commit holds no content for it.
 */
public class ToolPageActivity extends AppCompatActivity {
}
