/*
 * Shows a routed one-to-one chat with the lawyer whose ID and display name arrive as injected
 * route arguments. initView sets up the Tencent IM UI kit chat layout for a C2C conversation with
 * that ID and hides the kit's own title bar so that the shared app bar carries the name.
 * initListener opens the message popup menu on long press and, through ARouter, opens a detail
 * page when the lawyer's avatar is tapped. The back control in the app bar finishes the host
 * activity.
 */
package com.elrivio.module_customer_message.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elrivio.module_customer_message.CustomerMessageApp;
import com.elrivio.module_customer_message.databinding.FragmentCustomerMessageChainBinding;
import com.elrivio.module_customer_message.service.CustomerMessageViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.elrivio.module_skeleton.service.RouterPath;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

@Route(path = RouterPath.CUSTOMER_CALL_GUIDE)
public class CustomerMessageChainFragment extends BaseFragmentWithViewModel<CustomerMessageViewModel> {

    /**
     * Comes from the "lawyerId" argument; it is both the conversation peer ID and the sender ID
     * used to pick out the lawyer's messages.
     */
    @Autowired
    String lawyerId;

    /**
     * Comes from the "titleName" argument; it is used as the chat name, in the app bar title and
     * as the lawyer name passed on to the detail page.
     */
    @Autowired
    String titleName;

    private FragmentCustomerMessageChainBinding mFragmentCustomerMessageChainBinding;
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private MessageListAdapter mMessageListAdapter;

    @Override
    protected Class<CustomerMessageViewModel> setViewModel() {
        return CustomerMessageViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CustomerMessageApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentCustomerMessageChainBinding = FragmentCustomerMessageChainBinding.inflate(inflater);
        return mFragmentCustomerMessageChainBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        mAppBarBinding.baseFragmentTitle.setText("咨询界面");
        // The kit's title bar is hidden because the app bar from initToolBar shows the title
        // instead.
        mFragmentCustomerMessageChainBinding.customerChatLayout.getTitleBar().setVisibility(View.GONE);
        mFragmentCustomerMessageChainBinding.customerChatLayout.initDefault();
        ChatInfo info = new ChatInfo();
        info.setType(V2TIMConversation.V2TIM_C2C);
        info.setId(lawyerId);
        System.out.println(lawyerId);
        info.setChatName(titleName);
        // This replaces the heading set at the start of this method, so the app bar ends up
        // showing the lawyer's name followed by the suffix.
        mAppBarBinding.baseFragmentTitle.setText(titleName + "律师");
        // The conversation is handed over only after its type, peer ID and name have all been set
        // on info.
        mFragmentCustomerMessageChainBinding.customerChatLayout.setChatInfo(info);

    }

    @Override
    protected void initData() {

        // Back finishes the host activity rather than removing this fragment.
        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.finish();
            }
        });
    }

    @Override
    protected void initListener() {
        mFragmentCustomerMessageChainBinding.customerChatLayout.getMessageLayout()
                .setOnItemClickListener(new MessageLayout.OnItemClickListener() {
                    @Override
                    public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                        mFragmentCustomerMessageChainBinding.customerChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
                    }

                    @Override
                    public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                        // Only avatars on messages sent by the lawyer navigate: with lawyerId
                        // "L1", a message whose getFromUser is "L1" opens the detail page, and any
                        // other sender's avatar does nothing.
                        if (lawyerId.equals(messageInfo.getFromUser())) {
                            goToCommonUser("律师详情", lawyerId, titleName);
                        }
                    }

                    @Override
                    public void onMessageClick(View view, int position, MessageInfo messageInfo) {

                    }
                });
    }

    /**
     * Builds the "/jump/common" route, passing the fragment path that RouterPath.matchName2Path
     * maps from flagMatch, the lawyer's ID and name, and a type of "1". In this file it is called
     * only from onUserIconClick, with the lawyer-detail label.
     */
    public void goToCommonUser(String flagMatch, String lawyerId, String lawyerName) {
        ARouter.getInstance()
                .build("/jump/common")
                .withString("fragment_tag", RouterPath.matchName2Path(flagMatch))
                .withString("lawyerId", lawyerId)
                .withString("lawyerName", lawyerName)
                .withString("type","1")
                .navigation();
    }

    @Override
    protected void hideOtherView() {

    }

}
