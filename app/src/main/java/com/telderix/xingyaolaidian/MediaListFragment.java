/*
 * Loads a media list through the AndroidX LoaderManager and reloads it whenever content at a
 * subclass-supplied URI changes. loadFileList registers a ContentObserver, then starts the loader.
 * Each change notification destroys and re-creates the loader, so createCursorLoader builds a
 * fresh query whose cursor goes to swapCursor before the summary and tab state are refreshed.
 * onDestroy unregisters the observer, destroys the loader and clears the handler's queue before
 * the parent teardown.
 */
package com.telderix.xingyaolaidian;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import meta.annotation.core.AdSource;

public abstract class MediaListFragment extends BaseFileListFragment<ImageItem>
{
    private LoaderManager loaderManager;
    private ContentResolver resolver;
    private ContentObserver observer;
    private Handler observerHandler;

    public void registerObserver()
    {
        // Returning early when an observer exists keeps repeated loadFileList calls from
        // registering a second observer.
        if (observer != null) return;
        if (resolver == null)
        {
            // getActivity() is dereferenced directly, so this assumes the fragment is attached
            // when first called.
            resolver = getActivity().getContentResolver();
        }

        // A Handler built with no arguments binds to the calling thread's Looper, so onChange runs
        // on that thread.
        observerHandler = new Handler();
        observer = new ContentObserver(observerHandler)
        {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri)
            {
                super.onChange(selfChange, uri);
                reloadLoader();
            }
        };
        // Passing false limits notifications to this exact URI, not its descendants.
        resolver.registerContentObserver(getNotifyUri(), false, observer);
    }

    @Override
    public void loadFileList()
    {
        registerObserver();
        restartLoader();
    }

    private void restartLoader()
    {
        if (loaderManager == null)
        {
            loaderManager = LoaderManager.getInstance(this);
        }
        // initLoader reuses a live loader with the same id instead of calling onCreateLoader
        // again.
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>()
        {
            @NonNull
            @Override
            public @AdSource Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args)
            {
                if (id == getLoaderId())
                {
                    return createCursorLoader();
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data)
            {
                swapCursor(data);
                updateSummary();
                updateTabState();
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader)
            {
            }
        });
    }

    public void reloadLoader()
    {
        if (loaderManager != null)
        {
            // Destroying first makes the following initLoader run a new query instead of returning
            // the existing loader.
            loaderManager.destroyLoader(getLoaderId());
        }
        restartLoader();
    }

    @Override
    public void onDestroy()
    {
        if (observer != null && resolver != null)
        {
            resolver.unregisterContentObserver(observer);
        }

        if (loaderManager != null)
        {
            loaderManager.destroyLoader(getLoaderId());
        }

        if (observerHandler != null)
        {
            // Clears pending onChange deliveries so none reach reloadLoader after teardown.
            observerHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public boolean needsManageStorage()
    {
        return true;
    }

    public abstract int getLoaderId();
    public abstract CursorLoader createCursorLoader();
    public abstract Uri getNotifyUri();
    public abstract void swapCursor(Cursor data);
}
