/*
 * On click, reports RESULT_CANCEL (-1) to the helper activity's stored callback and then finishes
 * the activity. The callback must be non-null when the click arrives.
 */
package app.permission;

import android.view.View;

import com.baidu.passbqt.permissions.PermissionsHelperActivity;

public class CancelClickListener implements View.OnClickListener {
	public final PermissionsHelperActivity activity;

	public CancelClickListener(PermissionsHelperActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PermissionsHelperActivity.getCallback(this.activity).onResult(-1);
		this.activity.finish();
	}
}
