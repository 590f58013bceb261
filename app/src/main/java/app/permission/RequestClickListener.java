/*
 * On click, records the helper activity's permission key with StatsReporter under a true flag. It
 * then asks the activity to request its configured permissions from the user with request code
 * 8001.
 */
package app.permission;

import android.view.View;

import com.baidu.passbqt.permissions.PermissionsHelperActivity;

import app.core.stats.StatsReporter;

public class RequestClickListener implements View.OnClickListener {
	public final PermissionsHelperActivity activity;

	public RequestClickListener(PermissionsHelperActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		StatsReporter.record(PermissionsHelperActivity.getPermissionKey(this.activity).toString(), true);
		PermissionsHelperActivity helperActivity = this.activity;
		helperActivity.requestPermissions(PermissionsHelperActivity.getRequest(this.activity).permissions, 8001);
	}
}
