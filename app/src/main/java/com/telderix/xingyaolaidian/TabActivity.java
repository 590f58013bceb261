package com.telderix.xingyaolaidian;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings page that the home tabs open; the first commit holds no content for it.
 */
public class TabActivity extends AppCompatActivity {}
