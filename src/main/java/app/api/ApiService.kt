package app.api

import com.sytarex.phonelive.db.message.MessageSettingEntity
import com.sytarex.phonelive.moudel.certification.bean.CertifyUserResponse
import com.sytarex.phonelive.moudel.certification.bean.MobileUserResponse
import com.sytarex.phonelive.moudel.certification.bean.SurplusCountResponse
import com.sytarex.phonelive.moudel.chat.bean.ResponseEvaluateBean
import com.sytarex.phonelive.moudel.chat.bean.ResponseGroupMemberInfo
import com.sytarex.phonelive.moudel.chat.bean.ResponseGroupMemberUsId
import com.sytarex.phonelive.moudel.chat.bean.ResponseOrderCancelReason
import com.sytarex.phonelive.moudel.chat.bean.ResponseOrderDetails
import com.sytarex.phonelive.moudel.chat.bean.ResponseOrderMsgList
import com.sytarex.phonelive.moudel.chat.bean.ResponseQueryOrderEvaluate
import com.sytarex.phonelive.moudel.check.bean.ResponseVoice
import com.sytarex.phonelive.moudel.dynamic.bean.ResponseDynamicComment
import com.sytarex.phonelive.moudel.dynamic.bean.ResponseDynamicDetailByID
import com.sytarex.phonelive.moudel.dynamic.bean.ResponseDynamicLike
import com.sytarex.phonelive.moudel.dynamic.bean.ResponseLike
import com.sytarex.phonelive.moudel.dynamic.bean.ResponseSendDynamicComment
import com.sytarex.phonelive.moudel.friend.bean.ResponseAllGame
import com.sytarex.phonelive.moudel.friend.bean.ResponseComment
import com.sytarex.phonelive.moudel.friend.bean.ResponseEnterGroup
import com.sytarex.phonelive.moudel.friend.bean.ResponseGameHome
import com.sytarex.phonelive.moudel.friend.bean.ResponseGroupRecommend
import com.sytarex.phonelive.moudel.friend.bean.ResponseHomeFriend
import com.sytarex.phonelive.moudel.friend.bean.ResponseNowPay
import com.sytarex.phonelive.moudel.friend.bean.ResponseOneArrangement
import com.sytarex.phonelive.moudel.friend.bean.ResponseOneArrangementFilter
import com.sytarex.phonelive.moudel.friend.bean.ResponseSameFriend
import com.sytarex.phonelive.moudel.friend.bean.ResponseSkillFilter
import com.sytarex.phonelive.moudel.friend.bean.ResponseSureOrder
import com.sytarex.phonelive.moudel.friend.bean.ResponseTeamUp
import com.sytarex.phonelive.moudel.gift.bean.ResponseGiftBagList
import com.sytarex.phonelive.moudel.gift.bean.ResponseGiftRecordList
import com.sytarex.phonelive.moudel.group.bean.ResponseGroupFound
import com.sytarex.phonelive.moudel.main.bean.ResponseConfig
import com.sytarex.phonelive.moudel.main.bean.ResponseRandomName
import com.sytarex.phonelive.moudel.material.bean.ResponseGreetList
import com.sytarex.phonelive.moudel.material.bean.SelectLabelBean
import com.sytarex.phonelive.moudel.message.bean.EmoteClassResponse
import com.sytarex.phonelive.moudel.message.bean.EmoteResponse
import com.sytarex.phonelive.moudel.message.bean.MessageCountResponse
import com.sytarex.phonelive.moudel.message.bean.MessageInteractiveResponse
import com.sytarex.phonelive.moudel.message.bean.MessageSystemResponse
import com.sytarex.phonelive.moudel.message.bean.MessageUserInfoList
import com.sytarex.phonelive.moudel.message.bean.UnReadMessageResponse
import com.sytarex.phonelive.moudel.message.bean.UpdateMessageResponse
import com.sytarex.phonelive.moudel.mine.bean.RealNameInfo
import com.sytarex.phonelive.moudel.mine.bean.ResponseAlbum
import com.sytarex.phonelive.moudel.mine.bean.ResponseAppWalletCoinRecord
import com.sytarex.phonelive.moudel.mine.bean.ResponseAppWalletMy
import com.sytarex.phonelive.moudel.mine.bean.ResponseBlackList
import com.sytarex.phonelive.moudel.mine.bean.ResponseCollect
import com.sytarex.phonelive.moudel.mine.bean.ResponseCollectState
import com.sytarex.phonelive.moudel.mine.bean.ResponseFootprintList
import com.sytarex.phonelive.moudel.mine.bean.ResponseMineCouponPackage
import com.sytarex.phonelive.moudel.mine.bean.ResponseMyCard
import com.sytarex.phonelive.moudel.mine.bean.ResponseMyCollection
import com.sytarex.phonelive.moudel.mine.bean.ResponseMyFans
import com.sytarex.phonelive.moudel.mine.bean.ResponseMyFollow
import com.sytarex.phonelive.moudel.mine.bean.ResponseMyFriend
import com.sytarex.phonelive.moudel.mine.bean.ResponseMyVisitor
import com.sytarex.phonelive.moudel.mine.bean.ResponseMyWallet
import com.sytarex.phonelive.moudel.mine.bean.ResponseRechargeWallet
import com.sytarex.phonelive.moudel.mine.bean.ResponseWithdrawalAccount
import com.sytarex.phonelive.moudel.mine.bean.ResponseWithdrawalBankName
import com.sytarex.phonelive.moudel.mine.bean.ResponseWithdrawalRecord
import com.sytarex.phonelive.moudel.mineskill.bean.ResponseGameCardBean
import com.sytarex.phonelive.moudel.mineskill.bean.ResponseGameCardDetails
import com.sytarex.phonelive.moudel.mineskill.bean.ResponseMineSkill
import com.sytarex.phonelive.moudel.mineskill.bean.ResponseMineSkillSwitch
import com.sytarex.phonelive.moudel.mineskill.bean.ResponseSelectedGame
import com.sytarex.phonelive.moudel.mineskill.bean.ResponseSkillAttribute
import com.sytarex.phonelive.moudel.mineskill.bean.ResponseSkillInfo
import com.sytarex.phonelive.moudel.mineskill.bean.ResponseSkillPrice
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseFilterInCome
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseMemberDetails
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseMemberDetailsList
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseMemberList
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseMemberUnReadNumber
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseTradeUnionInCome
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseTradeUnionInfo
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseTradeUnionList
import com.sytarex.phonelive.moudel.minetradeunion.bean.ResponseTradeUnionNotice
import com.sytarex.phonelive.moudel.payment.bean.ResponseJoinTicket
import com.sytarex.phonelive.moudel.payment.bean.ResponseTicketPage
import com.sytarex.phonelive.moudel.personal.bean.ResponseChatSetting
import com.sytarex.phonelive.moudel.personal.bean.ResponseFollowStatus
import com.sytarex.phonelive.moudel.personal.bean.ResponsePersonalDynamic
import com.sytarex.phonelive.moudel.personal.bean.ResponsePersonalInfo
import com.sytarex.phonelive.moudel.ranking.bean.ResponseRank
import com.sytarex.phonelive.moudel.register.bean.ResponseInterestBean
import com.sytarex.phonelive.moudel.register.bean.ResponseOneKeyInit
import com.sytarex.phonelive.moudel.register.bean.ResponseUserInfo
import com.sytarex.phonelive.moudel.report.bean.ResponseReportReason
import com.sytarex.phonelive.moudel.search.bean.ResponseSearch
import com.sytarex.phonelive.moudel.security.bean.ResponseSecurityCode
import com.sytarex.phonelive.moudel.security.bean.ResponseSecurityInfo
import com.sytarex.phonelive.moudel.topic.bean.ResponseTopicBasicList
import com.sytarex.phonelive.moudel.topic.bean.ResponseTopicDetail
import com.sytarex.phonelive.moudel.topic.bean.ResponseTopicDynamic
import com.sytarex.phonelive.moudel.upload.bean.ResponseOssToken
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import okhttp3.RequestBody as d0_2

/**
 * 网络接口定义
 */
interface ApiService {

    /**
     * 图片审核
     */
    @POST("https://api-img-bj.fengkongcloud.com/image/v4")
    suspend fun checkImageContent(@Body body: d0_2): ApiResult<String>

    /**
     * 文字审核
     */
    @POST("https://api-img-bj.fengkongcloud.com/text/v4")
    suspend fun checkTextContent(@Body body: d0_2): ApiResult<String>

    /**
     * 获取密钥
     */
    @POST("h/app/config/qiniu")
    suspend fun getQiniuToken(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseOssToken>

    /**
     * 获取配置
     */
    @POST("h/app/config/getConfig")
    suspend fun getConfig(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseConfig>

    /**
     * 获取内容链接
     */
    @GET("h/app/content/link")
    suspend fun getContentLink(@Query("id") id: String): ApiResult<String>

    /**
     * 语音审核
     */
    @POST("https://api-audio-sh.fengkongcloud.com/audiomessage/v4")
    suspend fun checkAudioContent(@Body body: d0_2): ApiResult<ResponseVoice>

    /**
     * 视频审核
     */
    @POST("https://api-video-bj.fengkongcloud.com/video/v4")
    suspend fun checkVideoContent(@Body body: d0_2): ApiResult<String>

    /**
     * 发送验证码
     */
    @POST("h/user/login/verificationCode")
    suspend fun sendVerificationCode(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 注册
     */
    @POST("h/user/login/register")
    suspend fun register(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseUserInfo>

    /**
     * 登录
     */
    @POST("h/user/login/userLogin")
    suspend fun userLogin(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseUserInfo>

    /**
     * 获取注册信息
     */
    @POST("h/user/login/getRegisterDataTypeInfo")
    suspend fun getRegisterDataTypeInfo(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseInterestBean>

    /**
     * 注册验证
     */
    @POST("h/user/login/checkRegisterVerify")
    suspend fun checkRegisterVerify(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 微信登陆接口
     */
    @POST("h/user/login/wxLogin")
    suspend fun wxLogin(
        @Header("stamp") time: Long,
        @Header("sign") sign: String,
        @Body body: d0_2
    ): ApiResult<ResponseUserInfo>

    /**
     * 绑定手机号接口
     */
    @POST("h/user/login/wxBindMobile")
    suspend fun bindWxMobile(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseUserInfo>

    /**
     * 一键授权初始化
     */
    @POST("h/user/login/oneKeyAuthInit")
    suspend fun initOneKeyAuth(
        @Header("stamp") time: Long,
        @Header("sign") sign: String,
        @Body body: d0_2
    ): ApiResult<ResponseOneKeyInit>

    /**
     * 一键授权接口
     */
    @POST("h/user/login/oneKeyAuth")
    suspend fun oneKeyAuth(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseUserInfo>

    /**
     * 会员页付费模版
     */
    @POST("h/user/login/memberPaymentPage")
    suspend fun getMemberPaymentPage(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseTicketPage>

    /**
     * 加入会员
     */
    @POST("h/user/login/authenticationAccession")
    suspend fun authenticationAccession(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseJoinTicket>

    /**
     * 一键关注和打招呼
     */
    @POST("h/user/login/oneKeyFollowGreet")
    suspend fun oneKeyFollowGreet(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 获取随机名称
     */
    @POST("h/user/login/getRandomNickname")
    suspend fun getRandomNickname(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseRandomName>

    /**
     * 获取打招呼列表
     */
    @POST("h/user/login/getGreetList")
    suspend fun getGreetList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseGreetList>

    /**
     * 手机号绑定微信
     */
    @POST("h/user/login/userMobileBindWx")
    suspend fun bindUserMobileWx(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 退出登录
     */
    @POST("h/user/login/logout")
    suspend fun logout(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 首页
     */
    @POST("h/app/home/index")
    suspend fun getHomeIndex(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseHomeFriend>

    /**
     * 组队列表
     */
    @POST("/h/player/team/index")
    suspend fun getTeamIndex(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseTeamUp>

    /**
     * 获取技能选择名称列表
     */
    @POST("/h/player/mySkill/getSkillSelectNameList")
    suspend fun getSkillSelectNameList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseSkillAttribute>

    /**
     * 相同玩家
     */
    @POST("h/app/hobby/index")
    suspend fun getHobbyIndex(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseSameFriend>

    /**
     * 举报资讯
     */
    @POST("h/app/information/report")
    suspend fun reportInformation(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 举报理由
     */
    @POST("h/app/information/reportReason")
    suspend fun getReportReasons(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<List<ResponseReportReason>>

    /**
     * 获取用户发布的资讯
     */
    @POST("h/app/information/list")
    suspend fun getInformationList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponsePersonalDynamic>

    /**
     * 一键授权登录
     */
    @POST("/h/user/login/oneKeyMobAuth")
    suspend fun oneKeyMobAuth(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseUserInfo>

    /**
     * 搜索
     */
    @POST("h/app/home/search")
    suspend fun search(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseSearch>

    /**
     * 内容排行榜
     */
    @POST("h/app/home/rank")
    suspend fun getRank(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseRank>

    /**
     * 送礼物
     */
    @POST("h/app/gift/sendGift")
    suspend fun sendGift(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 赠送背包礼物
     */
    @POST("h/app/gift/sendBagGift")
    suspend fun sendBagGift(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 获取用户的背包礼物
     */
    @POST("h/app/gift/getUserBagGiftList")
    suspend fun getUserBagGiftList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseGiftBagList>

    /**
     * 礼物记录列表
     */
    @POST("h/app/gift/getGiftRecordList")
    suspend fun getGiftRecordList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseGiftRecordList>

    /**
     * 我的名片
     */
    @POST("h/app/personage/myNameCard")
    suspend fun getMyNameCard(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseMyCard>

    /**
     * 我的相册列表
     */
    @POST("h/app/personage/myAlbumList")
    suspend fun getMyAlbumList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseAlbum>

    /**
     * 个人资料编辑
     */
    @POST("h/app/personage/edit")
    suspend fun editPersonage(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseUserInfo>

    /**
     * 保存收藏
     */
    @POST("h/app/collect/save")
    suspend fun saveCollect(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseCollect>

    /**
     * 取消收藏
     */
    @POST("h/app/collect/cancel")
    suspend fun cancelCollect(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 收藏列表
     */
    @POST("h/app/collect/list")
    suspend fun getCollectList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseMyCollection>

    /**
     * 收藏状态
     */
    @POST("h/app/collect/status")
    suspend fun getCollectStatus(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseCollectState>

    /**
     * 我的访客
     */
    @POST("h/app/news/getVisitorList")
    suspend fun getVisitorList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseMyVisitor>

    /**
     * 我的关注
     */
    @POST("h/app/news/getFollowList")
    suspend fun getFollowList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseMyFollow>

    /**
     * 我的粉丝
     */
    @POST("h/app/news/getFansList")
    suspend fun getFansList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseMyFans>

    /**
     * 黑名单列表
     */
    @POST("h/app/black/getList")
    suspend fun getBlacklist(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseBlackList>

    /**
     * 黑名单添加
     */
    @POST("h/app/black/add")
    suspend fun addBlacklist(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 删除黑名单
     */
    @POST("h/app/black/remove")
    suspend fun removeBlacklist(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 好友列表
     */
    @POST("h/app/news/getFriendList")
    suspend fun getFriendList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseMyFriend>

    /**
     * 我的钱包
     */
    @POST("h/app/wallet/my")
    suspend fun getMyWallet(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseMyWallet>

    /**
     * 我的钱包
     */
    @POST("h/app/wallet/my")
    suspend fun getAppWallet(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseAppWalletMy>

    /**
     * 立即充值
     */
    @POST("h/app/wallet/rechargeImmediately")
    suspend fun rechargeImmediately(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseRechargeWallet>


    /**
     * 我的钱包-余额记录
     */
    @POST("h/app/wallet/coinRecord")
    suspend fun getCoinRecord(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseAppWalletCoinRecord>

    /**
     * 我的钱包-提现流水
     */
    @POST("/h/app/wallet/withdrawalRecord")
    suspend fun getWithdrawalRecord(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseWithdrawalRecord>


    /**
     * 我的钱包-钱包余额兑换赠送余额
     */
    @POST("/h/app/wallet/exchangeToCoin")
    suspend fun exchangeToCoin(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 我的钱包-钱包赠送余额兑换钱包余额
     */
    @POST("/h/app/wallet/exchangeToRmb")
    suspend fun exchangeToRmb(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 提现
     */
    @POST("/h/app/wallet/withdrawalToRmb")
    suspend fun withdrawToRmb(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 提现账号列表
     */
    @POST("/h/app/wallet/getBankAccountList")
    suspend fun getBankAccountList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseWithdrawalAccount>

    /**
     * 添加提现账号
     */
    @POST("/h/app/wallet/addBankAccount")
    suspend fun addBankAccount(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 删除银行账户
     */
    @POST("/h/app/wallet/delBankAccount")
    suspend fun deleteBankAccount(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 获取所属银行
     */
    @POST("/h/app/wallet/getAffiliatedBank")
    suspend fun getAffiliatedBank(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseWithdrawalBankName>

    /**
     * 查询我的足迹
     */
    @POST("/h/app/news/getBrowseList")
    suspend fun getBrowseList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseFootprintList>

    /**
     * 相册删除
     */
    @POST("h/app/personage/myAlbumDelete")
    suspend fun deleteMyAlbum(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 相册上传
     */
    @POST("h/app/personage/myAlbumUpload")
    suspend fun uploadMyAlbum(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 账号安全
     */
    @POST("h/user/accountNumber/security")
    suspend fun getAccountSecurity(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseSecurityInfo>

    /**
     * 账号验证
     */
    @POST("h/user/accountNumber/securityVerify")
    suspend fun verifyAccountSecurity(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseSecurityCode>

    /**
     * 账号解绑
     */
    @POST("h/user/accountNumber/securityUnbindVerify")
    suspend fun verifyAccountUnbind(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 注销账号
     */
    @POST("h/user/accountNumber/securityLogoutVerify")
    suspend fun verifyAccountLogout(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 人脸认证初始化
     */
    @POST("/h/user/authentication/initFaceVerify")
    suspend fun initFaceVerify(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<CertifyUserResponse>

    /**
     * 查询人脸认证结果
     */
    @POST("/h/user/authentication/describeFaceVerify")
    suspend fun describeFaceVerify(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 人脸认证失败
     */
    @POST("/h/user/authentication/failFaceVerify")
    suspend fun failFaceVerify(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 获取剩余认证次数
     */
    @POST("/h/user/authentication/getSurplusCount")
    suspend fun getSurplusCount(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<SurplusCountResponse>

    /**
     * 获取认证手机号
     */
    @POST("/h/user/authentication/getMobile")
    suspend fun getMobile(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<MobileUserResponse>

    /**
     * 青少年模式密码设置
     */
    @POST("/h/user/youth/setPassword")
    suspend fun setYouthPassword(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 青少年模式开关
     */
    @POST("/h/user/youth/modeSwitch")
    suspend fun switchYouthMode(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 获取用户信息
     */
    @POST("/h/app/information/getUserInfo")
    suspend fun getInformationUserInfo(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<MessageUserInfoList>

    /**
     * 消息设置
     */
    @POST("/h/app/personage/getMessageNoticeSetting")
    suspend fun getMessageNoticeSetting(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<MessageSettingEntity>

    /**
     * 修改消息设置
     */
    @POST("/h/app/personage/modifyMessageNoticeSetting")
    suspend fun modifyMessageNoticeSetting(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 兴趣更新
     */
    @POST("h/app/hobby/publish")
    suspend fun publishHobby(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 话题详情
     */
    @POST("h/app/circle/topicDetail")
    suspend fun getTopicDetail(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseTopicDetail>

    /**
     * 圈子主题动态接口
     */
    @POST("h/app/circle/getDynamicTopicList")
    suspend fun getDynamicTopicList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseTopicDynamic>

    /**
     * 关注话题
     */
    @POST("h/app/circle/topicFollow")
    suspend fun followTopic(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 取消关注话题
     */
    @POST("h/app/circle/topicUnfollow")
    suspend fun unfollowTopic(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 获取话题基本列表
     */
    @POST("h/app/circle/getTopicBasicList")
    suspend fun getTopicBasicList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseTopicBasicList>

    /**
     * 获取发现群列表
     */
    @POST("h/app/circle/discover")
    suspend fun discoverCircle(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseGroupFound>

    /**
     * 关注圈子
     */
    @POST("h/app/circle/follow")
    suspend fun followCircle(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 取消关注圈子
     */
    @POST("h/app/circle/unfollow")
    suspend fun unfollowCircle(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 查询关注状态
     */
    @POST("h/app/news/getFollowStatus")
    suspend fun getFollowStatus(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseFollowStatus>

    /**
     * 查询聊天设置
     */
    @POST("h/app/news/getChatSetting")
    suspend fun getChatSetting(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseChatSetting>

    /**
     * 设置备注
     */
    @POST("h/app/news/setRemark")
    suspend fun setRemark(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 动态详情
     */
    @POST("h/app/circle/dynamicDetail")
    suspend fun getDynamicDetail(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseDynamicLike>

    /**
     * 个人主页信息
     */
    @POST("h/app/information/index")
    suspend fun getInformationIndex(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponsePersonalInfo>

    /**
     * 点赞资讯
     */
    @POST("h/app/information/like")
    suspend fun likeInformation(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseLike>

    /**
     * 根据ID获取动态
     */
    @POST("h/app/circle/dynamicById")
    suspend fun getDynamicById(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseDynamicDetailByID>

    /**
     * 软件设置反馈
     */
    @POST("h/app/personage/feedback")
    suspend fun submitFeedback(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 获取评论列表
     */
    @POST("h/app/circle/commentList")
    suspend fun getCommentList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseDynamicComment>

    /**
     * p2p聊天
     */
    @POST("h/app/news/privateMessageChat")
    suspend fun getPrivateMessageChat(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * p2p聊天
     */
    @POST("h/app/news/privateChat")
    suspend fun getPrivateChat(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<UpdateMessageResponse>

    /**
     * 提交评论
     */
    @POST("h/app/circle/commentSubmit")
    suspend fun submitComment(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseSendDynamicComment>

    /**
     * 删除动态
     */
    @POST("h/app/circle/deleteDynamic")
    suspend fun deleteDynamic(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 删除评论
     */
    @POST("h/app/circle/commentDelete")
    suspend fun deleteComment(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 获取推荐圈子
     */
    @POST("h/app/circle/recommend")
    suspend fun getRecommendCircles(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseGroupRecommend>

    /**
     * 关注动态
     */
    @POST("h/app/circle/followDynamic")
    suspend fun followDynamic(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseGroupRecommend>

    /**
     * 发布动态
     */
    @POST("h/app/circle/publishDynamic")
    suspend fun publishDynamic(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 查询全部游戏
     */
    @POST("/h/player/team/more")
    suspend fun getMoreTeamGames(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseAllGame>

    /**
     * 游戏首页
     */
    @POST("/h/player/team/gameHome")
    suspend fun getGameHome(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseGameHome>

    /**
     * 组队评价列表
     */
    @POST("/h/player/team/evaluateList")
    suspend fun getTeamEvaluateList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseComment>

    /**
     * 游戏首页-游戏-详情页提交组队
     */
    @POST("/h/player/team/confirmOrder")
    suspend fun confirmTeamOrder(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseSureOrder>

    /**
     * 查询订单评价
     */
    @POST("/h/player/order/currentEvaluate")
    suspend fun getCurrentEvaluate(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseQueryOrderEvaluate>

    /**
     * 获取订单详情
     */
    @POST("/h/player/order/detail")
    suspend fun getOrderDetail(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseOrderDetails>

    /**
     * 立即支付
     */
    @POST("/h/player/order/payNow")
    suspend fun payNow(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseNowPay>

    /**
     * 获取当前拼单状态
     */
    @POST("/h/player/order/index")
    suspend fun getOrderIndex(
        @Header("stamp") time: Long,
        @Header("sign") sign: String,
        @Body body: d0_2
    ): ApiResult<ResponseOrderMsgList>

    /**
     * 提交订单评价
     */
    @POST("/h/player/order/submitEvaluate")
    suspend fun submitEvaluate(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 技能筛选数据
     */
    @POST("/h/player/team/skillFilterData")
    suspend fun getSkillFilterData(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseSkillFilter>

    /**
     * 获取组队技能列表
     */
    @POST("/h/player/team/getSkillList")
    suspend fun getTeamSkillList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseTeamUp>

    /**
     * 获取订单评价标签
     */
    @POST("/h/player/order/getLabelList")
    suspend fun getOrderLabelList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseEvaluateBean>

    /**
     * 设置订单状态
     */
    @POST("/h/player/order/setStatus")
    suspend fun setOrderStatus(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 获取技能信息（我的技能）
     */
    @POST("/h/player/mySkill/getSkillInfo")
    suspend fun getSkillInfo(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseSkillInfo>

    /**
     * 提交陪玩申请
     */
    @POST("/h/player/mySkill/applySkillSubmit")
    suspend fun submitSkillApplication(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 获取优惠券列表
     */
    @POST("/h/player/mySkill/couponList")
    suspend fun getSkillCouponList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseMineCouponPackage>

    /**
     * 获取兴趣标签信息
     */
    @POST("h/app/hobby/getLabelInfo")
    suspend fun getHobbyLabelInfo(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<List<SelectLabelBean>>

    /**
     * 设置技能信息（我的技能）
     */
    @POST("/h/player/mySkill/setSkillInfo")
    suspend fun setSkillInfo(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 添加游戏
     */
    @POST("/h/player/mySkill/selectGame")
    suspend fun selectGame(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseSelectedGame>

    /**
     * 获取技能价格（我的技能）
     */
    @POST("/h/player/mySkill/getPrice")
    suspend fun getSkillPrice(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseSkillPrice>

    /**
     * 设置技能价格（我的技能）
     */
    @POST("/h/player/mySkill/setPrice")
    suspend fun setSkillPrice(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 获取添加过得游戏
     */
    @POST("/h/player/mySkill/mySkillList")
    suspend fun getMySkillList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseMineSkill>

    /**
     * 删除技能图片
     */
    @POST("/h/player/mySkill/deleteSkillGameImages")
    suspend fun deleteSkillGameImages(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 改变技能状态
     */
    @POST("/h/player/mySkill/switchSkill")
    suspend fun switchSkill(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseMineSkillSwitch>

    /**
     * 删除该技能
     */
    @POST("/h/player/mySkill/removeSkill")
    suspend fun removeSkill(
        @Header("stamp") time: Long,
        @Header("sign") sign: String,
        @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 获取实名信息
     */
    @POST("/h/app/wallet/getRealNameInfo")
    suspend fun getRealNameInfo(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<RealNameInfo>

    /**
     * 技能名片
     */
    @POST("/h/player/gameCard/index")
    suspend fun getGameCardIndex(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseGameCardBean>

    /**
     * 名片删除
     */
    @POST("/h/player/gameCard/delete")
    suspend fun deleteGameCard(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 名片保存
     */
    @POST("/h/player/gameCard/save")
    suspend fun saveGameCard(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 名片详情
     */
    @POST("/h/player/gameCard/detail")
    suspend fun getGameCardDetail(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseGameCardDetails>

    /**
     * 快速开黑首页
     */
    @POST("/h/player/quick/getIndex")
    suspend fun getQuickIndex(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseOneArrangement>

    /**
     * 快速开黑首页筛选数据
     */
    @POST("/h/player/quick/getInfo")
    suspend fun getQuickInfo(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseOneArrangementFilter>

    /**
     * 快速开黑接单
     */
    @POST("/h/player/quick/submitOrder")
    suspend fun submitQuickOrder(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 快速开黑取消匹配状态
     */
    @POST("/h/player/quick/cancelMatch")
    suspend fun cancelMatch(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 快速开黑进入订单群
     */
    @POST("/h/player/quick/enterOrderGroup")
    suspend fun enterOrderGroup(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseEnterGroup>


    /**
     * 快速开黑群聊
     */
    @POST("/h/player/quick/groupChat")
    suspend fun getQuickGroupChat(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 快速开黑群成员身份
     */
    @POST("/h/player/quick/getTeamUserIdentity")
    suspend fun getTeamUserIdentity(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseGroupMemberInfo>

    /**
     * 快速开黑群聊天成员信息
     */
    @POST("/h/player/quick/getGroupIdUserSkill")
    suspend fun getGroupUserSkill(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseGroupMemberUsId>

    /**
     * 快速开黑解散提交
     */
    @POST("/h/player/quick/dismissOrderGroup")
    suspend fun dismissOrderGroup(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 取消原因获取
     */
    @POST("/h/player/order/getCancelReason")
    suspend fun getOrderCancelReason(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseOrderCancelReason>

    /**
     * 获取表情分类列表
     */
    @POST("/h/app/expression/getClassList")
    suspend fun getExpressionClassList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<EmoteClassResponse>

    /**
     * 获取表情图列表
     */
    @POST("/h/app/expression/getList")
    suspend fun getExpressionList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<EmoteResponse>

    /**
     * 获取未读消息总数
     */
    @POST("/h/app/news/getNewInfo")
    suspend fun getNewMessageInfo(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<MessageCountResponse>

    /**
     * 获取系统通知
     */
    @POST("/h/app/news/getSystemNoticeList")
    suspend fun getSystemNoticeList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<MessageSystemResponse>

    /**
     * 获取用户互动/系统消息
     */
    @POST("/h/app/news/getInteractList")
    suspend fun getInteractList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<MessageInteractiveResponse>

    /**
     * 获取用户未读消息
     */
    @POST("/h/app/news/getNotReadOut")
    suspend fun getNotReadMessages(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<UnReadMessageResponse>

    /**
     * 清空用户未读消息
     */
    @POST("/h/app/news/clearNotReadOut")
    suspend fun clearNotReadMessages(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 获取公会首页列表
     */
    @POST("/h/app/myGuild/getIndexList")
    suspend fun getGuildIndexList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseTradeUnionList>

    /**
     * 公会详情页信息
     */
    @POST("/h/app/myGuild/info")
    suspend fun getGuildInfo(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseTradeUnionInfo>


    /**
     * 公会公告
     */
    @POST("/h/app/myGuild/announcements")
    suspend fun getGuildAnnouncements(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseTradeUnionNotice>

    /**
     * 我的公会成员列表
     */
    @POST("/h/app/myGuild/getMembersList")
    suspend fun getGuildMembersList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseMemberList>

    /**
     * 公会成员详情
     */
    @POST("/h/app/myGuild/memberDetail")
    suspend fun getGuildMemberDetail(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseMemberDetails>

    /**
     * 工会设置用户信息
     */
    @POST("/h/app/myGuild/settingData")
    suspend fun getGuildSettingData(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 新增成员申请数量获取
     */
    @POST("/h/app/myGuild/getNewsMembersApplicationsCount")
    suspend fun getNewMemberApplicationCount(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseMemberUnReadNumber>

    /**
     * 清空新增成员申请数量
     */
    @POST("/h/app/myGuild/clearNewsMembersApplicationsCount")
    suspend fun clearNewMemberApplicationCount(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 获取加入申请列表
     */
    @POST("/h/app/myGuild/getMyInfoList")
    suspend fun getMyGuildInfoList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseMemberList>

    /**
     * 加入公会
     */
    @POST("/h/app/myGuild/joinGuild")
    suspend fun joinGuild(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 接受加入
     */
    @POST("/h/app/myGuild/approveMemberJoin")
    suspend fun approveMemberJoin(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 用户解绑公会
     */
    @POST("/h/app/myGuild/confirmUnbind")
    suspend fun confirmGuildUnbind(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 保存加入信息
     */
    @POST("/h/app/myGuild/confirmSave")
    suspend fun confirmGuildSave(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<Any>

    /**
     * 收益列表
     */
    @POST("/h/app/myGuild/getIncomeList")
    suspend fun getGuildIncomeList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseTradeUnionInCome>

    /**
     * 成员明细
     */
    @POST("/h/app/myGuild/memberDetailList")
    suspend fun getGuildMemberDetailList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseMemberDetailsList>

    /**
     * 收益成员筛选
     */
    @POST("/h/app/myGuild/filterMemberDetail")
    suspend fun filterGuildMemberDetail(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseFilterInCome>

    /**
     * 收益筛选
     */
    @POST("/h/app/myGuild/filterIncomeList")
    suspend fun filterGuildIncomeList(
        @Header("stamp") time: Long,
        @Header("sign") sign: String, @Body body: d0_2
    ): ApiResult<ResponseFilterInCome>
}
