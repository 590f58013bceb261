/*
 * A marker annotation with no members, kept only at source level, so it cannot be seen through
 * reflection at run time.
 */
package com.telderix.xingyaolaidian;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceMarker {
}
