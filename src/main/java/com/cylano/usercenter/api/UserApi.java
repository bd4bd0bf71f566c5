/*
 * Declares the user-center HTTP endpoints as a Retrofit interface, with this package's request and
 * response models as JSON bodies. Every path carries ver=0.1 as a query string, and every reply is
 * wrapped in ApiResponse. Methods that return ApiResponse directly run the call on the calling
 * thread, so callers such as AccountEditActivity wrap them in an Observable on an io scheduler.
 * The two Observable methods defer the request until subscription.
 */
package com.cylano.usercenter.api;

import com.cylano.usercenter.data.model.ApiResponse;
import com.cylano.usercenter.data.model.LoginInfo;
import com.cylano.usercenter.data.model.LoginSession;
import com.cylano.usercenter.data.model.PasswordChangeRequest;
import com.cylano.usercenter.data.model.PasswordLoginRequest;
import com.cylano.usercenter.data.model.RegisterRequest;
import com.cylano.usercenter.data.model.TicketLoginRequest;
import com.cylano.usercenter.data.model.UserIdsRequest;
import com.cylano.usercenter.data.model.UserInfo;
import com.cylano.usercenter.data.model.VerifyCodeRequest;

import java.util.List;

import rx.Observable;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

public interface UserApi {

    /**
     * Password login and ticket login share the name login, and the overload is chosen by the body
     * type. Only this overload returns an Observable.
     */
    @POST("/login?ver=0.1")
    Observable<ApiResponse<LoginInfo>> login(@Body PasswordLoginRequest request);

    /**
     * The ticket reply has the same LoginInfo shape as password login, with sid, uid, ticket and
     * expire.
     */
    @POST("/login/ticket?ver=0.1")
    ApiResponse<LoginInfo> login(@Body TicketLoginRequest request);

    @POST("/login/logout?ver=0.1")
    ApiResponse<String> logout();

    /**
     * mod is passed through as a query parameter, and the same body type serves both sending and
     * checking a code.
     */
    @POST("/code?ver=0.1")
    ApiResponse<String> sendVerifyCode(@Body VerifyCodeRequest request, @Query("mod") int mod);

    @POST("/code/check?ver=0.1")
    ApiResponse<String> checkVerifyCode(@Body VerifyCodeRequest request, @Query("mod") int mod);

    /**
     * Registration answers with only sid and uid, as a LoginSession rather than a LoginInfo.
     */
    @POST("/user?ver=0.1")
    ApiResponse<LoginSession> register(@Body RegisterRequest request);

    /**
     * 获取用户基本信息
     */
    @GET("/user/{uid}?ver=0.1")
    Observable<ApiResponse<UserInfo>> getUserInfo(@Path(value = "uid") String uid);

    /**
     * 修改用户资料
     */
    @PUT("/user/{uid}?ver=0.1")
    ApiResponse<String> setUserInfo(@Path(value = "uid") String uid, @Body UserInfo userInfo);

    @Multipart
    @POST("/avatar/{id}?ver=0.1")
    ApiResponse<String> setAvatar(@Path(value = "id") int id, @Part(value = "avatar") TypedFile file);

    @POST("/user/changepwd/{uid}?ver=0.1")
    ApiResponse<String> modifyPassword(@Path(value = "uid") String uid, @Body PasswordChangeRequest req);

    /**
     * Batch lookup: the uids array in the body selects the users, and the reply lists their infos.
     */
    @POST("/user/mut?ver=0.1")
    ApiResponse<List<UserInfo>> getUserInfos(@Body UserIdsRequest idsRequest);
}
