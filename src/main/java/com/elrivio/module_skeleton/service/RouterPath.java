/*
 * Central table of navigation route strings: each public constant is a path that a screen is
 * opened by, and a static name table lets callers turn a Chinese display name into one of those
 * paths. The static block fills the table once when the class is loaded, and matchName2Path only
 * reads it afterwards. Only some constants have a name entry. The guide pages, home, mine, message
 * list, pool, community pages, CUSTOMER_COMMON and FRAGMENT_TAG can be reached only through the
 * constants themselves.
 */
package com.elrivio.module_skeleton.service;

import java.util.HashMap;

public class RouterPath {

    /**
     * 支付成功
     */
    public static final String PAY_SUCCESS = "/pay/success";
    /**
     * 支付取消
     */
    public static final String PAY_CANCEL = "/pays/cancel";
    /**
     * 跳转登录
     */
    public static final String GO_LOGINN = "/login/with/code";
    /**
     * 判断fragment是否两次点击的tag
     */
    public static final String FRAGMENT_TAG = "fragment_tag";
    /**
     * 我的计算诉讼费页面
     */
    public static final String CUSTOMER_CALCULATELEGAL = "/customerce/mine/calculategal";
    // 专业领域
    public static final String CUSTOMER_HOME_LAWYER = "/customerac/home/guides";
    //客户通信
    public static final String CUSTOMER_CALL_GUIDE = "/messageab/call";
    //通信列表
    public static final String CUSTOMER_MESSAGE_HOME = "/message/main";
    //金鱼小助手
    public static final String CUSTOMER_CALL_HELP = "/messageac/help";
    //咨询律师
    public static final String CUSTOMER_HOME_CHAT = "/justice/chat";
    //推送详情
    public static final String CUSTOMER_SYSTEM_MESSAGE_STEP = "/messagead/deatils";
    //咨询
    public static final String CUSTOMER_POOL_CHAT = "/customerbd/entrusts";
    //法律超市
    public static final String CUSTOMER_POOL_DELEGATION = "/customerbc/entrust";
    //律师详情
    public static final String CUTOMER_CHOSE_LAWYER_DEATILS = "/customerbe/lawyer/deatils";
    //服务律师
    public static final String CUSTOMER_LOOK_BEST_LAWYER_MARKET = "/customerd/homes/market";
    //我的关注
    public static final String CUSTOMER_FCOUS = "/customerch/mine/focus";
    //我要请律师详情
    public static final String CUSTOMER_LOOK_FOR_LAWYER_DEATILS = "/look/for/deatils";
    //计算律师费
    public static final String CUSTOMER_FREE_LAWYER = "/customercf/mine/calculategals";
    //我的律币
    public static final String CUSTOMER_BUY_ICON = "/customerci/mine/focus";
    //我的
    public static final String CUSTOMER_MINE = "/customerca/mine";
    //在线支付订单
    public static final String CUSTOMER_MINE_ON_LINE_ORDER = "/customerch/mines/onorder";
    //线下支付订单
    public static final String CUSTOMER_MINE_OFF_LINE_ORDER = "/customercj/mine/order";
    //律师推荐
    public static final String CUSTOMER_HOME = "/customeraa/home";
    /**
     * Has no entry in the name table, so no display name resolves to this path.
     */
    public static final String CUSTOMER_COMMON = "/jump/common";
    //查看更多律师
    public static final String CUSTOMER_MORE_CAUSE = "/customeraf/chait/list";
    //我要请律师
    public static final String CUSTOMER_POOL = "/customerba/pool";
    //提交诉求使用说明
    public static final String CUSTOMER_POOL_GUIDE = "/customerbb/pools";
    //委托律师使用指南
    public static final String CUSTOMER_HOME_GUIDE = "/customerab/home/guide";
    //我的模块使用指南
    public static final String CUSTOMER_MINE_GUIDE = "/customercb/mine/guide";
    //立即登陆
    public static final String CUSTOMER_MINE_LOGIN = "/customercc/mine/login";
    //提交委托使用说明
    public static final String CUSTOMER_ADD_MESSAGE_GUIDE = "/messageaa/guide";
    //举报
    public static final String CUSTOMER_JUBAO = "/messageae/ju/bao";
    //修改个人信息
    public static final String CUSTOMER_MINE_ADD_PERSONAL = "/customercd/mine/add";
    //法律常识推荐
    public static final String COMMON_COMMUNITY_GUIDE = "/commona/communitys";
    //法律常识
    public static final String COMMON_COMMUNITY = "/common/community";
    //优惠券列表
    public static final String DISCOUNT_COUPON = "/customercl/discount/coupon";
    //客户反馈建议
    public static final String CUSTOMER_SUGGEESTION = "/customercg/mine/suggestion";
    /**
     * Registered in the name table under 隐私政策, which is the only lookup that reaches it.
     */
    public static final String CUSTOMER_YINSI = "/customerck/yinsi/zhengce";
    //发布文章
    public static final String COMMON_PUSH_WENZHANG = "/commonb/push/wenzhang";
    //文章列表
    public static final String COMMON_ARTICLE_LIST = "/commone/artilce/cloums";

    //视频专栏
    public static final String COMMON_VIDEO_CLOUNM = "/commond/video/cloum";

    /**
     * Keys are display names and values are the path constants above. It is written only in the
     * static block below and is not changed afterwards. HashMap keeps one value per key, so adding
     * a duplicate name there would replace the earlier path without any error.
     */
    private final static HashMap<String, String> sName2Path = new HashMap<>();

    static {
        // The display name 律师详情 maps to the look-for-lawyer detail path, while the lawyer detail
        // page itself is reached by 查看律师详情 further down.
        sName2Path.put("律师详情", RouterPath.CUSTOMER_LOOK_FOR_LAWYER_DEATILS);
        // The key is 律师服务, although the constant's comment reads 服务律师, so callers must pass this
        // exact wording.
        sName2Path.put("律师服务", RouterPath.CUSTOMER_LOOK_BEST_LAWYER_MARKET);

        sName2Path.put("咨询律师", RouterPath.CUSTOMER_HOME_CHAT);
        sName2Path.put("支付成功", RouterPath.PAY_SUCCESS);
        sName2Path.put("支付取消", RouterPath.PAY_CANCEL);
        // Lookups are exact string matches with no normalisation, so callers must use the key
        // wording 验证码登陆 exactly.
        sName2Path.put("验证码登陆", RouterPath.GO_LOGINN);

        sName2Path.put("计算诉讼费", RouterPath.CUSTOMER_CALCULATELEGAL);
        sName2Path.put("计算律师费", RouterPath.CUSTOMER_FREE_LAWYER);
        sName2Path.put("专业领域", RouterPath.CUSTOMER_HOME_LAWYER);
        sName2Path.put("更多", RouterPath.CUSTOMER_MORE_CAUSE);

        sName2Path.put("客户通信", RouterPath.CUSTOMER_CALL_GUIDE);
        sName2Path.put("金鱼小助手", RouterPath.CUSTOMER_CALL_HELP);
        sName2Path.put("推送详情", RouterPath.CUSTOMER_SYSTEM_MESSAGE_STEP);
        // Registered as 违法举报, not 举报 as the constant's comment reads.
        sName2Path.put("违法举报", RouterPath.CUSTOMER_JUBAO);

        sName2Path.put("咨询", RouterPath.CUSTOMER_POOL_CHAT);
        sName2Path.put("法律超市", RouterPath.CUSTOMER_POOL_DELEGATION);

        sName2Path.put("查看律师详情", RouterPath.CUTOMER_CHOSE_LAWYER_DEATILS);
        sName2Path.put("立即登陆", RouterPath.CUSTOMER_MINE_LOGIN);
        sName2Path.put("修改个人信息", RouterPath.CUSTOMER_MINE_ADD_PERSONAL);
        sName2Path.put("客户反馈建议", RouterPath.CUSTOMER_SUGGEESTION);
        // Registered as 客户关注 rather than 我的关注.
        sName2Path.put("客户关注", RouterPath.CUSTOMER_FCOUS);
        // Registered as 律币充值 rather than 我的律币.
        sName2Path.put("律币充值", RouterPath.CUSTOMER_BUY_ICON);
        sName2Path.put("线上付费订单", RouterPath.CUSTOMER_MINE_ON_LINE_ORDER);
        sName2Path.put("线下付费订单", RouterPath.CUSTOMER_MINE_OFF_LINE_ORDER);
        sName2Path.put("隐私政策", RouterPath.CUSTOMER_YINSI);
        sName2Path.put("优惠券列表", RouterPath.DISCOUNT_COUPON);

        sName2Path.put("发布文章", RouterPath.COMMON_PUSH_WENZHANG);
        sName2Path.put("律师文章", RouterPath.COMMON_ARTICLE_LIST);
        sName2Path.put("视频专栏", RouterPath.COMMON_VIDEO_CLOUNM);
    }

    /**
     * 智能路由：根据传入的名称返回对应的路径地址，否则返回null
     */
    public static String matchName2Path(String router) {
        // Returns the mapped path, or null for any name without an entry, including null itself,
        // since no null key is ever stored. For example, 法律超市 gives /customerbc/entrust and 首页
        // gives null. No stored value is null, so this check-then-get gives the same result as a
        // plain get.
        if (sName2Path.containsKey(router)) {
            return sName2Path.get(router);
        }
        return null;
    }
}
