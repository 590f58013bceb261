// Stand-in for the AppLog event SDK, which is not served: only the members that this program calls.
package com.apm.applog;

public class AppLog {
    public static Object getHeaderCustomCallback() { return null; }
}
