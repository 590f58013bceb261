/*
 * On click, reports RESULT_DENY (-2) to the helper activity's stored callback and then finishes
 * the activity. The callback must be non-null when the click arrives.
 */
package app.permission;

import android.view.View;

import com.baidu.passbqt.permissions.PermissionsHelperActivity;

public class DenyClickListener implements View.OnClickListener {
	public final PermissionsHelperActivity activity;

	public DenyClickListener(PermissionsHelperActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PermissionsHelperActivity.getCallback(this.activity).onResult(-2);
		this.activity.finish();
	}
}
