// Stand-in for the ad SDK's answer to a settings fetch (see AdSdk).
package app.config2;

public interface LoadCallback {

    void onSuccess(String responseJson);

    void onError(int errorCode, String message);
}
