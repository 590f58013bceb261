/*
 * Handles a click on the dialog's negative button. It runs the builder's negative handler, looked
 * up at click time, if one is set. It then always dismisses the dialog, so handlers need not
 * dismiss it themselves.
 */
package app.dialog;

import android.view.View;

public class NegativeButtonListener implements View.OnClickListener {
    public final CommonDialog.Builder builder;
    public final CommonDialog dialog;

    public NegativeButtonListener(CommonDialog.Builder builder, CommonDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (CommonDialog.Builder.getNegativeListener(this.builder) != null) {
            CommonDialog.Builder.getNegativeListener(this.builder).onClick(view);
        }
        this.dialog.dismiss();
    }
}
