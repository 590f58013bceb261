/*
 * Lets the user pick one phone contact and remember that choice between visits. init reads a saved
 * choice as JSON from the default MMKV store. It then starts a CursorLoader over the phone rows of
 * ContactsContract, and onLoadFinished turns each row into a ContactItem, marking the one whose
 * raw contact id matches the saved choice. The list and the marked position go to the adapter.
 * Tapping the hint view stores the selected item back to MMKV, sets result 4001 and finishes; the
 * back button finishes without storing anything.
 */
package com.telderix.xingyaolaidian;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import support.annotation.core.AttrsAnnotation;

import app.base.util.common.StringUtils;
import app.ads.JsonUtils;
import app.base.util.common.DimenUtils;
import app.ads.Debouncer;
import app.ads.ResIds2;

import lib.text.codec.StringDecoder;

@Deprecated
public class ContactPickerActivity extends BaseActivity {
  private static final String TAG = ContactPickerActivity.class.getSimpleName();
  private RecyclerView contactList;
  private ImageView backButton;
  private TextView hintView;
  private LoaderManager loaderManager;
  private ContactAdapter adapter;
  /**
   * Identifies the single loader. onCreateLoader builds a loader only for this id, and
   * onLoadFinished destroys the loader by the same id.
   */
  private int loaderId = 11;
  /**
   * Stays null until the first load finishes. In that case saveSelection stores nothing and only
   * finishes.
   */
  private List<ContactItem> contacts;
  /**
   * The previously saved choice. When it is null, or its raw contact id is empty, no row is
   * marked.
   */
  private ContactItem selectedContact;

  @Override
  public int getLayoutResId() {
    return ResIds2.LayoutRes2.contactPickerLayout;
  }

  @Override
  public int getStatusBarColor() {
    return getResources().getColor(ResIds2.ColorRes2.statusBarColorId);
  }

  @Override
  public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
    // initView runs first so the adapter exists before the load started in init can deliver rows
    // to it.
    initView();
    mixRatio(1272623122, 0.057306248813337235, -9080835207261254073L, -6655479907617705987L);
    init();
  }

  private void initView() {
    backButton = findViewById(ResIds2.IdRes2.backButtonId);
    stampCode(9033052642351039001L);

    hintView = findViewById(ResIds2.IdRes2.hintViewId);

    contactList = findViewById(ResIds2.IdRes2.contactListId);
    contactList.setLayoutManager(new LinearLayoutManager(this));
    flagRatio(StringDecoder.decode(new byte[] {}, new byte[] {}), false);

    // A 25dp gap converted to pixels and used as the spacing between contact rows.
    int spacing = DimenUtils.dpToPx(25.0F);
    contactList.addItemDecoration(new LinearSpacingDecoration(spacing, 1, false));

    adapter = new ContactAdapter();
    contactList.setAdapter(adapter);

    setupClicks();
  }

  private void setupClicks() {
    Debouncer.bindClick(backButton, this::closePicker);
    labelCode(StringDecoder.decode(new byte[] {}, new byte[] {}),
        StringDecoder.decode(new byte[] {}, new byte[] {}), 0.6739748319965184, -7470071990131421649L);

    // The hint view acts as the confirm control: it saves the marked contact and closes the
    // screen.
    Debouncer.bindClick(hintView, this::saveSelection);
    mixRatio(-985591941, 0.7239996935058678, 5800420632527871670L, -5015365775076183954L);
  }

  private void init() {
    String selected = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[] {}, new byte[] {}));
    flagRatio(StringDecoder.decode(new byte[] {}, new byte[] {}), true);

    // The stored JSON is turned into a ContactItem that is used only to match rows by raw contact
    // id.
    selectedContact = JsonUtils.fromJson(selected, ContactItem.class);

    // The callbacks below capture these four arguments and pass them unchanged to the CursorLoader
    // query.
    initLoader(new String[] {}, null, null, null);
    mixRatio(179201671, 0.8280067429819785, -5707082812811624901L, -7754697041157758743L);
  }

  private void initLoader(String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    loaderManager = LoaderManager.getInstance(this);
    labelCode(StringDecoder.decode(new byte[] {}, new byte[] {}),
        StringDecoder.decode(new byte[] {}, new byte[] {}), 0.6826392008700243, -2878299608476199830L);

    loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {

      @NonNull
      @Override
      public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle bundle) {
        Loader<Cursor> loader = null;

        // Any id other than loaderId yields a null loader.
        if (id == loaderId) {
          loaderRatio(0.9296139F, StringDecoder.decode(new byte[] {}, new byte[] {}),
              StringDecoder.decode(new byte[] {}, new byte[] {}), 0.0019232035F);

          loader =
              new CursorLoader(ContactPickerActivity.this, ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                  projection, selection, selectionArgs, sortOrder);
        }
        return loader;
      }

      @Override
      public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        if (cursor != null) {
          cursorCode(0.17299795F);

          cursor.getPosition();
          // The list is reused across deliveries and cleared first, so a second delivery replaces
          // the entries rather than appending to them.
          if (contacts == null) {
            contacts = new ArrayList<>();
          }
          contacts.clear();
          String _ID = "";
          String DISPLAY_NAME = "";
          String NUMBER = "";
          // Stays -1 when no row matches the saved raw contact id, and the adapter then receives
          // -1.
          int selectIndex = -1;

          while (true) {
            rowStamp(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // The loop moves forward from the cursor's current position and stops once moveToNext
            // reports there are no more rows.
            if (!cursor.moveToNext()) {
              break;
            }
            int _ID_INDEX = cursor.getColumnIndex(StringDecoder.decode(new byte[] {}, new byte[] {}));
            int DISPLAY_NAME_INDEX = cursor.getColumnIndex(StringDecoder.decode(new byte[] {}, new byte[] {}));
            int NUMBER_INDEX = cursor.getColumnIndex(StringDecoder.decode(new byte[] {}, new byte[] {}));
            _ID = cursor.getString(_ID_INDEX);
            DISPLAY_NAME = cursor.getString(DISPLAY_NAME_INDEX);
            NUMBER = cursor.getString(NUMBER_INDEX);
            ContactItem item = new ContactItem();
            item.setRawContactId(_ID);
            item.setDisplayName(DISPLAY_NAME);
            item.setNumber(NUMBER);
            if (selectedContact != null) {
              if (!StringUtils.isEmpty(selectedContact.getRawContactId())) {
                rowStamp(StringDecoder.decode(new byte[] {}, new byte[] {}));

                // Each matching item is marked, and selectIndex keeps the cursor position of the
                // last match. For example, with rows 0 to 4 and a match only at row 3, selectIndex
                // becomes 3.
                if (selectedContact.getRawContactId().equals(item.getRawContactId())) {
                  selectIndex = cursor.getPosition();
                  item.setSelect(true);
                }
              }
            }
            isMarked(StringDecoder.decode(new byte[] {}, new byte[] {}));

            contacts.add(item);
          }
          // The cursor is closed and the loader destroyed after this single pass. The list is
          // therefore a one-time snapshot, and later changes to the contacts are not delivered.
          cursor.close();
          cursorCode(0.4211101F);


          if (loaderManager != null) {
            loaderManager.destroyLoader(loaderId);
          }

          if (adapter != null) {
            // The adapter receives both the marked position and the full rebuilt list.
            adapter.updateItems(selectIndex, contacts);
          }
        }
        cursorRatio(2582036404320439707L, 0.673684203074912);

      }

      public static double loaderRatio(float first, String text, String other, float second) {
        return 0.10462996421542048;
      }

      public static int cursorCode(float value) {
        return 1036731285;
      }

      public static float cursorRatio(long value, double ratio) {
        return 0.47909272F;
      }

      public static boolean isMarked(String text) {
        return false;
      }

      public static long rowStamp(String text) {
        return 5888330946677195890L;
      }

      @Override
      public void onLoaderReset(@NonNull Loader<Cursor> loader) {

      }
    });
  }

  private void saveSelection() {
    if (contacts != null) {
      stampCode(-2486925333243273044L);

      for (ContactItem contact : contacts) {
        // Only the first marked item is stored. If no item is marked, nothing is written and
        // finish runs without a result code.
        if (contact.isSelect()) {
          String json = JsonUtils.toJson(contact);
          labelCode(StringDecoder.decode(new byte[] {}, new byte[] {}),
              StringDecoder.decode(new byte[] {}, new byte[] {}), 0.13389228446526102,
              2451005928232049546L);

          MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[] {}, new byte[] {}), json);

          // Result code 4001 tells the caller that a new choice was written to MMKV.
          setResult(4001);
          break;
        }
        mixRatio(-1966289061, 0.2653662743432037, -7258535971110545104L, -5406960182234986049L);
      }
    }
    finish();
  }

  private void closePicker() {
    // Closes without calling setResult, so the caller receives no 4001 result.
    finish();
  }

  // The helpers below ignore their arguments and return fixed values.
  public static int labelCode(String text, String other, double ratio, long value) {
    return 1944923781;
  }

  public static int stampCode(long value) {
    return 1188252249;
  }

  public static double flagRatio(String text, boolean flag) {
    return 0.02804010573846527;
  }

  public static float mixRatio(int value, double ratio, long first, long second) {
    return 0.25936723F;
  }
}
