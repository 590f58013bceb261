package com.telderix.xingyaolaidian;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The tool page that the web bridge opens for tabs 2 to 6. Those tabs are reached only through hidden
 * tab names in a page's URL, and nothing in the code says what the page shows, so it is kept empty.
 */
public class ToolPageActivity extends AppCompatActivity {
}
