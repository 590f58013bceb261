/*
 * Keeps one UserInfo in LiveData for observers to read. The constructor starts a network load that
 * fills it. loadDrawInfo sends a draw request, writes the returned yuanbao and then reloads.
 * addYuanbao and setYuanbao change the stored object in place and publish it again. Every write
 * checks the thread: it uses setValue on the main thread and postValue on any other thread.
 */
package app.payment.viewmodel;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.ads.Callbacks;
import app.ads.HttpApi;
import app.ads.HttpRequestBuilder;
import app.ads.LazyHolder;
import app.ads.ServiceLocator;
import app.payment.BytesDecoder;
import app.payment.model.UserInfo;

public class WalletViewModel {
    /**
     * setYuanbao changes the object stored here in place, so observers can receive the same
     * UserInfo instance again after an update.
     */
    private final MutableLiveData<UserInfo> liveData = new MutableLiveData<>();
    /**
     * create() is the only place that calls the private constructor. getInstance() returns
     * whatever FACTORY.getValue() yields.
     */
    public static final LazyHolder<WalletViewModel> FACTORY =
            new LazyHolder<WalletViewModel>() {
                @Override
                public WalletViewModel create() {
                    return new WalletViewModel();
                }
            };

    public static WalletViewModel getInstance(){
        return FACTORY.getValue();
    }

    /**
     * The load is asynchronous and has no callback. Until the first response succeeds, getValue()
     * returns null.
     */
    private WalletViewModel() {
        loadUserInfo(null);
    }

    // 渠道匹配且接口地址为两者之一时返回 true
    public boolean isAccountValid(){
        if(BytesDecoder.decryptString(new byte[]{}, new byte[]{}).equals(ServiceLocator.getInstance().getConfig().getChannel())){
            String baseUrl = BytesDecoder.decryptString(new byte[]{}, new byte[]{});
            if(baseUrl.equals(ServiceLocator.getNetworkService().getBaseUrl()) || BytesDecoder.decryptString(new byte[]{}, new byte[]{}).equals(ServiceLocator.getNetworkService().getBaseUrl())){
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a GET request that carries a fixed parameter value of 2 and the caller's drawtype.
     */
    public void loadDrawInfo(int drawtype, Callbacks.ValueCallback2<JSONObject> callback) {
        HttpRequestBuilder requestBuilder = HttpRequestBuilder
                .forGet(ServiceLocator.getPaymentService().getPlatformId(), BytesDecoder.decryptString(new byte[]{},
                        new byte[]{}))
                .put(BytesDecoder.decryptString(new byte[]{}, new byte[]{}), 2)
                .put(BytesDecoder.decryptString(new byte[]{}, new byte[]{}), drawtype);
        requestBuilder.execute(new HttpApi.HttpCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                // optInt gives 0 when the field is absent, and a null response also gives 0. For
                // example, a response without the field sets the balance to 0 rather than keeping
                // the old one.
                setYuanbao(jsonObject != null ? jsonObject.optInt(BytesDecoder.decryptString(new byte[]{}, new byte[]{})) : 0);
                if (callback != null) {
                    callback.onSuccess(jsonObject);
                }
                // This runs after the callback, so the callback sees the locally updated yuanbao
                // before the server refresh replaces the whole object.
                reload();
            }

            @Override
            public void onFailure(int code, String msg, JSONObject rawData) {
                // A failure leaves the stored data unchanged and does not trigger a reload.
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });

    }
    /**
     * Returns null until the first load succeeds or setYuanbao creates an object.
     */
    public UserInfo getValue() {
        return liveData.getValue();
    }

    /**
     * When no data is loaded yet, the amount is not applied; the server value from reload is used
     * instead. With data present, a current 10 plus 5 calls setYuanbao(15).
     */
    public void addYuanbao(int yuanbao) {
        UserInfo userInfo = liveData.getValue();
        if (userInfo == null) {
            reload();
        } else {
            setYuanbao(userInfo.yuanbao + yuanbao);
        }
    }

    /**
     * A successful load replaces the whole stored object, which overwrites any earlier local
     * yuanbao changes.
     */
    public void loadUserInfo(Callbacks.ValueCallback2<UserInfo> callback) {
         HttpRequestBuilder.forRequest(ServiceLocator.getPaymentService().getPlatformId(), BytesDecoder.decryptString(new byte[]{},
                new byte[]{}))
                .execute(new HttpApi.HttpCallback<UserInfo>() {
                    @Override
                    public Class<UserInfo> getResponseClass() {
                        return UserInfo.class;
                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // setValue may only be called on the main thread. postValue delivers
                        // later, so a getValue() right after it can still return the old object.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            liveData.setValue(userInfo);
                        } else {
                            liveData.postValue(userInfo);
                        }
                        if (callback != null) {
                            callback.onSuccess(userInfo);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject rawData) {
                        // The previous value stays in place on failure.
                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                    }
                });
    }

    public void reload() {
        loadUserInfo(null);
    }

    // 订阅数据变化
    public void observe(LifecycleOwner owner, Observer<UserInfo> observer) {
        // Delivery follows the owner's lifecycle, and a new observer receives the current value if
        // one is set.
        liveData.observe(owner, observer);
    }

    // 移除观察者
    public void unobserve(LifecycleOwner owner) {
        // Removes every observer registered with this owner, not just a single one.
        liveData.removeObservers(owner);
    }

    // 更新元宝数量
    public void setYuanbao(int yuanbao) {

        // With no data yet, it creates a blank UserInfo in which only yuanbao is set. The other
        // fields keep their defaults of false, 0 or null.
        UserInfo current = liveData.getValue();
        if (current == null) {
            current = new UserInfo();
        }
        // 合并数据
        current.yuanbao = yuanbao;
        // 通知更新
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(current);
        } else {
            liveData.postValue(current);
        }
    }
}
