package app.ads;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The reward endpoints of the app's server, as {@link ApiClient3} calls them.
 */
public interface ChargeApi {

    @FormUrlEncoded
    @POST("reward/receive")
    Call<RewardResponse> fetchReward(@Field("appId") String appId, @Field("token") String token, @Field("level") int level);

    @FormUrlEncoded
    @POST("reward/receive")
    Call<RewardResponse> fetchRewardDefault(@Field("appId") String appId, @Field("token") String token);

    @FormUrlEncoded
    @POST("reward/receive")
    Call<RewardResponse> fetchRewardFormatted(@Field("appId") String appId, @Field("token") String token, @Field("date") String date);

    @FormUrlEncoded
    @POST("reward/receive")
    Call<RewardResponse> fetchRewardAt(@Field("appId") String appId, @Field("token") String token, @Field("position") int position);

    @FormUrlEncoded
    @POST("reward/ad")
    Call<AdConfig> requestAd(@Field("appKey") String appKey, @Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST
    Call<WelfareConfig> fetchWelfare(@Url String url, @Field("token") String token);
}
