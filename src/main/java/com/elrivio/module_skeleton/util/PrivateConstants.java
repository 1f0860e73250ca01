package com.elrivio.module_skeleton.util;

/**
 * 注意：此文件用于存放一些demo隐私性常量
 */

public class PrivateConstants {

    // 腾讯bugly生成的appId填入即可
    public static final String BUGLY_APPID = "";

    /*******************************推送配置回写开发者信息*******************************************************************/

    // 华为推送
    public static final long HW_PUSH_BUZID = 19378;
    // 小米推送
    public static final long XM_PUSH_BUZID = 19375;
    // 魅族推送
    public static final long MZ_PUSH_BUZID = 19376;
    // VIVO推送
    public static final long VIVO_PUSH_BUZID = 19532;
    // OPPO推送
    public static final long OPPO_PUSH_BUZID = 19377;
    // GOOGLE FCM 推送ID
    public static final long GOOGLE_FCM_PUSH_BUZID = 19534;
    /****************************END 推送配置回写开发者信息*******************************************************************/
}
