/*
 * Builds the HTTP requests for customer-side features and returns each one as an RxJava Observable
 * from the shared CustomerHttpClientImp, leaving threading and subscription to the caller. Each
 * method puts together a parameter map or a body, names a CustomerPath endpoint and gives the bean
 * class the response is parsed into. A single lazily created instance is shared through
 * getInstance. Some endpoints are used by more than one method with a different encoding or
 * response type, notably the lawyer level-two path and the payment path.
 */
package com.elrivio.module_common_fragment.userCommonImp;

import com.blankj.utilcode.util.StringUtils;
import com.elrivio.module_common_fragment.bean.AppUpdateBean;
import com.elrivio.module_common_fragment.bean.BestLawyerResult;
import com.elrivio.module_common_fragment.bean.CauseMoreResult;
import com.elrivio.module_common_fragment.bean.CivilSecondaryClassificationResult;
import com.elrivio.module_common_fragment.bean.CriminalSecondaryClassification;
import com.elrivio.module_common_fragment.bean.CustomerListBean;
import com.elrivio.module_common_fragment.bean.DetailsOfRegionalCasesResult;
import com.elrivio.module_common_fragment.bean.GetYunCaseNumber;
import com.elrivio.module_common_fragment.bean.LawyerDeatilsResult;
import com.elrivio.module_common_fragment.bean.LawyerServiceList;
import com.elrivio.module_common_fragment.bean.LawyerUserSigBean;
import com.elrivio.module_common_fragment.bean.PersonlaMessageParam;
import com.elrivio.module_common_fragment.bean.ProfessionalFieldList;
import com.elrivio.module_common_fragment.bean.SelectParam;
import com.elrivio.module_common_fragment.bean.SmsCodeBean;
import com.elrivio.module_common_fragment.bean.ThreeAndTwoResult;
import com.elrivio.module_common_fragment.bean.ThreeDeatilsResult;
import com.elrivio.module_common_fragment.bean.WexinSucessResult;
import com.elrivio.module_common_fragment.bean.WxpayParam;
import com.elrivio.module_common_fragment.bean.ZeroResult;
import com.elrivio.module_skeleton.service.account.bean.MiaoYanResult;
import com.elrivio.module_skeleton.service.http.CustomerHttpClientImp;
import com.elrivio.module_skeleton.service.path.CustomerPath;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CustomerCommonServiceImp {

    /**
     * Declared volatile so that a thread reading a non-null reference in the double-checked
     * getInstance sees a fully constructed instance.
     */
    private static volatile CustomerCommonServiceImp sCustomerCommonServiceImp;
    /**
     * Taken from CustomerHttpClientImp.getInstance() once, when the singleton is built, and every
     * request goes through it.
     */
    private CustomerHttpClientImp mCustomerHttpClientImp = CustomerHttpClientImp.getInstance();

    public static CustomerCommonServiceImp getInstance() {
        // The first check avoids taking the lock once the instance exists. The second check, made
        // under the class lock, stops two threads that both saw null from each building an
        // instance.
        if (sCustomerCommonServiceImp == null) {
            synchronized (CustomerCommonServiceImp.class) {
                if (sCustomerCommonServiceImp == null) {
                    sCustomerCommonServiceImp = new CustomerCommonServiceImp();
                }
            }
        }
        return sCustomerCommonServiceImp;
    }

    /**
     * All seven keys are always sent: currentPage plus six filters. A null or empty filter is sent
     * as an empty string rather than left out, so a SelectParam with only sex set still sends
     * lowPrice, highPrice, starNumber, ziXun and numberOfyear as empty strings. selectParams
     * itself must be non-null because its getters are called directly.
     */
    public Observable<CustomerListBean> getLawyerPoolList(SelectParam selectParams, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("currentPage", page);
        params.put("lowPrice", !StringUtils.isEmpty(selectParams.getLowprice()) ? selectParams.getLowprice() : "");
        params.put("highPrice", !StringUtils.isEmpty(selectParams.getHighprice()) ? selectParams.getHighprice() : "");
        params.put("starNumber", !StringUtils.isEmpty(selectParams.getStarNumber()) ? selectParams.getStarNumber() : "");
        params.put("ziXun", !StringUtils.isEmpty(selectParams.getZiXun()) ? selectParams.getZiXun() : "");
        params.put("sex", !StringUtils.isEmpty(selectParams.getSex()) ? selectParams.getSex() : "");
        params.put("numberOfyear", !StringUtils.isEmpty(selectParams.getNumberOfyear()) ? selectParams.getNumberOfyear() : "");
        return mCustomerHttpClientImp.get(CustomerPath.CUSTOMER_LAWYER_POOL_LIST.path, params, CustomerListBean.class);
    }

    //获取顶部最优律师列表
    public Observable<BestLawyerResult> getBestlawyers() {
        // Takes no parameters, but an empty map is still passed to the client's get.
        Map<String, String> params = new HashMap<>();
        return mCustomerHttpClientImp.get(CustomerPath.BEST_LAWYERS.path, params, BestLawyerResult.class);
    }

    //获取律师详情
    public Observable<LawyerDeatilsResult> getLawyerDeatils(String lawyerId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", lawyerId);
        return mCustomerHttpClientImp.get(CustomerPath.CUSTOMER_CHECK_LAWYER_DEATILS.path, params, LawyerDeatilsResult.class);
    }


    //获取律师三级列表2级目录
    public Observable<ThreeAndTwoResult> getThreeAndTwo(String lawyerId,int type) {
        // The map holds Object values so the int type can go in alongside the string id.
        Map<String, Object> params = new HashMap<>();
        params.put("lawyerId", lawyerId);
        params.put("type", type);
        return mCustomerHttpClientImp.get(CustomerPath.CUSTOMER_CHECK_LAWYER_LEVEL_TWO.path, params, ThreeAndTwoResult.class);
    }

    //获取律师三级列表--民事
    public Observable<CivilSecondaryClassificationResult> getLevelMinshi(String lawyerId,int type) {
        // Uses the same path and parameters as getThreeAndTwo and getLevelXingshi, and only the
        // class the response is parsed into differs. The caller therefore picks whichever method
        // matches the response shape it expects.
        Map<String, Object> params = new HashMap<>();
        params.put("lawyerId", lawyerId);
        params.put("type", type);
        return mCustomerHttpClientImp.get(CustomerPath.CUSTOMER_CHECK_LAWYER_LEVEL_TWO.path, params, CivilSecondaryClassificationResult.class);
    }

    //获取律师三级列表--刑事
    public Observable<CriminalSecondaryClassification> getLevelXingshi(String lawyerId,int type) {
        // The third reader of the level-two path, parsed as CriminalSecondaryClassification.
        Map<String, Object> params = new HashMap<>();
        params.put("lawyerId", lawyerId);
        params.put("type", type);
        return mCustomerHttpClientImp.get(CustomerPath.CUSTOMER_CHECK_LAWYER_LEVEL_TWO.path, params, CriminalSecondaryClassification.class);
    }

    //获取三级列表详情
    public Observable<ThreeDeatilsResult> getThreeDeatils(String lawyerId,String rootCaseName,Integer type) {
        // Here type is a nullable Integer, unlike the int used by the level-two methods.
        Map<String, Object> params = new HashMap<>();
        params.put("lawyerId", lawyerId);
        params.put("rootCaseName", rootCaseName);
        params.put("type", type);
        return mCustomerHttpClientImp.get(CustomerPath.CSUTOMER_CHECK_THREE_DEATILS.path, params, ThreeDeatilsResult.class);
    }

    //获取案例计数
    public Observable<GetYunCaseNumber> getYunNanCaseCount(int id,String lawyerId) {
        // Posted rather than fetched, and the id goes under the key Id with a capital I.
        Map<String, Object> params = new HashMap<>();
        params.put("Id", id);
        params.put("lawyerId", lawyerId);
        return mCustomerHttpClientImp.post(CustomerPath.GET_YUNAN_CASE.path, params, GetYunCaseNumber.class);
    }

    //获取服务列表
    public Observable<LawyerServiceList> getServiceList (String lawyerId) {
        Map<String, String> params = new HashMap<>();
        params.put("lawyerId", lawyerId);
        return mCustomerHttpClientImp.get(CustomerPath.LAWYER_MINE_SERVICE_LIST.path, params, LawyerServiceList.class);
    }

    //设置当前的位置
    public Observable<Object> setProvice(String userId,String provinceName) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("province", provinceName);
        // The response is parsed as a plain Object, so callers get no typed result.
        return mCustomerHttpClientImp.get(CustomerPath.USER_ADDRESS.path, params, Object.class);
    }

    //领域擅长的内容
    public Observable<DetailsOfRegionalCasesResult> getRegionalCases(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("lawyerId", id);
        return mCustomerHttpClientImp.get(CustomerPath.CUSTOMER_REGIONAL_CASE.path, params, DetailsOfRegionalCasesResult.class);
    }

    /**
     * 增加个人信息
     */
    public Observable<Object> commintPersonlMessage(PersonlaMessageParam personlaMessageParam) {
        // Sends the whole PersonlaMessageParam as the request body instead of a parameter map.
        return mCustomerHttpClientImp.postWithBody(CustomerPath.CUSTOMR_ADD_MESSAGE.path, personlaMessageParam, Object.class);
    }

    /**
     * 返回调用支付接口所需要的数值
     */
    public Observable<WexinSucessResult> getWeiXinPay(WxpayParam wxpayParam) {
        Map<String, String> params = new HashMap<>();
        // Posts to the payment path with an empty query map and the WxpayParam as the body.
        // getPayOrder and ChongZhiWeixin use the same path with other encodings and result types.
        return mCustomerHttpClientImp.postWithQueryBody(CustomerPath.WEXIN_PAY.path, params, wxpayParam, WexinSucessResult.class);
    }

    /**
     * 提交支付订单并返回下单结果
     */
    public Observable<ZeroResult> getPayOrder(WxpayParam wxpayParam) {
        // Uses the same path and body as getWeiXinPay but no query map, and parses the reply as
        // ZeroResult. CustomerCommonImp.getZeroResult publishes this result.
        return mCustomerHttpClientImp.postWithBody(CustomerPath.WEXIN_PAY.path, wxpayParam, ZeroResult.class);
    }

    /**
     * 获取用户标识sig
     */
    public Observable<LawyerUserSigBean> getUserSigBean(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", id);
        return mCustomerHttpClientImp.get(CustomerPath.CUSTOMER_MINE_GET_USERSIGN.path, params, LawyerUserSigBean.class);
    }

    /**
     * 用来获取客户端用户的充值的具体内容
     */
    public Observable<WexinSucessResult> ChongZhiWeixin(String id, String pricesOfAmount) {
        Map<String, String> params = new HashMap<>();
        // The user id goes under the key usrId here, while the other methods use userId, and the
        // amount is passed as the string totalFee.
        params.put("usrId", id);
        params.put("totalFee", pricesOfAmount);
        return mCustomerHttpClientImp.post(CustomerPath.WEXIN_PAY.path, params, WexinSucessResult.class);
    }

    /**
     * 关注律师的方法
     */
    public Observable<Object> customerFocusLawyer(int isFocus,String userId, String lawyerId) {
        Map<String, Object> params = new HashMap<>();
        // The map holds Object values so the int isFocus can sit beside the two string ids.
        params.put("isFocus", isFocus);
        params.put("userId", userId);
        params.put("lawyerId", lawyerId);
        return mCustomerHttpClientImp.post(CustomerPath.CUSTOMER_FOCUS_LAWYER.path, params, Object.class);
    }

    /**
     * 根据案件名称获取专业领域列表
     */
    public Observable<ProfessionalFieldList> getProfessionalFieldList(String caseName) {
        Map<String, String> params = new HashMap<>();
        params.put("caseName", caseName);
        return mCustomerHttpClientImp.get(CustomerPath.CUSTOMER_PROFESSION_LIST.path, params, ProfessionalFieldList.class);
    }

    //获取更多案由列表
    public Observable<CauseMoreResult> getMoreCause() {
        Map<String, String> params = new HashMap<>();
        return mCustomerHttpClientImp.get(CustomerPath.CUSTOMER_CSAUSE_MORE.path, params, CauseMoreResult.class);
    }

    //用户在登录页面秒验登陆
    public Observable<MiaoYanResult> getMiaoyanResult(String token, String operator, String opToken) {
        // The three login values are sent as post parameters.
        // CustomerCommonImp.getLawyerInformation subscribes to this and stores the returned user
        // id and token.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("operator", operator);
        params.put("opToken", opToken);
        return mCustomerHttpClientImp.post(CustomerPath.CUSTOMER_LOGIN.path, params, MiaoYanResult.class);
    }

    //通过关键字搜索

    public Observable<CustomerListBean> serachByKeyWord(String keyword) {
        // Search results reuse CustomerListBean, the same type as the paged lawyer list, but no
        // page number is sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        return mCustomerHttpClientImp.get(CustomerPath.LAWYER_SERACH_VERSION.path, params, CustomerListBean.class);
    }


    //根据案例类型获取律师列表
    public Observable<ProfessionalFieldList> getMoreCauseLawyer(int id) {
        // An Integer-valued map, since the only parameter is the numeric briefId.
        HashMap<String, Integer> params = new HashMap<>();
        params.put("briefId", id);
        return mCustomerHttpClientImp.get(CustomerPath.CUSTOMER_CSAUse_MORE_LAWYER.path, params, ProfessionalFieldList.class);
    }

    //获取短信的结果
    public Observable<SmsCodeBean> getSmsLogin(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        return mCustomerHttpClientImp.post(CustomerPath.SMS_CODE_LOGIN.path, params, SmsCodeBean.class);
    }

    //获取App的版本号
    public Observable<AppUpdateBean> getAppVersion() {
        Map<String, String> params = new HashMap<>();
        // Posted with one fixed parameter and no input from the caller.
        params.put("name", "users");
        return mCustomerHttpClientImp.post(CustomerPath.GET_APP_VERSION.path, params, AppUpdateBean.class);
    }
}
