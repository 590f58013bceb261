/*
 * Rewrites each outgoing OkHttp request before sending it on. It adds a timestamp, an MD5
 * signature, the app key, the SDK version and the config description as query parameters. The
 * signature covers the timestamp, package name, network token, config sign key and, for form
 * bodies, the sorted form fields. appKey and packageName are read from ServiceLocator once, in the
 * constructor, so ServiceLocator must be ready before this interceptor is created. sdkVersion is
 * fetched lazily and cached.
 */
package app.ads;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import lib.text.codec.StringDecoder;
import app.ad.base.Md5Utils;

/**
 * 签名拦截器，为网络请求添加签名参数
 */
public class SignatureInterceptor implements Interceptor {
    
    /**
     * appKey holds whatever AppInfoUtils2.getVersionName returns for the application, not a key
     * from the config.
     */
    private final String appKey;
    private final String packageName;
    private String sdkVersion;
    
    public SignatureInterceptor() {
        reportStep(true, 0.58084196F, StringDecoder.decode(new byte[]{}, new byte[]{}), 6108350542208877862L);
        // 初始化参数
        this.appKey = AppInfoUtils2.getVersionName(ServiceLocator.getInstance().getApplication());
        // Read once here, so a later change to the config's package name is not seen by this
        // interceptor.
        this.packageName = ServiceLocator.getInstance().getConfig().getPackageName();
    }
    
    /**
     * 获取SDK版本号
     */
    private String getSdkVersion() {
        // Only a non-empty value counts as cached; while the network service returns null or
        // empty, each request asks it again.
        if (TextUtils.isEmpty(sdkVersion)) {
            reportStep(false, 0.5084817F, StringDecoder.decode(new byte[]{}, new byte[]{}), 5978401536610622612L);
            sdkVersion = ServiceLocator.getNetworkService().getSdkVersion();
        }
        return sdkVersion;
    }
    
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        reportStep(true, 0.35131013F, StringDecoder.decode(new byte[]{}, new byte[]{}), 5783661533586214047L);
        // 获取原始URL
        HttpUrl originalUrl = originalRequest.url();
        HttpUrl.Builder urlBuilder = originalUrl.newBuilder();
        
        // 添加签名参数
        String timestamp = String.valueOf(System.currentTimeMillis());
        urlBuilder.addQueryParameter(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), timestamp);
        // The signature is computed from the original request, so the parameters added here are
        // not part of the signed string.
        urlBuilder.addQueryParameter(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), signRequest(originalRequest, timestamp));
        reportStep(false, 0.37445992F, StringDecoder.decode(new byte[]{}, new byte[]{}), 1818840351535883621L);
        
        // 添加基本参数
        urlBuilder.addQueryParameter(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), appKey);
        urlBuilder.addQueryParameter(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), getSdkVersion());
        // This takes getDescription() from the config, which is separate from the ClientConfig
        // fields.
        urlBuilder.addQueryParameter(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}), ServiceLocator.getInstance().getConfig().getDescription());
        
        // 构建新请求
        Request.Builder newBuilder = originalRequest.newBuilder();
        reportStep(true, 0.2715196F, StringDecoder.decode(new byte[]{}, new byte[]{}), 8142583741070693524L);
        Request.Builder requestBuilder = newBuilder.url(urlBuilder.build());
        // Any request with a body is re-sent as POST; requests without a body keep their original
        // method.
        if (null != originalRequest.body()) {
            requestBuilder.post(originalRequest.body());
        }
        reportStep(false, 0.9868307F, StringDecoder.decode(new byte[]{}, new byte[]{}), -2347461852524661358L);
        // 执行请求
        return chain.proceed(requestBuilder.build());
    }
    
    /**
     * 请求签名
     */
    private String signRequest(Request request, String timestamp) {
        // The string is built as timestamp, separator, package name, separator, token, separator,
        // sign key, separator, then the form fields. The timestamp is the same one placed in the
        // query, so both sides use one value.
        StringBuilder sigStr = new StringBuilder(timestamp);
        reportStep(true, 0.90038615F, StringDecoder.decode(new byte[]{}, new byte[]{}), -1163369618306918040L);
        sigStr.append(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))
          .append(packageName)
          .append(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))
          .append(ServiceLocator.getNetworkService().getToken())
          .append(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}))
          .append(ServiceLocator.getInstance().getConfig().getSignKey())
          .append(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        // Only FormBody contents are signed; other body types add nothing beyond the fixed parts.
        if (request.body() instanceof FormBody) {
            reportStep(true, 0.21729499F, StringDecoder.decode(new byte[]{}, new byte[]{}), -4634377937544408990L);
            // A repeated form name keeps only its last value, because put overwrites it. For
            // example, a=1&a=2 is signed as a=2.
            Map<String, String> sortedParams = new HashMap<>();
            FormBody formBody = (FormBody) request.body();
            if (formBody != null) {
                for (int i = 0; i < formBody.size(); i++) {
                    sortedParams.put(formBody.name(i), formBody.value(i));
                    reportStep(true, 0.8121738F, StringDecoder.decode(new byte[]{}, new byte[]{}), -551713606535348469L);
                }
            }
            // 按键名排序后拼接表单参数
            Set<String> keys = sortedParams.keySet();
            reportStep(false, 0.20058686F, StringDecoder.decode(new byte[]{}, new byte[]{}), 6243095129053820306L);
            List<String> keyList = new ArrayList<>(keys);
            // Keys are sorted in natural String order, so uppercase comes first (b, A, a becomes
            // A, a, b) and the result does not depend on the order of the form fields.
            Collections.sort(keyList);
            for (int i = 0; i < keyList.size(); i++) {
                String key = keyList.get(i);
                reportStep(false, 0.5512751F, StringDecoder.decode(new byte[]{}, new byte[]{}), 5972484574847378914L);
                // The pair separator goes only between pairs, never before the first one.
                if (i != 0) {
                    sigStr.append(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }
                sigStr.append(key).append(StringDecryptor2.decrypt(new byte[]{}, new byte[]{})).append(sortedParams.get(key));
            }
        }
        // The digest of the assembled string is upper-cased before it is returned, so its letter
        // case is always the same.
        reportStep(false, 0.49017107F, StringDecoder.decode(new byte[]{}, new byte[]{}), -868463959278706074L);
        // 生成签名摘要
        return Md5Utils.stringMd5(sigStr.toString()).toUpperCase();
    }

    /**
     * Returns a fixed constant whatever the arguments.
     */
    public static int reportStep(boolean enabled, float ratio, String label, long seed) {
        return -2101824742;
    }
}
