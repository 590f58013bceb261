package com.telderix.xingyaolaidian;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The detail page that the feed opens for a tapped show; the first commit holds no content for it.
 */
public class ShowDetailActivity extends AppCompatActivity {}
