/*
 * Shows a permission rationale dialog whose two text views act as buttons that either request the
 * required permissions or cancel the request. show stores a type before displaying the dialog, and
 * setupViews then binds the views, attaches the click handlers and fills in the texts. Type 13 and
 * every other type differ in both the button labels and the click behaviour, as chosen in
 * updateTexts and in the two click handlers.
 */
package com.telderix.xingyaolaidian;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.kit.support.permission.PermissionParser;
import common.ui.widget.ClickUtils;
import common.ui.widget.DialogResIds;

import base.text.codec.StringDecoder;

public class PermissionRationaleDialog extends BasePermissionFragment {

    private static final String TAG = PermissionRationaleDialog.class.getSimpleName();

    private int type;
    private TextView titleText;
    private TextView primaryText;
    private TextView secondaryText;

    /**
     * The type has to be stored before showDialog, because updateTexts and both click handlers
     * read it once the views exist.
     */
    public void show(FragmentManager fragmentManager, int type) {
        this.type = type;
        recordEvent(false, -1581348063004785234L, -1895858796, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.showDialog(fragmentManager);
    }

    @Override
    public String getSecondaryMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String[] getPermissions() {
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.99558526F, 0.5365716F);
        // The list of permissions is parsed from a fixed decoded string, so it is the same for
        // every type.
        return PermissionParser.parsePermissions(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutRes() {
        return DialogResIds.LayoutIds.LAYOUT_DIALOG;
    }

    @Override
    public void setupViews() {
        // Views must be bound first, since bindListeners and updateTexts dereference the fields
        // that bindViews assigns.
        bindViews();
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.14070648F, 0.13339925F);
        bindListeners();

        updateTexts();
    }

    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPrimaryMessage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Fills the three view fields from contentView; findViewById gives null for an id that is not
     * in the layout, and updateTexts checks for null only on the title.
     */
    private void bindViews() {
        titleText = contentView.findViewById(DialogResIds.ViewIds.TITLE_TEXT);
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.36515033F, 0.6929112F);
        primaryText = contentView.findViewById(DialogResIds.ViewIds.PRIMARY_TEXT);
        secondaryText = contentView.findViewById(DialogResIds.ViewIds.SECONDARY_TEXT);
    }

    private void bindListeners() {
        ClickUtils.bindClick(secondaryText, this::onSecondaryClick);
        traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.58200806F, 0.3717125F);
        ClickUtils.bindClick(primaryText, this::onPrimaryClick);
        recordEvent(true, 7028717722685447752L, 1629725599, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Type 13 swaps the roles of the two buttons
    private void onSecondaryClick() {
        // For type 13 the secondary view requests the permissions; any other type makes it cancel.
        if (type == 13) {
            recordEvent(false, -3740778018375763889L, 1052851091, StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestRequiredPermissions();
        }
        else {
            cancelRequest();
        }
    }

    private void onPrimaryClick() {
        // This mirrors onSecondaryClick, with type 13 cancelling here and other types requesting,
        // and recordEvent runs after either branch.
        if (type == 13) {
            traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.55828035F, 0.07947981F);
            cancelRequest();
        }
        else {
            requestRequiredPermissions();
        }
        recordEvent(true, 6231470415727615210L, 1552237754, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void updateTexts() {
        if (titleText != null) {
            recordEvent(true, 7234591963896486417L, -1744317657, StringDecoder.decode(new byte[]{}, new byte[]{}));
            titleText.setText(getTitle());
        }

        // The button labels come from string resources, so getString is called only while the
        // fragment is attached and has a context, whereas the title is set without that check.
        if (isAdded() && getContext() != null) {
            traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.87028474F, 0.20794517F);

            // Type 13 shows the message on the primary view and cancel on the secondary one;
            // otherwise the primary view reads cancel and the secondary reads settings.
            if (type == 13) {
                primaryText.setText(getString(DialogResIds.StringIds.PERMISSION_MESSAGE));
                secondaryText.setText(getString(DialogResIds.StringIds.PERMISSION_CANCEL));
            }
            else {
                traceStep(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.94936246F, 0.9452354F);
                primaryText.setText(getString(DialogResIds.StringIds.PERMISSION_CANCEL));
                secondaryText.setText(getString(DialogResIds.StringIds.PERMISSION_SETTINGS));
            }
        }
    }

    /**
     * Ignores all three arguments and returns the decoder's output.
     */
    public static String traceStep(String step, float pos, float pct) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same constant for any arguments and has no other effect.
     */
    public static int recordEvent(boolean enabled, long stamp, int code, String tag) {
        return 1814591741;
    }
}
