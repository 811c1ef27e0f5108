/*
 * Declares the Retrofit endpoints the app calls. Each method returns an RxJava Observable that
 * sends the request when subscribed and emits one BaseResult whose body type matches the endpoint.
 * Form POSTs send their arguments as named fields, and GETs send them as query parameters. Some
 * calls chain: Reward or Lucky returns a Red whose rid doubleMoney later sends back, and getTask
 * lists tasks that getTaskReward claims by id.
 */
package com.zalreren.redenvelope.api;

import com.zalreren.redenvelope.base.BaseResult;
import com.zalreren.redenvelope.entity.CashOut;
import com.zalreren.redenvelope.entity.Config;
import com.zalreren.redenvelope.entity.Coupon;
import com.zalreren.redenvelope.entity.Day;
import com.zalreren.redenvelope.entity.Extract;
import com.zalreren.redenvelope.entity.Game;
import com.zalreren.redenvelope.entity.HandRed;
import com.zalreren.redenvelope.entity.Invite;
import com.zalreren.redenvelope.entity.LuckDraw;
import com.zalreren.redenvelope.entity.Message;
import com.zalreren.redenvelope.entity.Msg;
import com.zalreren.redenvelope.entity.Question;
import com.zalreren.redenvelope.entity.Rank;
import com.zalreren.redenvelope.entity.Record;
import com.zalreren.redenvelope.entity.Red;
import com.zalreren.redenvelope.entity.Sign;
import com.zalreren.redenvelope.entity.TaskCoupon;
import com.zalreren.redenvelope.entity.TaskTotal;
import com.zalreren.redenvelope.entity.TurnRed;
import com.zalreren.redenvelope.entity.User;
import com.zalreren.redenvelope.entity.Version;
import com.zalreren.redenvelope.entity.profit;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's server, relative to Constant.BaseUrl. Reads are GETs, actions are form POSTs. Every
 * reply is the envelope {"code":..,"msg":..,"data":..}; views branch on its code.
 */
public interface Api {

    // ---- user

    /**
     * Login with the WeChat auth code, plus the device's brand/model, platform and system version.
     */
    @FormUrlEncoded
    @POST("api/wechat")
    Observable<BaseResult<User>> wechat(@Field("code") String code, @Field("device") String device,
                                        @Field("platform") String platform, @Field("system") String system);

    /**
     * Profile of the current user. The call takes no parameters, so the user is identified outside
     * it.
     */
    @GET("api/user")
    Observable<BaseResult<User>> User();

    /**
     * Stores the push registration id.
     */
    @FormUrlEncoded
    @POST("api/push")
    Observable<BaseResult<Object>> add(@Field("registration_id") String registrationId);

    /**
     * Sends the installed version and platform, and the reply is a Version for this client.
     */
    @GET("api/version")
    Observable<BaseResult<Version>> version(@Query("version") String version, @Query("platform") String platform);

    /**
     * Config rows for the given version, each an id with a raw string value.
     */
    @GET("api/config")
    Observable<BaseResult<List<Config>>> config(@Query("version") String version);

    // ---- group feed and its red envelopes

    /**
     * page 0 with first 1 is the first load, page 0 with first 0 the poll for new rows, page 1 and
     * up older rows (newest first).
     */
    @GET("api/message")
    Observable<BaseResult<List<Msg>>> Message(@Query("page") int page, @Query("first") int first);

    /**
     * Opens a red envelope of the feed: 200 opened (again: the user's share), 201 overdue or all taken.
     */
    @FormUrlEncoded
    @POST("api/red/open")
    Observable<BaseResult<HandRed>> OpenRed(@Field("rid") int rid);

    @GET("api/unclaimed")
    Observable<BaseResult<Message>> Unclaimed();

    /**
     * Seconds until the next online red envelope, "0" when it can be claimed.
     */
    @GET("api/time")
    Observable<BaseResult<String>> time();

    /**
     * key "1" online red envelope, "3" video red envelope, "7" red-envelope rain.
     */
    @FormUrlEncoded
    @POST("api/reward")
    Observable<BaseResult<Red>> Reward(@Field("key") String key);

    /**
     * Doubles a reward whose Red had twice true, named by its rid.
     */
    @FormUrlEncoded
    @POST("api/reward/double")
    Observable<BaseResult<Red>> doubleMoney(@Field("rid") String rid);

    // ---- lucky wheel and flip cards

    @GET("api/lucky")
    Observable<BaseResult<LuckDraw>> luckylst();

    /**
     * isAd is sent as a string field, and the drawn result comes back as a Red.
     */
    @FormUrlEncoded
    @POST("api/lucky/draw")
    Observable<BaseResult<Red>> Lucky(@Field("is_ad") String isAd);

    /**
     * Flip-card state, whose card ids go to the String OpenRed below.
     */
    @GET("api/turn")
    Observable<BaseResult<TurnRed>> trunlst();

    /**
     * Two OpenRed overloads exist: this one sends a String id to the flip-card endpoint, and the
     * other sends an int rid to the feed endpoint. The argument type alone selects the endpoint.
     */
    @FormUrlEncoded
    @POST("api/turn/open")
    Observable<BaseResult<Red>> OpenRed(@Field("id") String id);

    // ---- sign-in

    @GET("api/sign")
    Observable<BaseResult<Day>> makelist();

    @POST("api/sign/today")
    Observable<BaseResult<Sign>> makesign();

    // ---- tasks and trial games

    @GET("api/task")
    Observable<BaseResult<TaskTotal>> getTask();

    /**
     * Claims one task by the id passed through TaskAdapter's Receive callback.
     */
    @FormUrlEncoded
    @POST("api/task/reward")
    Observable<BaseResult<TaskCoupon>> getTaskReward(@Field("id") String id);

    /**
     * Task doubling by tid. The reply body is a plain string.
     */
    @FormUrlEncoded
    @POST("api/task/double")
    Observable<BaseResult<String>> DoubleCoupon(@Field("tid") String tid);

    /**
     * The trial-play games, as Game rows whose status tells whether each was claimed.
     */
    @GET("api/demo")
    Observable<BaseResult<List<Game>>> getDemo();

    /**
     * d "0" claims the game's coupons, "1" doubles them after the video.
     */
    @FormUrlEncoded
    @POST("api/demo/success")
    Observable<BaseResult<String>> SuccessDemo(@Field("id") int id, @Field("double") String doubled);

    // ---- withdrawal, income, coupons, ranking, strategy

    @GET("api/extract")
    Observable<BaseResult<List<CashOut>>> extract();

    /**
     * id is the CashOut option, type "alipay" or "wepay", account the Alipay account ("" for
     * WeChat).
     */
    @FormUrlEncoded
    @POST("api/apply")
    Observable<BaseResult<Object>> Apply(@Field("id") String id, @Field("type") String type,
                                         @Field("account") String account);

    /**
     * Withdrawal history as Extract rows.
     */
    @GET("api/extract/record")
    Observable<BaseResult<List<Extract>>> Extractrecord();

    @GET("api/profit")
    Observable<BaseResult<List<profit>>> profit();

    @GET("api/coupon")
    Observable<BaseResult<Coupon>> Coupon();

    /**
     * Ranking rows in the shape RankingAdapter binds.
     */
    @GET("api/rank")
    Observable<BaseResult<List<Rank>>> Rank();

    /**
     * Question rows in the shape StrategyAdapter shows.
     */
    @GET("api/strategy")
    Observable<BaseResult<List<Question>>> strategy();

    // ---- invites

    @GET("api/record")
    Observable<BaseResult<Record>> Record();

    /**
     * Submits an invitation code. The body is typed Object, so nothing in it binds to a model.
     */
    @FormUrlEncoded
    @POST("api/record/code")
    Observable<BaseResult<Object>> fillCode(@Field("code") String code);

    /**
     * Invited friends. Each Invite id can be passed to getInvitation.
     */
    @GET("api/invitation")
    Observable<BaseResult<List<Invite>>> Invitation();

    /**
     * Claims the reward of one invited friend, by the Invite id.
     */
    @FormUrlEncoded
    @POST("api/invitation/receive")
    Observable<BaseResult<Red>> getInvitation(@Field("id") String id);
}
