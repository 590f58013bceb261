/*
 * Declares the request operations other code uses through this type. It offers one synchronous
 * call that returns an OkHttp Response, asynchronous calls reporting through a ResultCallback or a
 * server-sent-event listener, and methods that produce a token, a URL and a request payload as
 * strings.
 */
package app.ads;

import java.util.Map;

import okhttp3.Response;

import org.json.JSONObject;

import okhttp3.sse.EventSourceListener;

public interface NetworkApi2 {

    /**
     * The caller receives the OkHttp Response directly and, as OkHttp requires, must close it.
     */
    Response sendRequest(String path, JSONObject params , Map<String , String> headers) ;

    void sendAsync(String path , JSONObject params , ResultCallback callback);

    void sendAsyncWithResult(String path , JSONObject params , EventSourceListener responseHandler);

    String getToken(String path, String aid) ;

    String buildUrl(String path, String method, Map<String, String> headers) ;

    String buildPayload(String path, JSONObject params);

    void postAsync(String path, JSONObject params, EventSourceListener responseHandler);

    void getAsync(String path, String parameters, ResultCallback callback);

    void getAsyncCallback(String path, String parameters, ResultCallback callback);

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    static long getSeedA(int size,String format)
     {

    return -7103024063575585144L;

        }

     static long getSeedB(float scale,long factor)
     {

    return -7487418417130218748L;

        }

     static long getSeedC(int threshold)
     {

    return -7957691043013515010L;

        }

     static boolean isEnabled(float ratio,boolean value,float increment,double total)
     {

    return true;

    }

}
