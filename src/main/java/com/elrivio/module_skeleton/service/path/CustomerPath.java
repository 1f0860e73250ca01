/*
 * Defines the customer app's backend endpoint paths as public static WePath constants, each
 * pairing a relative path string with a flag for whether the request must carry a token. The flag
 * is set here only where the second argument is passed; the one-argument constructor leaves it to
 * WePath's own default. CustomerPathManger compares these strings exactly, so a leading slash
 * makes a different key. Several constants share one path string.
 */
package com.elrivio.module_skeleton.service.path;

import java.util.ArrayList;
import java.util.List;

/**
 * 接口path管理,path为false的接口不需要携带token,
 * 默认是需要携带的,比如登录接口
 */

public class CustomerPath {

    /**
     * Shared, mutable list that CustomerPathManger copies once, when that class is initialized.
     * Entries must be added before then, because that copy does not see later additions.
     */
    public static List<WePath> sWePaths = new ArrayList<>();

    /**
     * Passing true marks this request as needing a token. A lookup returns this flag only when the
     * requested path string matches exactly.
     */
    public static WePath CUSTOMER_LAWYER_POOL_LIST = new WePath("law-user/lawyer/query/lawyer", true);//律师池
    public static WePath CUSTOMER_PROFESSION_LIST = new WePath("law-user/lawyer/get/lawyerList/ByType", true);//按照专业领域分类
    public static WePath CUSTOMER_CSAUSE_MORE = new WePath("law-firm/get/root/case", true);//更多案例
    /**
     * Belongs to the same lawyer-list family as CUSTOMER_PROFESSION_LIST but filters by root case
     * brief; the trailing comment shows a sample request body.
     */
    public static WePath CUSTOMER_CSAUse_MORE_LAWYER = new WePath("law-user/lawyer/get/lawyerList/ByRootBrief", true);// ['Accept': 'application/json; charset=utf-8','userToken':'<USER_TOKEN>'],url: '/law-user/lawyer/get/lawyerList/ByRootBrief',method: 'POST',data:{"rootBrief":"交通事故"}
    /**
     * Built with the one-argument constructor, so its token flag comes from WePath's default and
     * is not set here.
     */
    public static WePath CUSTOMER_LOGIN = new WePath("login-test/auth/login");//登录
    public static WePath GET_APP_VERSION = new WePath("case-management/query/current/verison");//获取App信息
    public static WePath SMS_CODE_LOGIN = new WePath("login-test/sms/code/login");//验证码登录
    public static WePath CUSTOMER_GET_MESSAGE = new WePath("law-user/test/get/userInfo/byUserId", true);//根据userId获取个人信息
    public static WePath CUSTOMER_GETMESSAGE_BYUSERTOKEN = new WePath("law-user/test/get/userInfo/byToken", true);//根据userToken获取个人信息
    /**
     * Same path as CHANGE_PERSONAL_MESSAGE apart from the leading slash. Under exact string
     * comparison the two are separate keys.
     */
    public static WePath CUSTOMRE_MODIFICATION = new WePath("/law-user/test/modify/userInfo", true);//个人信息修改
    /**
     * Uses both the one-argument constructor and a leading slash, so its token flag and its lookup
     * key differ in form from most entries here.
     */
    public static WePath CUSTOMER_DELETE_PERSONAL = new WePath("/law-user/test/delete/user/byUserId");//个人注销
    public static WePath CUSTOER_GET_FOCUS = new WePath("law-user/test/get/follow/list", true);
    public static WePath CHANGE_PERSONAL_MESSAGE = new WePath("law-user/test/modify/userInfo", true);

    public static WePath CUSTOMER_CHECK_LAWYER_DEATILS = new WePath("law-user/lawyer/query/lawyer/byLawyerId", true);//查看律师的详细情况
    public static WePath CUSTOMER_FOCUS_LAWYER = new WePath("law-user/lawyer/add/follow", true);//加入关注


    //查看监管的地区情况
    public static WePath CUSTOMER_REGIONAL_CASE = new WePath("case-management/query/caseCount/byProvince", true);
    /**
     * This constant and CSUTOMER_CHECK_THREE_DEATILS carry the same path and flag, so any
     * path-keyed lookup treats them as one endpoint.
     */
    public static WePath CUSTOMR_CEHCK_DEATAILS_OVERBOOKING = new WePath("case-management/query/caseInfo/byLawyerId", true);
    public static WePath CSUTOMER_CHECK_THREE_DEATILS = new WePath("case-management/query/caseInfo/byLawyerId", true);
    public static WePath CUSTOMER_CHECK_LAWYER_LEVEL_TWO = new WePath("case-management/query/count/byType", true);

    //添加用户信息
    public static WePath CUSTOMR_ADD_MESSAGE = new WePath("case-management/add/entrust/basicInformation", true);

    //根据userId的委托信息
    public static WePath GET_CUSTOMER_ORDER = new WePath("case-management/get/entrust/order", true);

    //获取pdf
    public static WePath GET_PDF = new WePath("case-management/get/entrust/order/ByOrderId");

    //获取userId的在线订单信息
    public static WePath GET_ONLINE_ORDER = new WePath("law-user/get/orderList/byUserId", true);
    /**
     * Unlike GET_ONLINE_ORDER just above, this targets the case-management service and sets no
     * token flag of its own.
     */
    public static WePath GET_ONLINE_ORDER_LIST = new WePath("case-management/getonLine/order/byUserId");

    //获取个人信息登录需要的userSign
    public static WePath CUSTOMER_MINE_GET_USERSIGN = new WePath("law-user/signal/doCreateUserSig");


    //获取userId签署的合同
    public static WePath GET_CUSTOMER_CONTRACT = new WePath("case-management/get/url", true);
    public static WePath UPLOAD_THE_SIGNATURE = new WePath("case-management/modify/contract", true);

    //微信支付
    public static WePath WEXIN_PAY = new WePath("law-pay/wxpay/doCreateAdvancePaymentForApp", true);
    /**
     * Recharge counterpart of WEXIN_PAY on the same payment service; both explicitly require a
     * token.
     */
    public static WePath WEXIN_CHONGZHI_PAY = new WePath("law-pay/recharge/doCreateAdvanceRechargeForAPP", true);

    //获得最佳排行
    public static WePath BEST_LAWYERS = new WePath("law-user/lawyer/get/lawyerList/ByOrderCount");

    //云案信息
    public static WePath GET_YUNAN_CASE = new WePath("/case-management/court/doCountAllByJurisdiction");

    //获得所有推送的详情
    public static WePath GET_PUSH_MESSAGE = new WePath("/case-management/query/jpush/message");
    //根据关键字查询
    public static WePath GET_PUSH_MESSAGE_LIST = new WePath("/case-management/query/jpush/message/byId");
    //获取云案每一步的信息
    public static WePath GET_STEP_MESSAGE = new WePath("/case-management/query/jpush/message/byorderId");

    //查找免费额度
    public static WePath SEARCH_LAWYER_FREE = new WePath("law-pay/rechargeRecord/findSysRechargeRecordByUserId");

    //根据编码号和渠道
    public static WePath GET_CHONGZHI_ACTIVITY = new WePath("law-pay/rechargeType/doQueryRechargeByNumberId");

    //获取最新的订单信息状态
    public static WePath GET_LAST_ORDER_STATUS = new WePath("law-pay/wxpay/doGetOrderListByUserIdAndLawyerId");

    //获取律师服务项目列表
    public static WePath LAWYER_MINE_SERVICE_LIST = new WePath("law-user/query/service/byLawyerId", true);

    //省列表查询
    public static WePath USER_ADDRESS = new WePath("law-user/test/get/province", true);

    //搜索律师
    public static WePath LAWYER_SERACH_VERSION = new WePath("law-user/lawyer/get/lawyerList/ByLike", true);

    //修改在线咨询的状态
    public static WePath CHANGE_ONLINE_STATUS = new WePath("law-pay/wxpay/changeOrderStaus");

    //获取律师反馈表
    public static WePath LAWYER_GET_SUGGESTIONS_LIST = new WePath("law-user/get/user/feedBackList");
    //查看反馈详情
    public static WePath LAWYER_GET_SUGGESTIONS_LIST_DEATILS = new WePath("law-user/get/feedBackList/byUserId");

    //提交反馈意见
    public static WePath LAWYER_COMMIT_NOW_SUGGESTIONS = new WePath("law-user/insert/feedback");
    //回复反馈意见
    public static WePath LAWYER_ADD_SUGGESTIONS = new WePath("law-user/add/feedBack");

    //获取bbs配置信息
    public static WePath GET_BBSCONFIGUREATION_LIST = new WePath("bbs-section/get/bbsConfiguration");

    //保存文章
    public static WePath EDIT_BBS_TEXT_TYPE = new WePath("bbs-section/edit/the/article");

    //自动保存的
    public static WePath UPLOAD_PICTURE_AUTO = new WePath("bbs-section/upload/picture");

    //查看更多
    public static WePath GET_ARTICLE_BYMOUDLE =new WePath("bbs-section/look/for/article");

}
