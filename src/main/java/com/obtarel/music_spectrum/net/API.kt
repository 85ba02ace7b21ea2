/*
 * Declares the server endpoints as a Retrofit service; each suspend method is one HTTP call whose
 * JSON reply is decoded by Gson into a Response that wraps a model type. Form-encoded POSTs send
 * their arguments as form fields, and GETs send theirs in the query string. Calls that act on the
 * signed-in account pass the login token as a form field.
 */
package com.obtarel.music_spectrum.net

import com.obtarel.music_spectrum.model.AgreementInfo
import com.obtarel.music_spectrum.model.LoginInfo
import com.obtarel.music_spectrum.model.UserPayInfo
import com.obtarel.music_spectrum.net.response.IndexData
import com.obtarel.music_spectrum.net.response.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface API {

    companion object {
        /**
         * Default server root, used only when the music_spectrum.base_url system property is not
         * set.
         */
        const val BASE_URL = "https://203.0.113.10//"
    }

    // alipay
    @FormUrlEncoded
    @POST("/api/alipay/ZfbPay")
    suspend fun alipay(@Field("token") token: String): Response<Any>


    /**
     * 盒子基本文件
     */
    @GET("/api/File/index")
    suspend fun index(): Response<IndexData>

    /**
     * 解绑设备
     */
    @FormUrlEncoded
    @POST("/api/user/Unbound")
    suspend fun unbind(@Field("token") token: String): Response<Any>

    /**
     * 是否支付
     */
    @FormUrlEncoded
    @POST("/api/user/isPay")
    suspend fun getPayInfo(@Field("token") token: String): Response<UserPayInfo>

    /**
     * 获取支付金额
     */
    @POST("/api/user/getMoney")
    suspend fun getPayMoney(): Response<String>

    /**
     * 获取协议
     */
    @GET("/api/user/GetAgreement")
    suspend fun getAgreement( @Query("type") type: Int): Response<AgreementInfo>

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("/api/user/register")
    suspend fun signUp(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("password") password: String,
        @Field("qpassword") qpassword: String,
        @Field("is_agree")  isAgree: Int
    ): Response<Any>

    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("/api/user/login")
    suspend fun signInByPwd(
        @Field("account") account: String,
        @Field("password") password: String,
        @Field("uniqid") uniqid: String,
    ): Response<LoginInfo>

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("/api/user/mobilelogin")
    suspend fun signInByCode(
        @Field("mobile") mobile: String,
        @Field("captcha") captcha: String,
        @Field("uniqid") uniqid: String
    ): Response<LoginInfo>

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("/api/user/resetpwd")
    suspend fun resetPwd(
        @Field("mobile") mobile: String,
        @Field("captcha") code: String,
        @Field("newpassword") password: String,
        @Field("qnewpassword") qpassword: String,
    ): Response<Any>
    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("/api/user/endOutSms")
    suspend fun sendVerf(
        @Field("phone") phone: String,
        @Field("event") event: String,
    ): Response<Any>

}
