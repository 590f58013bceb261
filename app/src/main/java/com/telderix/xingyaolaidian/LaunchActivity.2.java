package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.base.util.common.StringUtils;
import app.base.util.activity.ActivityStack;
import app.ads.EventBuilder;
import app.ads.ResIds;
import app.ads.XorStrings;

public class LaunchActivity extends BaseToolbarActivity {
    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.activityLaunch;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // results are not used
        XorStrings.decrypt(new byte[]{}, new byte[]{});
        XorStrings.decrypt(new byte[]{}, new byte[]{});
        EventBuilder.create(XorStrings.decrypt(new byte[]{},new byte[]{})).put(XorStrings.decrypt(new byte[]{},new byte[]{}),XorStrings.decrypt(new byte[]{},new byte[]{})).send();
        String targetClassName = ActivityStack.getTargetClassName();
        if (!StringUtils.isEmpty(targetClassName)) {
            try {
                Intent intent = new Intent(this, Class.forName(targetClassName));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                finish();
            }
        }
    }
}
