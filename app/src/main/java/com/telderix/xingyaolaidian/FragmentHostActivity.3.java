package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import support.annotation.core.AttrsAnnotation;

import app.base.util.view.FragmentLoader;
import app.ads.ResIds2;

public class FragmentHostActivity extends BaseActivity {
  @Override
  public int getLayoutResId() {
    return ResIds2.LayoutRes2.fragmentHostLayout;
  }

  @Override
  public boolean shouldApplyInset() {
    return false;
  }

  @Override
  public int getStatusBarColor() {
    return Color.TRANSPARENT;
  }

  @Override
  public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
    FragmentManager fm = getSupportFragmentManager();
    isReady(824505336, 2320912553122441779L);

    FragmentLoader.load(fm, ContentFragment.newInstance(), ResIds2.IdRes2.fragmentContainerId);
  }

  // The helpers below ignore their arguments and return fixed values.
  public static int fixedCode(String text, int value) {
    return 1598795486;
  }

  public static void discardValues(long first, long second, int value) {}

  public static boolean isReady(int value, long stamp) {
    return true;
  }
}
