// Stand-in for the ad SDK's answer to its start (see AdSdk).
package app.config2;

public interface InitCallback {

    void onSuccess(String sdkId);

    void onError(int errorCode, String message);
}
