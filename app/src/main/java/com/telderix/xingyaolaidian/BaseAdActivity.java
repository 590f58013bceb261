package com.telderix.xingyaolaidian;

import androidx.fragment.app.FragmentActivity;

public abstract class BaseAdActivity extends FragmentActivity {
}
