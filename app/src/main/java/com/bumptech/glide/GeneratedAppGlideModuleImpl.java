package com.bumptech.glide;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import app.ads.ImageRequestManager;

/**
 * The app's Glide module, in the form Glide's annotation processor gives it (Glide finds it by this
 * name): it makes the app's request managers, so that the image loader's managers and requests
 * ({@link app.ads.ImageLoader}, {@link ImageRequestManager}) are the ones Glide hands out.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return ImageRequestManager::new;
    }
}
