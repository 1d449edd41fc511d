/*
 * Declares the app's Retrofit endpoints as suspend functions that each return a Repo envelope, and
 * builds one shared client for them. OkHttp runs the interceptors in the order they are added. The
 * first adds platform, version, channel and any stored access token. The second reads each
 * finished body as a Repo and, on a non-zero code, shows its message on the main thread and strips
 * data. The third turns non-2xx statuses and thrown exceptions into a synthetic 200 carrying code
 * 520, so transport failures also reach callers as Repo objects and get toasted.
 */
package com.dev.maskdating.api

import android.util.Log
import com.dev.maskdating.MyApplication
import com.dev.maskdating.data.OfflineEvent
import com.dev.maskdating.data.Repo
import com.dev.maskdating.data.remote.LoginInfo
import com.dev.maskdating.data.remote.Occupation
import com.dev.maskdating.data.remote.RemoteAuthInfo
import com.dev.maskdating.data.remote.RemoteFriend
import com.dev.maskdating.data.remote.RemoteOrderState
import com.dev.maskdating.data.remote.RemotePager
import com.dev.maskdating.data.remote.RemoteUploadImg
import com.dev.maskdating.data.remote.RemoteUserInfo
import com.dev.maskdating.data.remote.RemoteWechatInfo
import com.dev.maskdating.home.adapters.InviteTopItem
import com.dev.maskdating.serializers.getTokenFlow
import com.dev.maskdating.utils.channel
import com.dev.maskdating.utils.toast
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets.UTF_8
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import okio.GzipSource
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface Api {

    //请求短信验证码
    @GET("dragon/user/sendRegPhoneCode")
    suspend fun sendLoginPhoneCode(
            @Query("phone")     phone:      String,
            @Query("ticket")    ticket:     String?=null,
            @Query("randstr")   randstr:    String?=null
    ):Repo<Any>

    //使用登录
    @FormUrlEncoded
    @POST("dragon/login")
    suspend fun login(
            @Field("deviceType")    deviceType:   Int,
            @Field("smsCode")       smsCode:      String?=null,
            @Field("type")          type:         Int,
            @Field("phone")         phone:        String?=null,
            @Field("jiguangToken")  jiguangToken: String?=null,
            @Field("deviceId")      deviceId:     String=""
    ):Repo<LoginInfo>

    //获取用户信息
    @GET("dragon/user/getUserInfo")
    suspend fun getUserInfo():Repo<RemoteUserInfo>

    //获取用户信息
    @GET("dragon/user/getUserInfoById")
    suspend fun getUserInfoById(
            @Query("memberId") memberId: String
    ):Repo<RemoteUserInfo>

    //获取职业列表
    @GET("dragon/user/getOccupationList")
    suspend fun getOccupationList():Repo<List<Occupation>>

    //提交个人信息
    @POST("dragon/user/updatePersonalInformation")
    suspend fun updatePersonalInformation(
            @Body userInfo: PersonalInformation
    ):Repo<Any>

    data class PersonalInformation(
        val avatar_id:          String,
        val nickName:           String,
        val wechatId:           String,
        val selfIntroduction:   String,
        val birthday:           String,
        val stature:            Int,
        val weight:             Int,
        val occupation_id:      Int
    )

    //更新男女
    @FormUrlEncoded
    @POST("dragon/user/updateGender")
    suspend fun updateGender(
            @Field("gender")    gender:Int
    ):Repo<Any>

    //获取门槛开关
    @GET("dragon/app/getThresholdFlagSwitch")
    suspend fun getThresholdFlagSwitch():Repo<Threshold>

    /**
     * The switch arrives as a string rather than a boolean, so callers have to compare it as text.
     */
    data class Threshold(
        val thresholdFlagSwitch: String
    )

    //批量上传多图
    @Multipart
    @POST("dragon/upload/uploadLibraryImages")
    suspend fun uploadLibraryImages(
            @Part files: List<MultipartBody.Part>
    ):Repo<List<RemoteUploadImg>>

    //上传一张图
    @Multipart
    @POST("dragon/upload/uploadLibraryImage")
    suspend fun uploadLibraryImage(
            @Part file: MultipartBody.Part
    ):Repo<RemoteUploadImg>

    //上传视频
    @Multipart
    @POST("dragon/upload/uploadLibraryVideo")
    suspend fun uploadLibraryVideo(
            @Part files: List<MultipartBody.Part>
    ):Repo<RemoteUploadImg>

    //获取多图媒体信息
    @POST("dragon/medialibrary/getMediaLibraryUrl")
    suspend fun getMediaLibraryUrl(
            @Body ids:List<String>
    ):Repo<List<RemoteUploadImg>>

    //提交职业材料
    @POST("dragon/user/submitJobMaterial")
    suspend fun submitJobMaterial(
            @Body imgs: List<String>
    ):Repo<Any>

    //获取认证鉴权信息
    @GET("dragon/user/getAuthToken")
    suspend fun getAuthToken(@Query("imgUrl") imgUrl: String):Repo<RemoteAuthInfo>

    //查询认证结果
    @GET("dragon/user/verifyResult")
    suspend fun verifyResult(

            @Query("bizId") bizId : String,
            @Query("mediaLibraryId") mediaLibraryId :String
    ):Repo<Any>

    //上传更新相册图片
    @POST("dragon/user/savePhotoAlbums")
    suspend fun savePhotoAlbums(@Body imgs: List<String>):Repo<Any>

    //删除个人相册指定图片
    @POST("dragon/user/deletePhotoAlbums")
    suspend fun deletePhotoAlbums(@Body albumIds: List<Int>):Repo<Any>

    //退出登录
    @POST("dragon/logout")
    suspend fun logout():Repo<Any>

    //更新经纬度信息
    @FormUrlEncoded
    @POST("dragon/user/updateDistance")
    suspend fun updateDistance(
            @Field("longitude")         longitude:Double,
            @Field("dimension")         dimension:Double,
            @Field("cityName")          cityName:String
    ):Repo<Any>

    //获取匹配列表
    @GET("dragon/friends/getList")
    suspend fun getList(
            @Query("pageOffset")            pageOffset:Int,//页码
            @Query("pageSize")              pageSize:Int,//每页数量
            @Query("type")                  type:Int,//查看类型
            @Query("minAge")                minAge:Int,//最小年龄
            @Query("maxAge")                maxAge:Int,//最大年龄
            @Query("onlyRecentlyActive")    onlyRecentlyActive:Int,//是否近期活跃
            @Query("onlyVip")               onlyVip:Int,//是否是vip
            @Query("onlyRealPerson")        onlyRealPerson:Int,//是否是真人认证
            @Query("onlyGoddess")           onlyGoddess:Int,//是否是女神
            @Query("cityNameList")          cityNameList:List<String>,//城市名字列表
    ):Repo<RemotePager<RemoteFriend>>

    //获取对方微信
    @GET("dragon/friends/getMemberWechat")
    suspend fun getMemberWechat(
            @Query("memberId") memberId:String
    ):Repo<RemoteWechatInfo>

    //喜欢
    @GET("dragon/friends/addLikeOrNotLike")
    suspend fun addLikeOrNotLike(
            @Query("memberId")          memberId:String,
            @Query("type")              type:Int,//操作类型
            @Query("addOrCancel")       addOrCancel:Int,//添加或取消
    ):Repo<Any>

    //获取喜欢列表
    @GET("dragon/friends/getLikeList")
    suspend fun getLikeList(
            @Query("pageOffset")            pageOffset:Int,//页码
            @Query("pageSize")              pageSize:Int,//每页数量
            @Query("type")                  type:Int,//请求哪个列表
    ):Repo<RemotePager<RemoteFriend>>

    //更新相册VIP标志
    @FormUrlEncoded
    @POST("dragon/user/updateAlbumVipFlag")
    suspend fun updateAlbumVipFlag(
            @Field("enable")          enable:Boolean
    ):Repo<Any>

    //举报
    @FormUrlEncoded
    @POST("dragon/user/reportMember")
    suspend fun reportMember(
            @Field("memberId")          memberId:String,
            @Field("type")              type:Int,//举报类型
            @Field("content")           content:String,//举报内容
            @Field("images")            images:List<String>//举报图片
    ):Repo<Any>

    //检测用户是否被加入黑名单
    @GET("dragon/friends/checkUserHasBeenAddedToBlacklist")
    suspend fun checkUserHasBeenAddedToBlacklist(
            @Query("memberId")          memberId:String
    ):Repo<BlackResult>

    /**
     * hasBeenAdded is an Int flag, not a Boolean, so Gson expects a JSON number here.
     */
    data class BlackResult(
        val hasBeenAdded: Int
    )

    //获取所有虚拟商品
    @GET("dragon/product/getAllVirtualProduct")
    suspend fun getAllVirtualProduct():Repo<List<Product>>

    /**
     * remark is typed Any, so Gson fills it with whatever JSON shape arrives: a map, list, string,
     * Double or null. Gson sets fields without calling the constructor, so a key missing from the
     * JSON leaves even a non-null property here null at runtime.
     */
    data class Product(
        val content:            String,
        val createDate:         Long,
        val femalePrice:        Int,
        val intro:              String,
        val price:              Int,
        val productName:        String,
        val productType:        Int,
        val remark:             Any,
        val saleCount:          Int,
        val status:             Int,
        val updateDate:         Long,
        val vipValidPeriod:     Int,
        val vipValidPeriodPresented: Int,
        val virtualProductId:   String,
        val originalPrice:      Int
    )

    //创建支付订单
    @FormUrlEncoded
    @POST("dragon/pay/createPayVirtualOrder")
    suspend fun createPayVirtualOrder(
            @Field("orderCode")       orderCode:String,
            @Field("payType")         payType:Int,
            @Field("token")           token:String
    ):Repo<VirtualOrderResult>

    /**
     * payUrl is the only nullable property, so callers must check it before use.
     */
    data class VirtualOrderResult(
        val payConfig: PayConfig,
        val payUrl: String?
    )

    /**
     * package is a Kotlin keyword and needs backticks, but Gson still reads and writes it under
     * the JSON key "package".
     */
    data class PayConfig(
        val appid:      String,
        val noncestr:   String,
        val `package`:  String,
        val partnerid:  String,
        val prepayid:   String,
        val sign:       String,
        val timestamp:  String
    )

    //获取新增like我的人数
    @GET("dragon/friends/getAddedLikeNum")
    suspend fun getAddedLikeNum():Repo<NewLikeMeNum>

    /**
     * Count of new likes, read from the key "num".
     */
    data class NewLikeMeNum(
        val num:Int
    )

    //清空我的like数据
    @GET("dragon/friends/clearAddedLikeNum")
    suspend fun clearAddedLikeNum():Repo<Any>

    //启动App时通知服务器
    @GET("dragon/app/lanuchApp")
    suspend fun lanuchApp():Repo<Any>

    //添加浏览记录
    @FormUrlEncoded
    @POST("dragon/user/addLookLog")
    suspend fun addLookLog(@Field("memberId") memberId:String):Repo<Any>

    //下单
    @POST("dragon/order/placeAnOrder")
    suspend fun placeAnOrder(
            @Query("productType")         productType:Int
    ):Repo<PlaceAnOrderResult>

    /**
     * orderId is what getVirtualOrderByOrderId later takes to look up the order's state.
     */
    data class PlaceAnOrderResult(
        val orderId: String
    )


    //查询虚拟订单
    @GET("dragon/order/getVirtualOrderByOrderId")
    suspend fun getVirtualOrderByOrderId(
            @Query("orderId")         orderId:String
    ):Repo<RemoteOrderState>

    //获取所有的支付方式
    @GET("dragon/payConfig/getPayTypeList")
    suspend fun getPayTypeList():Repo<List<AppPayType>>

    /**
     * One entry per payment method. payType is the value passed back to createPayVirtualOrder.
     */
    data class AppPayType(
        val payType:    Int,
        val payTypeStr: String,
        val iconUrl:    String
    )

    //注销账号
    @GET("dragon/app/closeAccount")
    suspend fun closeAccount():Repo<Any>

    //获取邀请信息
    @GET("dragon/account/getMyInviteInfo")
    suspend fun getMyInviteInfo():Repo<MyInviteInfo>

    data class MyInviteInfo(
        val awardMoney: Int,    //累积奖励余额
        val num: Int,           //邀请人数
        val vipDays: Int,       //奖励VIP天数
        val url: String,        //分享url
        val currentMoney: Int   //可提现金额
    )


    //获取邀请奖励信息
    @GET("dragon/account/getInviteUserRecordList")
    suspend fun getInviteUserRecordList(
        @Query("pageOffset")        pageOffset: Int,
        @Query("pageSize")          pageSize: Int
    ):Repo<RemotePager<RewardItem>>

    /**
     * registrationTime is a Long, so it is read as a JSON number, not a formatted string.
     */
    data class RewardItem(
        val awardMoney: Int,
        val vipDays: Int,
        val nickName: String,
        val avatarUrl: String,
        val registrationTime: Long
    )

    //查看是否显示邀请提示
    @GET("dragon/app/getInviteAuthTipsRecord")
    suspend fun getInviteAuthTipsRecord():Repo<TipsRecord>

    /**
     * A Boolean here, unlike Threshold, so the server must send true or false.
     */
    data class TipsRecord(
        val showTips: Boolean
    )

    //设置不再显示邀请提示
    @POST("dragon/app/updateInviteAuthTipsRecord")
    suspend fun updateInviteAuthTipsRecord():Repo<Any>

    //获取top邀请列表
    @GET("dragon/account/getTopInviteList")
    suspend fun getTopInviteList():Repo<List<InviteTopItem>>

    //使用邀请码
    @FormUrlEncoded
    @POST("dragon/inviteCode/useInviteCode")
    suspend fun useInviteCode(@Field("inviteCode") inviteCode:String):Repo<Any>

    //提现
    @FormUrlEncoded
    @POST("dragon/account/withdrawMoney")
    suspend fun withdrawMoney(
            @Field("alipayAccount")             alipayAccount: String,
            @Field("alipayName")                alipayName: String
    ):Repo<Any>

    //查询提现记录
    @GET("dragon/account/getAllWithdrawList")
    suspend fun getAllWithdrawList():Repo<List<CashOutRecord>>

    /**
     * withdrawStatus is a raw Int code, and withdrawMoney is an Int like the amounts in
     * MyInviteInfo.
     */
    data class CashOutRecord(
        val submissionTime: Long,
        val alipayAccount: String,
        val withdrawMoney: Int,
        val withdrawStatus: Int
    )

    //显示认证提示
    @GET("dragon/user/showAuthTips")
    suspend fun showAuthTips():Repo<AuthTips>

    /**
     * Gson uses the backing field name, so the JSON key read is "isShow" exactly.
     */
    data class AuthTips(
        val tips:   String,
        val isShow: Boolean
    )

    //关闭认证提示
    @POST("dragon/user/updateCloseAuthTipsRecord")
    suspend fun updateCloseAuthTipsRecord():Repo<Any>

    /**
     * Holds the single lazily built Api client that the whole app shares.
     */
    companion object {
        private val BASE_URL        = "https://api-test.dating.example/"
        private val BASE_URL_TEST   = "https://api-test.dating.example/"

        // Volatile, so a thread that sees a non-null api also sees the fully built client in the
        // double-checked lock below.
        @Volatile
        private var api: Api? = null

        // Double-checked locking: the outer check skips the lock once the client exists. The inner
        // check stops two threads that both saw null from each building a client.
        val instance: Api get() {
            if (api == null) {
                synchronized(this) {
                    if (api == null) api = create()
                }
            }

            // api is only ever assigned a non-null value, so after the block above it is set.
            return api!!
        }

        // Default Gson settings; the interceptors create their own Gson() instances with the same
        // defaults.
        private fun buildGson(): Gson {
            return GsonBuilder().create() // 配置Gson相关的东西，这里不做配置
        }

        private fun create(): Api {
            // BASIC logs only the request line and the response status, size and timing, never
            // headers or bodies.
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            // The order matters: TokenInterceptor is outermost and logging innermost.
            // HttpErrorHandlerInterceptor sits inside ToastHandlerInterceptor, so its synthetic
            // 520 responses pass through the toast logic.
            val client = OkHttpClient.Builder()
                    .addInterceptor(TokenInterceptor())
                    .addInterceptor(ToastHandlerInterceptor())
                    .addInterceptor(HttpErrorHandlerInterceptor())
                    .addInterceptor(loggingInterceptor)
                    .build()
            // An api.baseUrl JVM system property, when set, overrides the channel-based choice.
            // Retrofit requires the base URL to end in a slash, which both constants do.
            return Retrofit.Builder().baseUrl(System.getProperty("api.baseUrl") ?: if(channel=="ceshi") BASE_URL_TEST else BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(buildGson()))
                    .build()
                    .create(Api::class.java)
        }

    }

    /**
     * Adds the common headers to every request, plus the stored access token when there is one.
     */
    class TokenInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // runBlocking blocks the OkHttp worker thread until the token flow gives its first
            // value. An empty flow or a null element both give a null token, and then no token
            // header is sent.
            val token = runBlocking {
                MyApplication.context.getTokenFlow().firstOrNull()?.token
            }
            // newBuilder keeps the original headers. addHeader appends rather than replaces, so a
            // request that already has one of these names sends both values.
            val builder = chain
                    .request()
                    .newBuilder()
                    .addHeader("app-platform", "android")
                    .addHeader("app-version", "1.9")
                    .addHeader("channel", channel)
            // With a token, the request goes out with x-access-token and returns here; otherwise
            // the path below sends it without that header.
            token?.let {
                builder.addHeader("x-access-token", token)
                builder.build().let {
                    return chain.proceed(it)
                }
            }
            builder
                    .build()
                    .let {
                        return chain.proceed(it)
                    }
        }
    }

    /**
     * Checks every complete response body for a Repo with a non-zero code, shows its message, and
     * rewrites the body with data removed.
     */
    class ToastHandlerInterceptor : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)
            val headers = response.headers
            val responseBody = response.body!!
            val contentLength = responseBody.contentLength()
            val source = responseBody.source()
            // Pulls the whole body into the source's buffer. It is read through clones, so the
            // original bytes stay unread for Retrofit's converter.
            source.request(Long.MAX_VALUE)
            var buffer = source.buffer

            // Handle gzip encoding if necessary
            if ("gzip".equals(headers["Content-Encoding"], ignoreCase = true)) {
                // For gzip bodies, a copy is decompressed into a new buffer for inspection; the
                // response passed on unchanged still carries the compressed bytes.
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = Buffer().apply { writeAll(gzippedResponseBody) }
                }
            }
            val contentType: MediaType? = responseBody.contentType()
            // Uses the charset named in Content-Type, or UTF-8 when there is no type or no
            // charset.
            val charset: Charset = contentType?.charset(UTF_8) ?: UTF_8

            //处理json
            if (!buffer.isProbablyUtf8()) {
                // Bodies that look like binary, such as images, go through untouched.
                return response
            }
            // contentLength is -1 when the length is unknown, so only an explicitly empty body
            // skips parsing.
            if (contentLength != 0L) {
                val responseStr = buffer.clone().readString(charset)

                //按照默认处理
                try {
                    // Parsed as a raw Repo, so data becomes Gson's generic tree. Only code and
                    // message matter here.
                    val repo = Gson().fromJson(responseStr, Repo::class.java)
                    // Code 0 means success and is left alone. For example, code 3 with message "x"
                    // from any other endpoint shows a toast of "x" and returns a body whose data
                    // is null.
                    if(repo.code != 0) {
                        // Launched on Main because toasts need the main thread. It runs after this
                        // response is returned, so the toast can appear after the caller has
                        // handled the result.
                        GlobalScope.launch(Dispatchers.Main){
                            val isGetUserInfoById = (request.url.toString().indexOf("getUserInfoById") >= 0)
                            val isLanuchApp = (request.url.toString().indexOf("lanuchApp") >= 0)
                            Log.d("Seven", "url: ${request.url} " +
                                    "isGetUserInfoById: $isGetUserInfoById " +
                                    "lanuchApp: $isLanuchApp")
                            // Code 401 and responses from getUserInfoById or lanuchApp are never
                            // toasted. Code 1 also posts an OfflineEvent with an empty string.
                            if(repo.code != 401 && !isGetUserInfoById && !isLanuchApp) {
                                toast("${repo.message}")

                                if(repo.code == 1) EventBus.getDefault().post(OfflineEvent(""))
                            }
                        }
                        // Dropping data means the caller sees only code and message for a failed
                        // call.
                        repo.data = null

                        // toResponseBody(null) gives the new body no media type; the Gson
                        // converter parses it anyway.
                        return response.newBuilder()
                                .body(Gson().toJson(repo).toResponseBody(null))
                                .build()
                    }
                }catch (e:Exception) {
                    // Malformed JSON or an unexpected shape is only logged, and the original
                    // response is returned as it was.
                    Log.d("Seven", "解析Json出错: $e")
                }
            }
            return response

        }
    }

    /**
     * Turns every non-2xx status and every exception from the rest of the chain into a normal 200
     * response whose body is a Repo with code 520.
     */
    class HttpErrorHandlerInterceptor: Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            try {
                val response = chain.proceed(chain.request())
                // Only statuses from 200 to 299 pass through unchanged.
                when(response.code) {
                    in 200..299 ->  return response
                    else -> {
                        // The failed response is closed before it is replaced, which releases its
                        // connection.
                        response.close()
                        return createResponse(chain, response.message)
                    }
                }
            }catch (e: Exception) {
                Log.d("Seven", "异常：$e")
                // Exceptions such as IOException become a response here, so the suspend calls get
                // a Repo instead of the exception. A null exception message falls back to the
                // default text.
                return createResponse(chain, e.message)
            }
        }

        private fun createResponse(chain: Interceptor.Chain, message:String?): Response {
            // For example, a 503 with status message "Service Unavailable" becomes Repo(520,
            // "Service Unavailable", null). Because 520 is non-zero, ToastHandlerInterceptor then
            // toasts that message.
            val repo = Repo<Any>(520, message ?: "网络异常",null)
            val json = Gson().toJson(repo)
            // Code 200 makes Retrofit treat the result as a success and run the converter on the
            // Repo JSON. Response.Builder needs the request and protocol to build at all.
            val builder = Response.Builder()
                    .code(200)
                    .protocol(Protocol.HTTP_1_0)
                    .request(chain.request())
            return builder
                    .body(json.toResponseBody(null))
                    .message("")
                    .build()
        }
    }
}
