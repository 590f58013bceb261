/*
 * Handles a click on the dialog's positive button. It runs the builder's positive handler, looked
 * up at click time, if one is set. It then always dismisses the dialog, so handlers need not
 * dismiss it themselves.
 */
package app.dialog;

import android.view.View;

public class PositiveButtonListener implements View.OnClickListener {
    public final CommonDialog.Builder builder;
    public final CommonDialog dialog;

    public PositiveButtonListener(CommonDialog.Builder builder, CommonDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (CommonDialog.Builder.getPositiveListener(this.builder) != null) {
            CommonDialog.Builder.getPositiveListener(this.builder).onClick(view);
        }
        this.dialog.dismiss();
    }
}
