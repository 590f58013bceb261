/*
 * Integer codes for membership tiers: 1 to 5 for the timed and trial levels, and 99 for the
 * forever level.
 */
package com.telderix.xingyaolaidian;

public interface MemberLevel {
    int DAY_MEMBER = 1;
    int MONTH_MEMBER = 2;
    int ANNUAL_MEMBER = 3;
    int WEEK_MEMBER = 4;
    int TRY_MEMBER = 5;
    int FOREVER_MEMBER = 99;

    static void logMemberEvent(String eventId, boolean login, boolean isSubscribed) {

    }

}
