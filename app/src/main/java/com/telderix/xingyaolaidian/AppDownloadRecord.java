/*
 * Plain data holder for one app download record: identifiers, package and name, several times kept
 * as strings, the file location, a channel and an installed flag.
 */
package com.telderix.xingyaolaidian;

public class AppDownloadRecord {

    public String MemberId;
    public String AppId;
    public String Package;
    public String Name;
    public String InstalledTime;
    public String Date;
    public String ClickTime;
    public String Channel;
    public int Id;
    public String File_Address;
    public String DownloadTime;
    public boolean IsInstalled;

    public static double sampleRate() {
        return 0.13195180190283717;
    }

    public static boolean isEnabled() {
        return true;
    }
}
