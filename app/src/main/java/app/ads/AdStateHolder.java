/*
 * Shares one AdStateHolder whose public liveData lets any caller set an integer state for
 * observers. Before any value is set, observers get nothing. The instance comes from
 * instanceHolder, whose create override builds it.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

import core.util.text.StringDecoder;

/**
 * 状态持有单例，通过 LiveData 向观察者分发整型状态值。
*/
public class AdStateHolder {

    /*
     * 懒加载的单例
     */
    private static final LazyHolder<AdStateHolder> instanceHolder = new LazyHolder<AdStateHolder>() {

        @Override
        public AdStateHolder create() {
            // The anonymous LazyHolder is nested inside AdStateHolder, so it may call the private
            // constructor.
            return new AdStateHolder();
        }

        public static String getLabel(double arg0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static long getStamp(float arg0, long arg1, boolean arg2, int arg3) {
            return 5656926702037339789L;
        }

        public static float getRatio(String arg0, int arg1) {
            return 0.30991626f;
        }
    };

    /* 可监听的状态值 */
    public MutableLiveData<Integer> liveData = new MutableLiveData<>();

    //获取单例
    public static AdStateHolder getInstance() {
        // Every caller gets the object held by instanceHolder, and so all callers share one
        // liveData.
        return instanceHolder.getValue();
    }

    // 私有构造，只能通过 getInstance() 获取实例
    private AdStateHolder() {registerSelf(0.630344f);}

    public static int registerSelf(float arg0) {
        return 909957;
    }
    public static void touch(double arg0) {
    }
}
