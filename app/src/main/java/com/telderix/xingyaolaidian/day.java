package com.telderix.xingyaolaidian;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page that the fragment module ({@code app.ads.FragmentModule}) opens on a long press. That module
 * is registered only under a hidden module name and its action comes from the server's config, and
 * nothing in the code says what the page shows, so it is kept empty.
 */
public class day extends AppCompatActivity {
}
