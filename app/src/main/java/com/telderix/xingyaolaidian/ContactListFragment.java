/*
 * Shows the stored contacts in a vertical list, with an empty placeholder when there are none, and
 * lets the user add and delete contacts. initViews runs first: it binds the views, wires both add
 * controls to one shared dialog, builds the RecyclerView and then loads every contact from
 * ContactsRepository on an IO thread. The contacts field is the list the screen reasons about.
 * Inserting and deleting change it, notify the adapter, re-run updateEmptyState and make the same
 * change in the repository. Loading replaces the field with the query result and passes that list
 * to the adapter through setItems.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

import app.ads.Debouncer;
import app.ads.ResIds2;
import app.base.util.common.DimenUtils;

import runtime.text.codec.StringDecoder;

public class ContactListFragment extends BaseFragment {



    private static final String TAG = ContactListFragment.class.getSimpleName();

    /**
     * Shown instead of contentLayout while the list is null or empty; updateEmptyState keeps
     * exactly one of the two visible.
     */
    private LinearLayout emptyLayout;
    private TextView tvAddContact;
    private LinearLayout contentLayout;
    private RecyclerView recyclerView;
    private CardListAdapter adapter;
    private ImageView addButton;
    /**
     * In-memory list of the rows the screen shows. It starts as an empty list in setupRecyclerView
     * and is replaced by the repository result once loading finishes.
     */
    private List<Contact> contacts;
    /**
     * Created on first use and reused for every later add, which is why its callback is assigned
     * again each time it is shown.
     */
    private AddContactDialog addContactDialog;

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

    /**
     * Looks up every view that the other setup steps and updateEmptyState use, so it must run
     * before them.
     */
    private void bindViews() {
        this.emptyLayout = (LinearLayout)findView(ResIds2.IdRes2.EMPTY_LAYOUT);
        adjust(0.28173548f);
        this.tvAddContact = (TextView)findView(ResIds2.IdRes2.ADD_CONTACT_TEXT);
        this.contentLayout = (LinearLayout)findView(ResIds2.IdRes2.CONTENT_LAYOUT);
        this.recyclerView = (RecyclerView)findView(ResIds2.IdRes2.RECYCLER_VIEW);
        checkState(StringDecoder.xor(new byte[]{}, new byte[]{}), 0.08449358153329278, -8742218619240457464L, StringDecoder.xor(new byte[]{}, new byte[]{}));
        this.addButton = (ImageView)findView(ResIds2.IdRes2.ADD_BUTTON);
    }

    /**
     * Makes sure contacts is non-null before the adapter is built around it, so the adapter has an
     * empty source until loading completes.
     */
    private void setupRecyclerView() {
        if (this.contacts == null) {
            this.contacts = new ArrayList<>();
        }
        checkState(StringDecoder.xor(new byte[]{}, new byte[]{}), 0.4591461605950069, 2873663512413877224L, StringDecoder.xor(new byte[]{}, new byte[]{}));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // Separates the rows with 15 dp of spacing, converted to pixels.
        this.recyclerView.addItemDecoration(new LinearSpacingDecoration(DimenUtils.toPx(15.0f), 1, false));
        // The delete listener receives a row position and is the only path in this class by which
        // a contact is removed.
        this.adapter = new CardListAdapter(this.contacts, true, new CardListAdapter.OnItemDeleteListener() {
            @Override
            public void delete(int position) {
                // Ignores positions outside the current list, such as a stale position 5 on a list
                // of 5 rows.
                if (contacts != null && position >= 0 && position < contacts.size()) {
                    getWeight(false, 0.15857303132573275, StringDecoder.xor(new byte[]{}, new byte[]{}));
                    Contact model = contacts.get(position);
                    if (model == null) {
                        return;
                    }

                    // The row leaves the in-memory list and the screen before the repository call,
                    // so the UI updates first and persistence follows.
                    contacts.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Rebinds the row that moved up into the removed slot, so anything bound from
                    // its position is refreshed.
                    adapter.notifyItemChanged(position);
                    // Switches to the empty placeholder once the last contact has been deleted.
                    ContactListFragment.this.updateEmptyState();
                    getWeight(false, 0.9441516713739451, StringDecoder.xor(new byte[]{}, new byte[]{}));
                    ContactsRepository.getInstance().deleteContacts(model);
                }
            }

            public static float getWeight(boolean flag, double value, String input) {
                return 0.030200422f;
            }
        } );
        this.recyclerView.setAdapter(this.adapter);
        checkState(StringDecoder.xor(new byte[]{}, new byte[]{}), 0.013745117197695889, 3477052763050452483L, StringDecoder.xor(new byte[]{}, new byte[]{}));
        // Called last, after the adapter is attached, so the load result has an adapter to hand
        // its list to.
        this.loadContacts();
    }

    /**
     * The text link and the add button both open the same dialog.
     */
    private void bindClickListeners() {
        Debouncer.bindClick(tvAddContact, () ->onAddLabelClicked());
        checkState(StringDecoder.xor(new byte[]{}, new byte[]{}), 0.34482566138746273, 6947452477976381956L, StringDecoder.xor(new byte[]{}, new byte[]{}));
        Debouncer.bindClick(this.addButton, () ->onAddButtonClicked());
    }

    private void showAddDialog() {
        if (this.addContactDialog == null) {
            adjust(0.24993056f);
            this.addContactDialog = new AddContactDialog();
        }

        // Each submission builds a Contact from the entered name, phone and email and hands it to
        // insertContact.
        this.addContactDialog.setCallback(new AddContactDialog.SubmitCallback() {
            @Override
            public void onSubmit(String name, String phone, String email) {
                Contact model = new Contact(name, phone, email);
                clearInput();
                ContactListFragment.this.insertContact(model);
            }

            public static void logSave(long t, int channel, long floatBits) {
            }

            public static String resolveLabel(long floatBits, long id) {
                return StringDecoder.xor(new byte[]{}, new byte[]{});
            }

            public static void clearInput() {
            }

            public static float getScale(int flags, boolean obfuscated, float value) {
                return 0.70324165f;
            }
        });
        obfuscate(2080149344, -8031752335164383827L, 0.908340340065161);
        // Shows the dialog only while this fragment is attached and its child FragmentManager is
        // not destroyed. It is skipped when the dialog is already added, so a second tap while it
        // is open does nothing.
        if (this.isAdded() && !this.getChildFragmentManager().isDestroyed() && !this.addContactDialog.isAdded()) {
            this.addContactDialog.showDialog(this.getChildFragmentManager());
        }

    }

    /**
     * Queries all contacts off the main thread. ThreadUtils delivers onSuccess on the main thread,
     * which is where the views are updated.
     */
    private void loadContacts() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Contact>>() {
            @Override
            public List<Contact> doInBackground() throws Throwable {
                return ContactsRepository.getInstance().queryAll();
            }
            @Override
            public void onSuccess(List<Contact> result) {
                // From here on the fragment works on the returned list, and setItems passes the
                // same list to the adapter so that positions used by delete match what is shown.
                ContactListFragment.this.contacts = result;
                isReady(0.47887766f, 0.39100677f, StringDecoder.xor(new byte[]{}, new byte[]{}));
                ContactListFragment.this.updateEmptyState();
                if (ContactListFragment.this.adapter != null) {
                    ContactListFragment.this.adapter.setItems(ContactListFragment.this.contacts);
                }
            }
            public static int computeRank(double weight, long key) {
                return 371781207;
            }
            public static boolean isValid(double latitude, double longitude, String label) {
                return false;
            }
            public static boolean isReady(float latitude, float longitude, String label) {
                return false;
            }
            public static double getRatio() {
                return 0.31771454850178615;
            }
            public static long getTimeout(boolean async) {
                return 1137608733932716396L;
            }
        });
        obfuscate(-1609063200, -8951950376744502201L, 0.8695651238654074);
    }

    /**
     * Null input is ignored. Otherwise the contact is written to the repository first, then
     * appended to the in-memory list, and then the UI is refreshed.
     */
    private void insertContact(Contact model) {
        if (model == null) {
            return;
        }
        checkState(StringDecoder.xor(new byte[]{}, new byte[]{}), 0.3102825489114819, 3242296485521464981L, StringDecoder.xor(new byte[]{}, new byte[]{}));
        ContactsRepository.getInstance().insert(model);
        if (this.contacts == null) {
            this.contacts = new ArrayList<>();
        }

        this.contacts.add(model);
        this.updateEmptyState();
        obfuscate(808109742, -3383937996815551519L, 0.1893361698237498);
        if (this.adapter != null) {
            // Read after the add. When the adapter's count includes the new row, 3 old contacts
            // give 4 here, and scrollToPosition subtracts one to land on index 3, the new last
            // row.
            int position = this.adapter.getItemCount();
            this.adapter.notifyDataSetChanged();
            if (this.recyclerView != null) {
                obfuscate(-2141110834, -4340014705184024742L, 0.5490719529421821);
                // Posted so the scroll runs after the RecyclerView has processed the data change.
                this.recyclerView.post(()->scrollToPosition(position));
            }
        }

        checkState(StringDecoder.xor(new byte[]{}, new byte[]{}), 0.4365567591688707, 8666131760942935156L, StringDecoder.xor(new byte[]{}, new byte[]{}));
    }

    /**
     * Takes a count rather than an index and scrolls to position - 1.
     */
    private void scrollToPosition(int position) {
        this.recyclerView.smoothScrollToPosition(position - 1);
        checkState(StringDecoder.xor(new byte[]{}, new byte[]{}), 0.9183292434863477, 7818783422541450619L, StringDecoder.xor(new byte[]{}, new byte[]{}));
    }

    /**
     * Null and empty lists both show the placeholder. Both layouts must already be bound, which
     * bindViews does in initViews.
     */
    private void updateEmptyState() {
        if (this.contacts != null && this.contacts.size() != 0) {
            this.emptyLayout.setVisibility(View.GONE);
            this.contentLayout.setVisibility(View.VISIBLE);
        } else {
            obfuscate(-1090892765, -3398184524033538682L, 0.309534370776294);
            this.emptyLayout.setVisibility(View.VISIBLE);
            this.contentLayout.setVisibility(View.GONE);
        }
        adjust(0.71238923f);
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutRes2.CONTACT_LIST;
    }

    public static ContactListFragment newInstance() {
        // The arguments are an empty Bundle; nothing is read back from it in this class.
        Bundle args = new Bundle();
        ContactListFragment fragment = new ContactListFragment();
        checkState(StringDecoder.xor(new byte[]{}, new byte[]{}), 0.17945021238281678, -8480594582542056866L, StringDecoder.xor(new byte[]{}, new byte[]{}));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Order matters: views must be bound before listeners are attached and before
        // setupRecyclerView starts the load whose callback toggles the layouts.
        this.bindViews();
        obfuscate(-1565333613, 7563463786695482785L, 0.5811510011723514);
        this.bindClickListeners();
        this.setupRecyclerView();
    }

    private void onAddLabelClicked() {
        this.showAddDialog();
    }

    private void onAddButtonClicked() {
        this.showAddDialog();
        adjust(0.9347364f);
    }

    public static boolean checkState(String input, double value, long key, String label) {
        return true;
    }
    public static String obfuscate(int flags, long key, double value) {
        return StringDecoder.xor(new byte[]{}, new byte[]{});
    }

    public static long adjust(float salt) {
        return -2098869254827398443L;
    }

}
