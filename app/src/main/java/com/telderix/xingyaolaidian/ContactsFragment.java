/*
 * Fragment that lists the phone contacts stored on the device in a pull-to-refresh RecyclerView,
 * once a runtime permission is granted. initViews binds the views, wires the permission button and
 * the refresh listener, and attaches an adapter to the shared contacts list. The first onResume
 * checks the permission and shows either the permission panel or the content. showContent
 * registers a ContentObserver on phone data and starts a CursorLoader query. The loader copies the
 * rows into contacts, hands them to the adapter, and chooses between the empty view and the list.
 * A pull-to-refresh, an observer change and a granted dialog result all end in reloadContacts.
 */
package com.telderix.xingyaolaidian;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import lib.annotation.common.NonNullValue;

import app.base.util.common.DimenUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.ads.Debouncer;
import app.ads.ResIds2;

import util.text.codec.StringDecoder;

public class ContactsFragment extends BaseFragment {

    private static final String TAG = ContactsFragment.class.getSimpleName();
    private RecyclerView contactList;
    private LinearLayout emptyView;
    private LinearLayout permissionView;
    private List<Contact> contacts;
    private CardListAdapter contactAdapter;
    private ContentResolver contentResolver;
    private ContentObserver contactsObserver;
    private SmartRefreshLayout smartRefreshLayout;
    private TextView permissionButton;
    private PermissionDialog permissionDialog;
    /**
     * Set by the first onResume, so the permission check runs once per fragment instance. Later
     * resumes return early, and fresh data comes only from a refresh, the observer or the dialog
     * callback.
     */
    private boolean initialized;
    /**
     * The CursorLoader is registered under this id. onCreateLoader builds a loader only for this
     * id, and onLoadFinished destroys it so that the next initLoader call starts a new query
     * instead of reusing the finished loader.
     */
    private int loaderId = 12;
    private LoaderManager loaderManager;

    public ContactsFragment() {
        stubInt(0.14397076824648236, -6542144356063968818L, 2072110891);
    }

    public static ContactsFragment newInstance() {
        Bundle args = new Bundle();
        stubString();
        ContactsFragment fragment = new ContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.contactsLayoutId;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The order matters: initListeners and setupRecyclerView dereference permissionButton,
        // smartRefreshLayout and contactList, so the views must be bound first.
        bindViews();
        stubConsume(0.04500568F, 0.70690876F);
        initListeners();
        setupRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (initialized) {
            return;
        }
        stubConsume(0.6973094F, 0.90750855F);
        initialized = true;
        checkPermission();
    }

    private void onRequestPermissionClick() {
        showPermissionDialog();
        stubInt(0.6925123403334057, -1644152564643664015L, -1129674133);
    }

    /**
     * One dialog instance is reused, and its callback is set again on every show. The dialog is
     * shown only when the fragment is added, its child FragmentManager is not destroyed and the
     * dialog is not already added, so it is never shown twice at once.
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new PermissionDialog();
        }
        permissionDialog.setCallback(result -> onPermissionResult(result));
        stubString();
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }

    /**
     * A denied result does nothing, and the views stay as they were.
     */
    private void onPermissionResult(boolean granted) {
        if (granted) {
            showContent();
        }
    }

    /**
     * Queries phone data rows with the given projection, selection, selection arguments and sort
     * order. CursorLoader runs the query off the main thread and delivers the cursor to
     * onLoadFinished. loaderManager is stored in a field so that the callback can destroy this
     * loader after one delivery.
     */
    private void loadContacts(String[] needPermissions, String selectSign, String[] selectionArgs, String sortString) {
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                // For any other id, or when the fragment has no context any more, this returns
                // null instead of a loader.
                if (id == loaderId && getContext() != null) {
                    loaderDouble(0.7182876984037014);
                    return new CursorLoader(getContext(), ContactsContract.CommonDataKinds.Phone.CONTENT_URI, needPermissions, selectSign, selectionArgs, sortString);
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                // contacts is the same list object that was given to the adapter's constructor, so
                // it is cleared and refilled in place rather than replaced.
                if (contacts == null) {
                    contacts = new ArrayList<>();
                }
                loaderDouble(0.7168516647550621);
                contacts.clear();
                if (data != null) {
                    // Each cursor row becomes one Contact with a name and a number read by column
                    // index. Because the query is on phone data rows, a contact with two numbers
                    // gives two entries.
                    while (data.moveToNext()) {
                        int contactNameColumn = data.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        loaderInt(0.541024995828695, 6953023018734753077L,
                                StringDecoder.decode(new byte[]{}, new byte[]{}), 0.12414116F);
                        int contactNumberColumn = data.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Contact contactsBean = new Contact();
                        contactsBean.setName(data.getString(contactNameColumn));
                        loaderDouble(0.22418942968152133);
                        contactsBean.setNumber(data.getString(contactNumberColumn));
                        contacts.add(contactsBean);
                    }
                    loaderInt(0.7231244459238297, -3178204848188677923L,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8099196F);
                    // The cursor is closed once its rows are copied, so nothing below may read
                    // data.
                    data.close();
                }
                // Destroying the loader after one result means each reloadContacts call issues a
                // new query.
                if (loaderManager != null) {
                    loaderManager.destroyLoader(loaderId);
                }

                if (contactAdapter != null) {
                    contactAdapter.setItems(contacts);
                }
                loaderDouble(0.1695096081858386);
                // An empty result shows the empty view and hides the list; a single row or more
                // does the opposite.
                if (contacts.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                    contactList.setVisibility(View.GONE);
                } else {
                    loaderDouble(0.7670651231572372);
                    emptyView.setVisibility(View.GONE);
                    contactList.setVisibility(View.VISIBLE);
                }
                // Both the refresh and the load-more indicators are finished, so the pull gesture
                // that started this load stops spinning.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                loaderDouble(0.9239762962869309);
            }

            public static double loaderDouble(double value) {
                return 0.5647979867091806;
            }

            public static int loaderInt(double value, long stamp, String label, float factor) {
                return 1579585962;
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
        stubInt(0.31445863360869986, -333123964504938634L, -939686329);
    }

    /**
     * The permission panel is hidden, and the empty view stays visible until the loader reports
     * rows. Then the observer is hooked up and the first load starts.
     */
    private void showContent() {
        emptyView.setVisibility(View.VISIBLE);
        stubString();
        permissionView.setVisibility(View.GONE);
        contactList.setVisibility(View.GONE);

        registerObserver();
        reloadContacts();
        stubString();
    }

    /**
     * Registers at most one observer per fragment; when one already exists, the method returns at
     * once. The observer watches only the phone data URI itself (notifyForDescendants is false)
     * and calls reloadContacts on every change. It is built with the handler field, so onChange
     * runs on that handler's thread.
     */
    public void registerObserver() {
        if (contactsObserver != null) {
            return;
        }
        stubString();
        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }
        contactsObserver = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                observerDouble();
                reloadContacts();
            }

            public static void observerConsume(int count, boolean flag, long stamp, double value) {}

            public static double observerDouble() {
                return 0.06494174325812352;
            }

            public static boolean observerCheck(long start, long end, int count, String label) {
                return true;
            }
        };
        contentResolver.registerContentObserver(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, false, contactsObserver);
        stubString();
    }

    /**
     * A load starts only while the permission is granted. Otherwise the refresh indicators are
     * finished, so a pull gesture does not hang.
     */
    private void reloadContacts() {
        if (PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stubConsume(0.2903871F, 0.24433655F);
            loadContacts(new String[]{},
                    null,
                    null,
                    null
            );
        } else {
            stubConsume(0.41875547F, 0.5317617F);
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }
    }

    private void bindViews() {
        emptyView = findView(ResIds2.IdRes2.emptyViewId);
        stubString();
        permissionView = findView(ResIds2.IdRes2.permissionViewId);
        permissionButton = findView(ResIds2.IdRes2.permissionButtonId);
        smartRefreshLayout = findView(ResIds2.IdRes2.refreshLayoutId);
        contactList = findView(ResIds2.IdRes2.contactListId);
    }

    private void initListeners() {
        // The permission button goes through Debouncer so that rapid taps do not stack dialog
        // requests; a pull-to-refresh reloads the contacts directly.
        Debouncer.setOnClick(permissionButton, () -> onRequestPermissionClick());

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull @NonNullValue RefreshLayout refreshLayout) {
                reloadContacts();
            }

            public static String listenerLabel() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static double listenerDouble() {
                return 0.9576913066037024;
            }

            public static float listenerFloat() {
                return 0.66611105F;
            }

            public static float listenerRatio(float first, float second) {
                return 0.8635289F;
            }

            public static long listenerLong(String first, String second) {
                return -8030369831859607533L;
            }
        });
        stubInt(0.03259528333580575, -6175845654557899306L, -93543895);
    }

    private void setupRecyclerView() {
        // Load-more is turned off because one query returns the whole list; only pull-to-refresh
        // stays active.
        smartRefreshLayout.setEnableLoadMore(false);
        stubConsume(0.8438346F, 0.55878973F);
        if (contacts == null) {
            contacts = new ArrayList<>();
        }

        contactList.setLayoutManager(new LinearLayoutManager(getContext()));
        contactList.addItemDecoration(new LinearSpacingDecoration(DimenUtils.dp(15), 1, false));
        // The adapter is kept in contactAdapter so that onLoadFinished can push new items to it.
        contactList.setAdapter(contactAdapter = new CardListAdapter(contacts, false, null));
        stubConsume(0.31248456F, 0.38264376F);
    }

    /**
     * Without the permission, only the permission panel is visible; with it, showContent decides
     * the visible views.
     */
    private void checkPermission() {
        if (!PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stubString();
            permissionView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            contactList.setVisibility(View.GONE);
        } else {
            stubString();
            showContent();
        }
    }

    @Override
    public void onDestroy() {
        // The observer is unregistered only if registerObserver ran; otherwise both fields are
        // null and this step is skipped.
        if (contentResolver != null && contactsObserver != null) {
            contentResolver.unregisterContentObserver(contactsObserver);
        }
        stubString();
        super.onDestroy();
    }

    public static int stubInt(double value, long stamp, int count) {
        return 265887440;
    }

    public static String stubString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void stubConsume(float first, float second) {}
}
