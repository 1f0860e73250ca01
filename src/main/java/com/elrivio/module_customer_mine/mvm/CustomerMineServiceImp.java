/*
 * Builds the parameter map for each server request and hands it, with an endpoint path constant
 * from CustomerPath and a reply class, to the shared CustomerHttpClientImp, returning the
 * Observable the client gives back. One lazily created instance holds the client, which it fetches
 * once in its constructor; apart from that reference no state is kept between calls. Each method
 * picks the client call (get, post, getHead, postFile, delete or postWithQueryBody) and adds fixed
 * values such as pc, type, state, limit or name alongside the caller's arguments. Callers
 * subscribe to the returned Observable themselves.
 */
package com.elrivio.module_customer_mine.mvm;

import com.elrivio.module_common_fragment.bean.AppUpdateBean;
import com.elrivio.module_common_fragment.bean.CustomerOnLineResult;
import com.elrivio.module_common_fragment.bean.EntrustOrderListResult;
import com.elrivio.module_common_fragment.bean.WexinSucessResult;
import com.elrivio.module_common_fragment.bean.WxpayParam;
import com.elrivio.module_customer_mine.bean.FeedBackList;
import com.elrivio.module_customer_mine.bean.FoucsListResult;
import com.elrivio.module_customer_mine.bean.FreeIconBean;
import com.elrivio.module_customer_mine.bean.GetTopup;
import com.elrivio.module_customer_mine.bean.LawyerHistoryList;
import com.elrivio.module_skeleton.service.account.bean.LawyerUserSigBean;
import com.elrivio.module_skeleton.service.account.bean.MiaoYanResult;
import com.elrivio.module_customer_mine.bean.UserMessageBean;
import com.elrivio.module_customer_mine.bean.WxpayParamChange;
import com.elrivio.module_skeleton.service.http.CustomerHttpClientImp;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import static com.elrivio.module_skeleton.service.path.CustomerPath.*;

public class CustomerMineServiceImp {
    /**
     * The single shared instance. It stays null until the first getInstance call creates it.
     */
    private static CustomerMineServiceImp sCustomerMineServiceImp;
    /**
     * Set once in the constructor. Every request method delegates to this client.
     */
    private CustomerHttpClientImp mCustomerHttpClientImp;

    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private CustomerMineServiceImp() {
        mCustomerHttpClientImp = CustomerHttpClientImp.getInstance();
    }

    /**
     * The null test runs once outside the lock so later calls skip locking. It runs again inside
     * the lock because another thread may have created the instance between the first test and
     * taking the lock.
     */
    public static CustomerMineServiceImp getInstance() {
        if (sCustomerMineServiceImp == null) {
            synchronized (CustomerMineServiceImp.class) {
                if (sCustomerMineServiceImp == null) {
                    sCustomerMineServiceImp = new CustomerMineServiceImp();
                }
            }
        }
        return sCustomerMineServiceImp;
    }


    /**
     * Posts the three caller values under the keys token, operator and opToken to CUSTOMER_LOGIN
     * and parses the reply as MiaoYanResult.
     */
    public Observable<MiaoYanResult> getMiaoyanResult(String token,String operator,String opToken) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("operator", operator);
        map.put("opToken", opToken);
        return mCustomerHttpClientImp.post(CUSTOMER_LOGIN.path, map, MiaoYanResult.class);
    }

    /**
     * A get whose only parameter is userId.
     */
    public Observable<LawyerUserSigBean> getUserSigBean(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        return mCustomerHttpClientImp.get(CUSTOMER_MINE_GET_USERSIGN.path, map, LawyerUserSigBean.class);
    }

    /**
     * The token goes to getHead as its own argument, so no parameter map is built here.
     */
    public Observable<UserMessageBean> getUserMessage(String token) {
        return mCustomerHttpClientImp.getHead(CUSTOMER_GET_MESSAGE.path, token, UserMessageBean.class);
    }

    /**
     * The map stays empty, so no user id or token is passed from this method.
     */
    public Observable<UserMessageBean> getUserMessageByToken() {
        Map<String, Object> map = new HashMap();
        return mCustomerHttpClientImp.get(CUSTOMER_GETMESSAGE_BYUSERTOKEN.path, map, UserMessageBean.class);
    }

    /**
     * The key "file" is used both in the map and as postFile's third argument. If one of them is
     * renamed without the other, they no longer match.
     */
    public Observable<Object> modifPersonalMessage(String userId, String name, String file) {
        // The user, the new name and the avatar file go as the parts of one multipart post.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("nickname", name);
        map.put("file", file);
        return mCustomerHttpClientImp.postFile(CUSTOMRE_MODIFICATION.path, map, "file", Object.class);
    }

    /**
     * Sends userId through the client's delete call and takes the reply as a plain Object.
     */
    public Observable<Object> deletePerson(String userId){
        Map<String ,String > map=new HashMap();
        map.put("userId",userId);
        return mCustomerHttpClientImp.delete(CUSTOMER_DELETE_PERSONAL.path,map,Object.class);
    }


    /**
     * A get with userId alone; the reply is parsed as FoucsListResult.
     */
    public Observable<FoucsListResult> getFocusList(String userId) {
        Map<String, Object> map = new HashMap();
        map.put("userId", userId);
        return mCustomerHttpClientImp.get(CUSTOER_GET_FOCUS.path, map, FoucsListResult.class);
    }


    /**
     * Only userId and type come from the caller; pc is always 0. For example, userId "42" with
     * type 2 gives {userId: "42", type: 2, pc: 0}.
     */
    public Observable<EntrustOrderListResult> getOffLineOrderDeatils(String userId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("type", type);
        map.put("pc", 0);
        return mCustomerHttpClientImp.get(GET_CUSTOMER_ORDER.path, map, EntrustOrderListResult.class);
    }


    /**
     * 查询律师免费的个数
     */
    public Observable<FreeIconBean> searchIconCount(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        // Sent by post, with userId as the only entry.
        return mCustomerHttpClientImp.post(SEARCH_LAWYER_FREE.path, map, FreeIconBean.class);
    }

    /**
     * 查询活动
     */
    public Observable<GetTopup> getTopupactivities() {
        Map<String, Object> map = new HashMap<>();
        // Posts an empty map, so no caller input reaches this request.
        return mCustomerHttpClientImp.post(GET_CHONGZHI_ACTIVITY.path, map, GetTopup.class);

    }

    /**
     * 查询线上订单
     *
     * @param customerId
     * @param currentPage
     * @param serviceType
     * @return
     */
    public Observable<CustomerOnLineResult> getOnLineOrder(String customerId, String currentPage, int serviceType) {
        // type 1, state 0 and pc 0 are fixed; only userId, currentPage and serviceType vary. For
        // example, customerId "7", currentPage "3" and serviceType 1 give {userId: "7", type: 1,
        // state: 0, pc: 0, currentPage: "3", serviceType: 1}.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", customerId);
        map.put("type", 1);
        map.put("state", 0);
        map.put("pc", 0);
        map.put("currentPage", currentPage);
        map.put("serviceType", serviceType);
        return mCustomerHttpClientImp.get(GET_ONLINE_ORDER.path, map, CustomerOnLineResult.class);
    }

    public Observable<CustomerOnLineResult> getOnLineOrderList(String customerId, Integer type) {
        // Sent by post, whereas getOnLineOrder uses get. No page argument is taken, currentPage is
        // always "1", and no state or pc is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", customerId);
        map.put("type", type);
        map.put("currentPage", "1");
        return mCustomerHttpClientImp.post(GET_ONLINE_ORDER_LIST.path, map, CustomerOnLineResult.class);
    }
    /**
     * 客户获取pdf
     * @param userId
     * @param orderId
     * @param fileState
     * @return
     */
    public Observable<EntrustOrderListResult> getPdfFile(String userId, String orderId, String fileState) {
        // A get with three caller strings; the reply uses the same EntrustOrderListResult type as
        // the offline order list.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("orderId", orderId);
        map.put("fileState", fileState);
        return mCustomerHttpClientImp.get(GET_PDF.path, map, EntrustOrderListResult.class);
    }

    /**
     * 微信支付
     * @param param
     * @return
     */
    public Observable<WexinSucessResult> getWeiXinPay(WxpayParam param){
        // The map stays empty. All payment fields travel in param, which postWithQueryBody
        // receives separately from the map.
        Map<String, Object> map = new HashMap<>();
        return mCustomerHttpClientImp.postWithQueryBody(WEXIN_PAY.path,map,param,WexinSucessResult.class);
    }
    /**
     * 修改订单状态
     * @param param
     * @return
     */
    public Observable<WexinSucessResult> changeOrderStatus(WxpayParamChange param){
        Map<String, Object> map = new HashMap<>();
        // Same shape as getWeiXinPay, but with a WxpayParamChange body; the reply type is the
        // same.
        return mCustomerHttpClientImp.postWithQueryBody(CHANGE_ONLINE_STATUS.path,map,param,WexinSucessResult.class);
    }

    public Observable<WexinSucessResult> ChongZhiWeixin(String usrId,String totalFee){


        Map<String,Object> maps = new HashMap<>();

        // The key is spelled "usrId" here, while the other requests use "userId". totalFee is sent
        // as the caller's string, unchanged.
        maps.put("usrId",usrId);
        maps.put("totalFee",totalFee);


        return mCustomerHttpClientImp.post(WEXIN_CHONGZHI_PAY.path, maps, WexinSucessResult.class);

    }

    /**
     * 获取app版本
     * @return
     */
    public Observable<AppUpdateBean> getAppVersion(){
        Map<String,Object> map=new HashMap<>();
        // name is fixed to "users" and is the only parameter.
        map.put("name","users");
        return  mCustomerHttpClientImp.post(GET_APP_VERSION.path,map,AppUpdateBean.class);
    }

    /**
     * 获取意见返回内容
     * @param currentPage
     * @return
     */
    public Observable<LawyerHistoryList> lawyerGetSuggestionHistory(String currentPage){
        Map<String,Object>  map =new HashMap<>();
        map.put("currentPage",currentPage);
        // limit is fixed at the string "10"; currentPage is passed through unchanged.
        map.put("limit","10");
        return  mCustomerHttpClientImp.get(LAWYER_GET_SUGGESTIONS_LIST.path,map,LawyerHistoryList.class);
    }

    /**
     *  feedId: 反馈id
     *  currentPage: 当前页
     *  limit: 每页条数
     * @param currentPage
     * @param feedId
     * @return
     */

    public Observable<FeedBackList> getSuggetionByFeedId(String currentPage,String feedId){
        Map<String,Object>  map =new HashMap<>();
        // Uses the same currentPage/limit pair as lawyerGetSuggestionHistory, plus feedId.
        map.put("currentPage",currentPage);
        map.put("limit","10");
        map.put("feedId",feedId);
        return  mCustomerHttpClientImp.get(LAWYER_GET_SUGGESTIONS_LIST_DEATILS.path,map,FeedBackList.class);
    }

    /**
     * 再次提交反馈意见
     * @param feedId
     * @param userId
     * @param content
     * @return
     */
    public Observable<Object> commitFeedList(String feedId,String userId,String content){
        Map<String,Object>  map =new HashMap<>();
        map.put("feedId",feedId);
        map.put("userId",userId);
        map.put("content",content);
        // feedBackUser "1" and type 0 are constants; only feedId, userId and content come from the
        // caller. This goes through get, unlike lawyerSuggestion's post.
        map.put("feedBackUser","1");
        map.put("type",0);
        return  mCustomerHttpClientImp.get(LAWYER_COMMIT_NOW_SUGGESTIONS.path,map,Object.class);
    }

    /**
     * 提交反馈意见
     * @param content 反馈内容
     * @return
     */
    public Observable<Object> lawyerSuggestion(String content) {
        Map<String,Object>  map =new HashMap<>();
        map.put("content",content);
        // type is fixed at 2, against 0 in commitFeedList, and no user id is sent.
        map.put("type",2);
        return  mCustomerHttpClientImp.post(LAWYER_ADD_SUGGESTIONS.path,map,Object.class);
    }
}
