package com.telderix.xingyaolaidian;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page that the pinned widget opens on a tap; the first commit holds no content for it.
 */
public class WidgetActivity extends AppCompatActivity {}
