/*
 * Extends the AndroidX FileProvider so that, when the provider is created, the application service
 * from ServiceLocator is first initialized with the application context before the normal provider
 * setup runs.
 */
package com.telderix.xingyaolaidian;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.ads.ServiceLocator;

import lib.text.codec.StringDecoder;

    public class AppFileProvider2 extends FileProvider {
        @Override
        public boolean onCreate() {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // 在 Provider 创建时初始化应用服务
            ServiceLocator.getAppService().init((Application) getContext().getApplicationContext());
            return super.onCreate();
        }
    }
