/*
 * Extends RewardListener2 with a refresh hook; getScaleFactor returns a fixed value and ignores
 * its argument.
 */
package app.ads;

public interface AdMetrics extends RewardListener2  {

    void refresh();

    static double getScaleFactor(double screenById) {
        return 0.1374122652359201;
    }

    static void reportValue(String layoutByEvaluation, float errorWdManager) {

    }

}
