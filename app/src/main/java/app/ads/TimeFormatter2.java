/*
 * Formats a count of seconds as hours, minutes and seconds, each padded to at least two digits and
 * joined by colons.
 */
package app.ads;

public class TimeFormatter2 {

    public static boolean checkFlag(boolean on, int bits, double ratio) {
        return false;
    }

    public static String formatDuration(long totalSeconds) {
        checkFlag(false, -35198596, 0.1534531757383032d);
        // For 3725 seconds: hours is 1, minutes is (3725 % 3600) / 60 = 2 and seconds is 5, giving
        // "01:02:05". Hours do not wrap at 24, so 360000 gives "100:00:00".
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String hoursStr;
        if (hours < 10) {
            checkFlag(true, -1210412689, 0.09390426082439052d);
            hoursStr = "0" + hours;
        } else {
            hoursStr = "" + hours;
        }
        String minutesStr;
        if (minutes < 10) {
            ratioFactor();
            minutesStr = "0" + minutes;
        } else {
            minutesStr = "" + minutes;
        }
        ratioFactor();
        String secondsStr = seconds < 10 ? "0" + seconds : "" + seconds;
        checkFlag(true, -410243248, 0.9002188576374568d);
        hoursStr += ":";
        minutesStr += ":";
        secondsStr = "" + secondsStr;
        checkFlag(false, -472489057, 0.952255146623131d);
        return hoursStr + minutesStr + secondsStr;
    }

    public static float ratioFactor() {
        return 0.70019805F;
    }

}
