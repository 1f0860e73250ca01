/*
 * Shows the customer message home screen as a two-page ViewPager: a Tencent IM conversation list
 * and a list of system push messages. initData reads the stored user id, starts the IM login path,
 * asks the presenter for push messages, and observes two LiveData streams from the presenter. Push
 * lists fill the system-message adapter, and the latest order status decides whether a chat may be
 * opened. Conversation taps, the helper button, the report button and push items all open pages
 * through gotoPage, which routes to one guide page with a tag. Long-pressing a conversation shows
 * a popup with the pin and delete actions built by initPopMenuAction, and a successful IM login
 * run through IMLOGING calls initData, initView and initListener again.
 */
package com.elrivio.module_customer_message.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.elrivio.module_customer_message.R;
import com.elrivio.module_customer_message.adapter.CustomerMessageListTabAdapter;
import com.elrivio.module_customer_message.adapter.SystemMessageAdapter;
import com.elrivio.module_customer_message.bean.LastOrderStatus;
import com.elrivio.module_customer_message.bean.TuiSongCase;
import com.elrivio.module_customer_message.databinding.FragmentCustomerMessageMainBinding;
import com.elrivio.module_customer_message.databinding.FragmentCustomerTenxunImListBinding;
import com.elrivio.module_customer_message.databinding.FragmentSystemMessageBinding;
import com.elrivio.module_customer_message.service.CustomerMessageImp;
import com.elrivio.module_customer_message.service.CustomerMessageServiceImp;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentPro;
import com.elrivio.module_skeleton.service.RouterPath;
import com.elrivio.module_skeleton.service.account.bean.LawyerUserSigBean;
import com.elrivio.module_skeleton.util.ThirdPushTokenMgr;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的消息的主界面
 */
@Route(path = RouterPath.CUSTOMER_MESSAGE_HOME)
public class CustomerMessageMainFragment extends BaseFragmentPro<CustomerMessageImp> {
    //腾讯消息专用的
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    /**
     * Adapter, list and window are recreated on every long press by showItemPopMenu; the window is
     * kept in a field so the item click and the 10-second timer can dismiss it.
     */
    private PopDialogAdapter mConversationPopAdapter;
    private ListView mConversationPopList;
    private PopupWindow mConversationPopWindow;

    private FragmentCustomerMessageMainBinding mFragmentCustomerMessageMainBinding;
    private CustomerMessageListTabAdapter mCustomerMessageListTabAdapter;
    private FragmentCustomerTenxunImListBinding mFragmentCustomerTenxunImListBinding;
    private FragmentSystemMessageBinding mFragmentSystemMessageBinding;
    private SystemMessageAdapter mSystemMessageAdapter;

    /**
     * Read from SPUtils in initData with an empty-string default; an empty value means neither the
     * IM login nor the push request is started.
     */
    private String userId;
    /**
     * Set from the tapped conversation's id and title; the order-status observer reuses them to
     * open the chat when the order state allows it.
     */
    private String lawyerId;
    private String lawyerName;

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentCustomerMessageMainBinding = FragmentCustomerMessageMainBinding.inflate(inflater);
        return mFragmentCustomerMessageMainBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected void initView() {
        UltimateBarX.with(this)
                .fitWindow(false)//false 是从状态栏开始绘制
                .colorRes(R.color.white) // 或者 ultimateBarX.color()
                .light(true)
                .applyStatusBar();
        // Returning null from initToolBar gives no custom toolbar, and the base app bar container
        // is hidden here as well.
        mRootViewBinding.baseFragmentAppbarContainer.setVisibility(View.GONE);
        // Both page bindings are inflated here, not in addContentView, because their roots are
        // handed to the tab adapter as pager pages.
        mFragmentCustomerTenxunImListBinding = FragmentCustomerTenxunImListBinding.inflate(getLayoutInflater());
        mFragmentSystemMessageBinding = FragmentSystemMessageBinding.inflate(getLayoutInflater());
        mCustomerMessageListTabAdapter = new CustomerMessageListTabAdapter();
        // Page order sets tab order: the IM conversation page is index 0 and the system message
        // page is index 1.
        mCustomerMessageListTabAdapter.addData(mFragmentCustomerTenxunImListBinding.getRoot());
        mCustomerMessageListTabAdapter.addData(mFragmentSystemMessageBinding.getRoot());
        mFragmentCustomerMessageMainBinding.customerMessageViewPager.setAdapter(mCustomerMessageListTabAdapter);
        // Binds the tab strip to the pager, so selecting a tab switches pages and swiping updates
        // the selected tab.
        mFragmentCustomerMessageMainBinding.customerMessageListTab.setupWithViewPager(mFragmentCustomerMessageMainBinding.customerMessageViewPager);

        // Starts with no data; the push observer in initData fills it with setList.
        mSystemMessageAdapter = new SystemMessageAdapter(R.layout.fragment_message_item, null);
        // Two child views are registered for child clicks, but the handler in initListener acts
        // only on cangpe.
        mSystemMessageAdapter.addChildClickViewIds(R.id.cangpe);
        mSystemMessageAdapter.addChildClickViewIds(R.id.cliek);
        mFragmentSystemMessageBinding.getMessageRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mFragmentSystemMessageBinding.getMessageRecyclerView.setAdapter(mSystemMessageAdapter);



        //腾讯的细节
        mFragmentCustomerTenxunImListBinding.customerConversationLayout.getTitleBar().setVisibility(View.GONE);
        // initDefault prepares the Tencent conversation list that initListener gets through
        // getConversationList to attach its click listeners.
        mFragmentCustomerTenxunImListBinding.customerConversationLayout.initDefault();

        // With no user id, both empty-state placeholders are shown; the conversation count check
        // below may still hide the IM one.
        if (StringUtils.isEmpty(userId)) {
           mFragmentSystemMessageBinding.messageTuisong.setVisibility(View.VISIBLE);
            mFragmentCustomerTenxunImListBinding.messageList.setVisibility(View.VISIBLE);
        }


        //判断是否显示咨询模块
        List<TIMConversation> timConversations = TIMManager.getInstance().getConversationList();
        int size = timConversations.size();
        if (size > 0) {
            mFragmentCustomerTenxunImListBinding.messageList.setVisibility(View.GONE);
        } else {
            mFragmentCustomerTenxunImListBinding.messageList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // When no id is cached, the empty default skips both the IM login and the push request,
        // but the observers below are still registered.
        userId = SPUtils.getInstance().getString("userId", "");
        if (!StringUtils.isEmpty(userId)) {
            //Im接口
            getConversionList(userId);
            //推送消息
            mPresenter.getPushMessage(userId);
        }
        //推送的观察者
        mPresenter.mMessageListBeansNoCacheMutableLiveData.observe(this, new Observer<TuiSongCase>() {
            @Override
            public void onChanged(TuiSongCase tuiSongCase) {
                List<TuiSongCase.PushListBean> pushListBeans = tuiSongCase.getPushList();
                // CollectionUtils.isEmpty is true for both null and empty lists, so either case
                // shows the placeholder and the empty layout; otherwise setList replaces every
                // shown item.
                if (CollectionUtils.isEmpty(pushListBeans)) {
                    mFragmentSystemMessageBinding.messageTuisong.setVisibility(View.VISIBLE);
                    mSystemMessageAdapter.setEmptyView(R.layout.lib_ui_empty_message);
                }else {
                    mFragmentSystemMessageBinding.messageTuisong.setVisibility(View.GONE);
                    mSystemMessageAdapter.setList(pushListBeans);
                }

            }
        });

        //订单最新状态的观察者
        mPresenter.mLastOrderStatusNoCacheMutableLiveData.observe(this, new Observer<LastOrderStatus>() {
            @Override
            public void onChanged(LastOrderStatus lastOrderStatus) {
                // Only the first order result is checked: state 8 and states 1, 3, 4 and 5 each
                // show a toast and stop, state 2 opens the chat, and any other state does nothing.
                List<LastOrderStatus.OrderResultBean> orderResults = lastOrderStatus.getOrderResult();
                // An empty result means no matching consultation order was found, so only a toast
                // is shown and no page opens.
                if (orderResults.size() == 0) {
                    showToastTop("暂无查询到你购买该律师的咨询订单信息");
                    return;
                }
                if (orderResults.get(0).getState() == 8) {
                    showToastTop("律师已结束你的咨询，你需要重新下单购买");
                    return;
                }
                if (orderResults.get(0).getState() == 1 || orderResults.get(0).getState() == 3 || orderResults.get(0).getState() == 4 || orderResults.get(0).getState() == 5) {
                   showToastTop("你当前的订单状态不支持你与律师聊天");
                    return;
                }
                //可以聊天
                if (orderResults.get(0).getState() == 2) {
                    // lawyerId and lawyerName hold the values from the last conversation click
                    // handled in initListener.
                    gotoPage("客户通信", lawyerId, lawyerName,"");
                }
            }
        });
    }

    @Override
    protected void initListener() {
        mFragmentSystemMessageBinding.customerCallHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper page needs no lawyer or order id, so empty strings are passed.
                gotoPage("金鱼小助手", "", "",  "");
            }
        });

        mSystemMessageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //被点击的推送数据
                TuiSongCase.PushListBean pushListBean = (TuiSongCase.PushListBean) adapter.getData().get(position);
                // Only cangpe has a case; it opens the push detail page and passes the item's
                // order id as messageId.
                switch (view.getId()) {
                    case R.id.cangpe:
                        gotoPage("推送详情", "", "", pushListBean.getOrderId());
                        break;
                }
            }
        });
        mFragmentCustomerTenxunImListBinding.jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPage("违法举报", "", "", "");
            }
        });

        // The actions must exist before a long press can show them; showItemPopMenu returns
        // without a popup when the list is empty.
        initPopMenuAction();
        mFragmentCustomerTenxunImListBinding.customerConversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo messageInfo) {
                startPopShow(view, position, messageInfo);
            }
        });


        mFragmentCustomerTenxunImListBinding.customerConversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                // The clicked conversation's id and title are stored in the fields first, then the
                // chat page is opened with them.
                lawyerId = messageInfo.getId();
                lawyerName = messageInfo.getTitle();
                gotoPage("客户通信", lawyerId, lawyerName, "");
            }
        });

    }


    @Override
    protected CustomerMessageImp setPresenter() {
        return new CustomerMessageImp(this);
    }


    //参数需要指定 路由方法
    private void gotoPage(String tag, String lawyerId, String lawyerName, String orderId) {
        // Every navigation goes to one route: the tag is mapped to a fragment path by
        // RouterPath.matchName2Path, and the other values travel as lawyerId, titleName and
        // messageId extras, with empty strings when unused.
        ARouter.getInstance().build("/messageaa/guide")
                .withString("fragment_tag", RouterPath.matchName2Path(tag))
                .withString("lawyerId", lawyerId)
                .withString("titleName", lawyerName)
                .withString("messageId", orderId)
                .navigation();
    }


    //---------------------------腾讯IM消息--------------------------
    private void initPopMenuAction() {
        // Builds the pin action first and the delete action second; this order becomes the row
        // order in the popup, whose click position indexes the same list.
        List<PopMenuAction> actions = new ArrayList<>();
        PopMenuAction action = new PopMenuAction();
        action.setActionName(getResources().getString(R.string.chat_top));
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                // position and data are the conversation's list index and its info, passed in by
                // the popup's item click handler.
                mFragmentCustomerTenxunImListBinding.customerConversationLayout.setConversationTop(position, (ConversationInfo) data);
            }
        });
        actions.add(action);

        action = new PopMenuAction();
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mFragmentCustomerTenxunImListBinding.customerConversationLayout.deleteConversation(position, (ConversationInfo) data);
            }
        });
        action.setActionName(getResources().getString(R.string.chat_delete));
        actions.add(action);

        // Clearing first keeps the list at exactly two actions when initListener runs again after
        // IM login.
        mConversationPopActions.clear();
        mConversationPopActions.addAll(actions);
    }

    /**
     * 长按消息
     */
    private void startPopShow(View proView, int position, ConversationInfo messageInfo) {
        // Takes the row's position within its parent plus half its height; a row at y 300 with
        // height 121 gives 300 + 60 = 360, because height / 2 is integer division.
        float xLocInScreen = proView.getX();
        float yLocInScreen = proView.getY() + proView.getHeight() / 2;
        showItemPopMenu(position, messageInfo, xLocInScreen, yLocInScreen);
    }

    private void showItemPopMenu(final int index, final ConversationInfo messageInfo, float x, float y) {
        // Without any actions, no popup is shown.
        if (mConversationPopActions == null || mConversationPopActions.size() == 0) {
            return;
        }
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu_layout, null);
        mConversationPopList = contentView.findViewById(R.id.pop_menu_list);
        // pos is the tapped row and matches the same index in mConversationPopActions, because the
        // adapter is given that list; the chosen action then receives the conversation's index and
        // info.
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                PopMenuAction action = mConversationPopActions.get(pos);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(index, messageInfo);
                }
                mConversationPopWindow.dismiss();
            }
        });
        // Relabels the pin action to match the conversation: a pinned conversation shows the unpin
        // text and an unpinned one the pin text. Names are compared against the string resources,
        // so the delete action is left unchanged.
        for (int i = 0; i < mConversationPopActions.size(); i++) {
            PopMenuAction action = mConversationPopActions.get(i);
            if (messageInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }

        }
        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);
        // Shows the popup anchored on the conversation layout at the coordinates truncated to int.
        mConversationPopWindow = PopWindowUtil.popupWindow(contentView, mFragmentCustomerTenxunImListBinding.customerConversationLayout, (int) x, (int) y);
        // Dismisses the popup after 10000 ms even if no action was chosen.
        mFragmentCustomerTenxunImListBinding.customerConversationLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mConversationPopWindow.dismiss();
            }
        }, 10000);
    }

    //-----------------------------------------------
    private void getConversionList(String userId) {
        // Status 1 (logged in) re-logs in through autoLogin, status 3 (logged out) fetches a
        // signature and logs in, and status 2 (logging in) only prints a message.
        int loginStatus = V2TIMManager.getInstance().getLoginStatus();
        if (loginStatus == 1) {
            System.out.println("已登录");
            LogInAgain(userId);

        }
        if (loginStatus == 2) {
            System.out.println("登录中");
        }
        if (loginStatus == 3) {

            System.out.println("无登录");
            IMLOGING(userId);

        }


    }

    private void LogInAgain(String userId) {
        // A failure is ignored and a success only prints a message.
        TIMManager.getInstance().autoLogin(userId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess() {
                System.out.println("客户二次登陆成功");
            }
        });
    }

    private void IMLOGING(String userId) {
        // Fetches the user signature on a new thread and handles the result on the main thread;
        // each received signature starts a TUIKit login, and errors are dropped.
        CustomerMessageServiceImp.getInstance().getUserSigBean(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<LawyerUserSigBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    @Override
                    public void onNext(LawyerUserSigBean userSigBean) {

                        creatCommuntionList(userSigBean.getUserSig());

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void creatCommuntionList(String userSig) {
        // Logs in with the userId field read in initData and the freshly fetched signature.
        TUIKit.login(userId, userSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                System.out.println("客户端登陆成功");
                //注册腾讯推送
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                // Runs the three setup steps again in the logged-in session: initData reloads the
                // id, calls getConversionList again and adds new observers, initView rebuilds both
                // pages and adapters, and initListener wires up the new views.
                CustomerMessageMainFragment.this.initData();
                CustomerMessageMainFragment.this.initView();
                CustomerMessageMainFragment.this.initListener();

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // A login failure is only logged, and the screen stays as it was before login.
                Log.i(TAG, "imLogin errorCode = " + errCode + ", errorInfo = " + errMsg);
            }

        });
    }

}
