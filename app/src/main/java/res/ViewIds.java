package res;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ViewIds {
    public static final int overlayId = R.id.overlayId;
    public static final int shadowId = R.id.shadowId;
}
