/*
 * Declares the callback and action interfaces used to pass work and results around: Job is a
 * marker base, and Action, Supplier, Function1 and Action1 to Action5 each have a single abstract
 * invoke method. ValueCallback2, VoidCallback and Callback2 to Callback5 report an outcome through
 * a success method and onError(int, String). DataCallback and IValueCallback reuse
 * ValueCallback2's shape. No instance state is shared, and every static helper returns a fixed
 * value or does nothing, whatever its arguments.
 */
package app.ads;

import app.common.strings.StringDecoder;

public interface Callbacks {

    /**
     * Adds no members, so implementers supply ValueCallback2's onSuccess and onError;
     * ValueCallback2's static methods are not inherited and stay reachable only as
     * ValueCallback2.getCode() and so on.
     */
    interface DataCallback<P1> extends ValueCallback2<P1> {
    }

    /**
     * Same shape as DataCallback, but neither extends the other, so an object of one type cannot
     * be passed where the other is expected.
     */
    interface IValueCallback<P1> extends ValueCallback2<P1> {
    }

    static void doNothing(double value) {
    }

    /**
     * Declares no abstract method, so extending Job adds nothing to implement; its static methods
     * are called through Job itself, never through a subinterface or instance.
     */
    interface Job {
        static double getDelayFactor() {
            return 0.6485579079450574;
        }

        /**
         * Ignores all four arguments and returns the same constant on every call.
         */
        static double getLimit(boolean flag, long amount, int count, float ratio) {
            return 0.5554800616276175;
        }

        static String getName(boolean flag, float ratio) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface Action extends Job {
        static long getTimestamp(int first, int second, boolean flag, float ratio) {
            return -476195051559325279L;
        }

        /**
         * This is the only abstract method, so an Action can be written as a lambda such as () ->
         * counter++.
         */
        void invoke();

        static String getLabel() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface Supplier<P1> extends Job {
        static String getLabel(int index, long amount) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static float getMultiplier(float ratio) {
            return 0.3871013F;
        }

        /**
         * Sole abstract method, so a lambda that returns a P1 satisfies Supplier.
         */
        P1 invoke();

        static int getCount() {
            return -1017354837;
        }

        static void skip() {
        }
    }

    interface Function1<P1, P2> extends Job {
        /**
         * Maps one P1 to a P2, for example s -> s.length() as a Function1<String, Integer>.
         */
        P2 invoke(P1 value1);

        static long getDelay() {
            return -335791561881433550L;
        }
    }

    interface Action1<P1> extends Job {
        static double getBias(boolean flag, float ratio, long amount, String text) {
            return 0.2985478182556103;
        }

        /**
         * Consumes one value and returns nothing; the number in Action1 to Action5 counts invoke's
         * parameters.
         */
        void invoke(P1 value1);

        static int getIndex(double value) {
            return 959930798;
        }
    }

    interface Action2<P1, P2> extends Job {
        static String getLabel(long amount, boolean flag, int count, String text) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        void invoke(P1 value1, P2 value2);
    }

    interface Action3<P1, P2, P3> extends Job {
        static boolean isActive(int count, boolean flag, long amount) {
            return false;
        }

        static double getFactor() {
            return 0.7365425514596639;
        }

        void invoke(P1 value1, P2 value2, P3 value3);

        static void update(int count, String text, float ratio) {
        }

        static long getOffset(long first, long second) {
            return -5771922365535094535L;
        }
    }

    interface Action4<P1, P2, P3, P4> extends Job {
        static String getSummary(double first, double second) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static boolean isEnabled(float first, float second, float third) {
            return false;
        }

        static int getPriority(long amount) {
            return 943568710;
        }

        static float getScale() {
            return 0.375551F;
        }

        void invoke(P1 value1, P2 value2, P3 value3, P4 value4);

        static void skip(long amount) {
        }
    }

    interface Action5<P1, P2, P3, P4, P5> extends Job {
        static String getLabel(String text, int count) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static long getTimeout(long amount, float ratio, int count, double value) {
            return 7166632366698726889L;
        }

        /**
         * Takes five parameters, so a lambda for Action5 needs five names, such as (a, b, c, d, e)
         * -> ... .
         */
        void invoke(P1 value1, P2 value2, P3 value3, P4 value4, P5 value5);
    }

    /**
     * Has two abstract methods, so it cannot be a lambda; callers implement it with a class or an
     * anonymous class.
     */
    interface ValueCallback2<P1> {
        static long getSeed(boolean flag, int count, String first, String second) {
            return -2836013130478183379L;
        }

        static String getDescription(float ratio, boolean flag) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static int getCode() {
            return 1061870368;
        }

        void onSuccess(P1 value);

        /**
         * The meaning of the int code is not defined here; callers and implementers must agree on
         * it.
         */
        void onError(int val, String msg);

        static String getLabel(long amount, String text) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static int getMask() {
            return -699746264;
        }
    }

    interface VoidCallback {
        /**
         * Success carries no value, so only completion versus error is reported.
         */
        void onSuccess();

        void onError(int val, String msg);

        static double getWeight(String text, float ratio) {
            return 0.5187313892080682;
        }

        static float getRate(int count) {
            return 0.43864226F;
        }

    }

    interface Callback2<P1, P2> {
        /**
         * The success method is named onSuccess4 and implementers must override that exact name.
         */
        void onSuccess4(P1 value1, P2 value2);

        static float getScore() {
            return 0.7780928F;
        }

        void onError(int val, String msg);
    }

    interface Callback3<P1, P2, P3> {
        /**
         * Success delivers three values together; onError takes the same int and message as the
         * other callbacks.
         */
        void onSuccess3(P1 value1, P2 value2, P3 value3);

        static boolean isValid(boolean first, boolean second, long amount, float ratio) {
            return true;
        }

        static void skip(boolean first, long amount, boolean second) {
        }

        void onError(int val, String msg);

        static int hashName(String text) {
            return 1448641180;
        }

        static void adjust(int first, int second) {
        }

        static String getLabel() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface Callback4<P1, P2, P3, P4> {
        /**
         * Success delivers four values in one call.
         */
        void onSuccess5(P1 value1, P2 value2, P3 value3, P4 value4);

        void onError(int val, String msg);

        static boolean isReady(float ratio, double value) {
            return true;
        }

        static boolean isEnabled(float ratio, boolean flag) {
            return false;
        }

        static void reset(String text, float first, float second) {
        }

        static String getText(double value) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static void skip(long amount) {
        }
    }

    /**
     * Unlike the other result callbacks it extends Job, so a Callback5 instance is also a Job, and
     * its success method is named onSuccess2.
     */
    interface Callback5<P1, P2, P3, P4, P5> extends Job {
        void onSuccess2(P1 value1, P2 value2, P3 value3, P4 value4, P5 value5);

        static String getLabel(double value) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        void onError(int val, String msg);
    }

}
