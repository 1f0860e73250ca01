/*
 * Builds the customer-message requests: each method puts its parameters into a fresh string map
 * and hands path, map and response class to the shared CustomerHttpClientImp. It returns that
 * Observable without subscribing, so callers choose threads and handle results. Some endpoints use
 * GET and others POST, and one instance is shared through getInstance.
 */
package com.elrivio.module_customer_message.service;

import com.blankj.utilcode.util.SPUtils;
import com.elrivio.module_customer_message.bean.AnJianDeatilsDto;
import com.elrivio.module_customer_message.bean.LastOrderStatus;
import com.elrivio.module_customer_message.bean.TuiSongCase;
import com.elrivio.module_skeleton.service.account.bean.LawyerUserSigBean;
import com.elrivio.module_skeleton.service.http.CustomerHttpClientImp;
import com.elrivio.module_skeleton.service.path.CustomerPath;

import io.reactivex.Observable;

import java.util.HashMap;

public class CustomerMessageServiceImp {

    /**
     * Created lazily by getInstance.
     */
    private static CustomerMessageServiceImp sCustomerMessageServiceImp;
    private CustomerHttpClientImp mCustomerHttpClientImp = CustomerHttpClientImp.getInstance();

    /**
     * Private so that instances come only from getInstance.
     */
    private CustomerMessageServiceImp() {
    }

    public static CustomerMessageServiceImp getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both passed the outer check from each creating one.
        if (sCustomerMessageServiceImp == null) {
            synchronized (CustomerMessageServiceImp.class) {
                if (sCustomerMessageServiceImp == null) {
                    sCustomerMessageServiceImp = new CustomerMessageServiceImp();
                }
            }
        }
        return sCustomerMessageServiceImp;
    }

    public Observable<LawyerUserSigBean> getUserSigBean(String userId) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        return mCustomerHttpClientImp.get(CustomerPath.CUSTOMER_MINE_GET_USERSIGN.path, map, LawyerUserSigBean.class);
    }

    public Observable<TuiSongCase> getPushMessages(String customerId) {
        HashMap<String, String> map = new HashMap<String, String>();
        // The request field is named userId even though a customer id is passed in.
        map.put("userId", customerId);
        return mCustomerHttpClientImp.post(CustomerPath.GET_PUSH_MESSAGE_LIST.path, map, TuiSongCase.class);
    }

    public Observable<AnJianDeatilsDto> getMessageDeatils(String orderId) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("orderId", orderId);
        return mCustomerHttpClientImp.post(CustomerPath.GET_STEP_MESSAGE.path, map, AnJianDeatilsDto.class);
    }

    public Observable<LastOrderStatus> getLastOrderStatus(String lawyerId) {
        // The customer id is read from SharedPreferences under key userId; if none is stored, an
        // empty string is sent.
        String customerId = SPUtils.getInstance().getString("userId", "");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", customerId);
        map.put("lawyerId", lawyerId);
        // Sent as GET, while the push-message and details requests are sent as POST.
        return mCustomerHttpClientImp.get(CustomerPath.GET_LAST_ORDER_STATUS.path, map, LastOrderStatus.class);
    }
}
