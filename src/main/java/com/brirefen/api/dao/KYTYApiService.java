package com.brirefen.api.dao;

import com.brirefen.api.model.ConfigBean;
import com.brirefen.api.model.TokenInfo;
import com.brirefen.api.model.User;
import com.brirefen.api.model.account.Login;
import com.brirefen.api.model.account.LoginBySms;
import com.brirefen.api.model.account.PhoneCode;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/** 接口 */
public interface KYTYApiService {

    /** 获取配置文件 */
    @GET("/")
    Observable<Response<ConfigBean>> getConfig(
            @Query("package_name") String packageName, @Query("platform") String platform);

    /** 使用sms验证码登录账号 */
    @POST("prs/api/v1/user/login")
    Observable<Response<User>> loginSms(@Body LoginBySms body);

    /** 使用账号密码登录 */
    @POST("prs/api/v1/user/login")
    Observable<Response<User>> login(@Body Login body);

    /** 获取短信验证码 */
    @POST("prs/api/v1/user/phone-code")
    Observable<Response<Object>> getSmsCode(@Body PhoneCode body);

    /** 退出登录 */
    @POST("prs/api/v1/user/logout")
    Observable<Response<Object>> logout();

    /** 申请token */
    @POST("prs/api/v1/token")
    Observable<Response<TokenInfo>> getToken();

    /** 更新token */
    @PUT("prs/api/v1/token")
    Observable<Response<TokenInfo>> updateToken();

    /** 获取个人信息 */
    @GET("mdr/api/v1/users")
    Observable<Response<User>> getUser();
}
