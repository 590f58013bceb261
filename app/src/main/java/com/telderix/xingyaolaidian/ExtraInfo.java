package com.telderix.xingyaolaidian;

import java.io.Serializable;

/** The extra information that {@link app.ads.ShowRepository#fetchExtraInfo} loads. */
public class ExtraInfo implements Serializable {
}
