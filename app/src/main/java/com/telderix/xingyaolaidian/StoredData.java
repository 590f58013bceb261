package com.telderix.xingyaolaidian;

import java.io.Serializable;

/**
 * An object that app.ads.FileStorage writes to a file and reads back whole.
 */
public class StoredData implements Serializable {
}
