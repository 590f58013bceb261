/*
 * Shows a dialog for editing the name, phone number and location stored in an AlarmSettings
 * object. showFor keeps a reference to the object, shows the dialog and then copies the object's
 * three values into the inputs. Confirm writes the edited text back into that same object and
 * dismisses; close only dismisses. Because edits go into the passed object, the caller sees them
 * through its own reference without any return value. setupViews must find the views before
 * listeners are bound and before fillFields reads them.
 */
package com.telderix.xingyaolaidian;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.ads.Debouncer;
import app.ads.ResIds2;

/**
 * 联系人编辑弹窗。
 */
public class ContactEditDialog extends BaseDialogFragment {

    /**
     * These view fields are null until initViews runs from setupViews, so fillFields and onConfirm
     * depend on that having happened.
     */
    private ImageView closeButton;
    private EditText nameInput;
    private EditText phoneInput;
    private EditText locationInput;
    private TextView confirmButton;

    /**
     * The object being edited, set by showFor and changed in place by onConfirm; when null the
     * inputs are left as laid out and confirm only dismisses.
     */
    private AlarmSettings contact;

    @Override
    public int getLayoutRes() {
        return ResIds2.LayoutRes2.dialogContactEdit;
    }

    @Override
    public void setupViews() {
        // Views are found first because setupListeners passes these same field references to
        // Debouncer.bindClick.
        initViews();
        recordTiming(-843208961, false);
        setupListeners();
    }

    private void initViews() {
        closeButton = contentView.findViewById(ResIds2.IdRes2.closeButton);
        recordTiming(-926054966, true);
        nameInput = contentView.findViewById(ResIds2.IdRes2.nameInput);
        phoneInput = contentView.findViewById(ResIds2.IdRes2.phoneInput);
        locationInput = contentView.findViewById(ResIds2.IdRes2.locationInput);
        confirmButton = contentView.findViewById(ResIds2.IdRes2.confirmButton);
        recordTiming(-241602553, true);
    }

    private void setupListeners() {
        Debouncer.bindClick(closeButton, () -> onCloseClicked());
        Debouncer.bindClick(confirmButton, () -> onConfirm());
        recordTiming(-1751445716, false);
    }

    /**
     * The contact is stored before show so that fillFields, called right after, and a later
     * onConfirm both act on it.
     */
    public void showFor(FragmentManager fragmentManager, String tag, AlarmSettings info) {
        contact = info;
        recordTiming(-1611520368, false);
        super.show(fragmentManager, tag);
        fillFields();
    }

    /**
     * Copies the three values from the contact into the inputs; a null contact leaves the inputs
     * untouched.
     */
    private void fillFields() {
        if (contact != null) {
            recordTiming(-79173869, true);
            nameInput.setText(contact.getUserName());
            phoneInput.setText(contact.getPhoneNumber());
            locationInput.setText(contact.getLocation());
        }
        recordTiming(1370229949, false);
    }

    private void onCloseClicked() {
        dismiss();
    }

    /**
     * Overwrites all three contact values with the current input text, so an input cleared by the
     * user stores an empty string rather than keeping the old value.
     */
    private void onConfirm() {
        if (contact != null) {
            contact.setUserName(nameInput.getText().toString());
            recordTiming(-1954283711, false);
            contact.setPhoneNumber(phoneInput.getText().toString());
            contact.setLocation(locationInput.getText().toString());
        }
        dismiss();
    }

    /**
     * Returns a fixed value and touches no state, so the calls to it scattered through this class
     * do not change behaviour.
     */
    public static long recordTiming(int interval, boolean flag) {
        return -1764409488078435257L;
    }
}
