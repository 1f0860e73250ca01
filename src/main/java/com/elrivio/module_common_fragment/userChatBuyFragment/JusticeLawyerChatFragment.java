/*
 * Opens a one-to-one Tencent IM chat with a lawyer whose id and name come from the fragment
 * arguments. initView configures the chat layout with a C2C ChatInfo for that id and titles the
 * page with the name. initData then sends a friend request to the same id and wires the message
 * list's click callbacks. Friend-request outcomes are only logged, except unlisted result codes,
 * which appear as a toast. Tapping the lawyer's avatar routes to a lawyer detail page through
 * ARouter, and the back button finishes the host activity.
 */
package com.elrivio.module_common_fragment.userChatBuyFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elrivio.module_common_fragment.CommonFragmentApp;
import com.elrivio.module_common_fragment.databinding.FragmentJusticeLawyerChatBinding;
import com.elrivio.module_common_fragment.userCommonImp.CustomerCommonViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.elrivio.module_skeleton.service.RouterPath;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * Registered under this route so it can be opened by path, with lawyerId and lawyerName supplied
 * as arguments.
 */
@Route(path = RouterPath.CUSTOMER_HOME_CHAT)
public class JusticeLawyerChatFragment extends BaseFragmentWithViewModel<CustomerCommonViewModel> {
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private FragmentJusticeLawyerChatBinding mFragmentJusticeLawyerChatBinding;
    /**
     * Both fields stay null when no arguments are given; lawyerId serves as the chat id, the
     * friend-request target and the avatar match.
     */
    String lawyerId;
    String lawyerName;

    @Override
    protected Class<CustomerCommonViewModel> setViewModel() {
        return CustomerCommonViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CommonFragmentApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater layoutInflater) {
        mFragmentJusticeLawyerChatBinding = FragmentJusticeLawyerChatBinding.inflate(layoutInflater);
        return mFragmentJusticeLawyerChatBinding.getRoot();
    }

    @Override
    protected void hideOtherView() {

    }

    @Override
    protected View initToolBar(LayoutInflater layoutInflater) {
        // The arguments are read while the toolbar is built; every later step uses these fields
        // rather than the bundle.
        if (getArguments()!=null) {
            lawyerId=getArguments().getString("lawyerId");
            lawyerName=getArguments().getString("lawyerName");
        }
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(layoutInflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        //获取聊天拿到律师id或者姓名
        mAppBarBinding.baseFragmentTitle.setText("咨询界面");
        // The chat layout's own title bar is hidden, so the app bar is the only title on screen.
        mFragmentJusticeLawyerChatBinding.justiceChatLayout.getTitleBar().setVisibility(View.GONE);
        mFragmentJusticeLawyerChatBinding.justiceChatLayout.initDefault();
        // C2C makes this a one-to-one conversation keyed by the lawyer's IM id.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);//设置聊天类型
        chatInfo.setId(lawyerId);
        chatInfo.setChatName(lawyerName);
        // This replaces the title set just above; a null name shows as the text null before the
        // suffix, because Java string concatenation turns null into that text.
        mAppBarBinding.baseFragmentTitle.setText(lawyerName+"律师");
        mFragmentJusticeLawyerChatBinding.justiceChatLayout.setChatInfo(chatInfo);

    }

    @Override
    protected void initData() {
        //添加律师为好友
        addFriends(lawyerId);

    }

    /**
     * Sends the friend request with fixed wording and source, and handles the result
     * asynchronously in the callback. The message list listener below is attached immediately,
     * whatever the request's outcome.
     */
    private void addFriends(String id) {
        V2TIMFriendAddApplication v2TIMFriendAddApplication = new V2TIMFriendAddApplication
                (id);
        v2TIMFriendAddApplication.setAddWording("请求添加你为好友");
        v2TIMFriendAddApplication.setAddSource("android");
        V2TIMManager.getFriendshipManager().addFriend(v2TIMFriendAddApplication,
            new V2TIMValueCallback<V2TIMFriendOperationResult>() {
                @Override
                public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                    System.out.println("addFriend success");

                    // onSuccess can still carry a nonzero result code, so the real outcome is read
                    // from that code; only codes not listed here reach the toast.
                    switch (v2TIMFriendOperationResult.getResultCode()) {
                        case 0:
                            System.out.println("成功");
                            break;
                        // For 30001 the result info decides: an exact match on the already-friends
                        // text breaks here, and any other info, including null, falls through to
                        // the 30010 message.
                        case 30001:
                            // 已经是好友不能添加
                            if (TextUtils.equals(v2TIMFriendOperationResult.getResultInfo(),
                                    "Err_SNS_FriendAdd_Friend_Exist")) {
                                System.out.println("对方已是您的好友");
                                break;
                            }
                            // 其他情况按好友数上限处理
                        case 30010:
                            // 好友数已达系统上限
                            System.out.println("您的好友数已达系统上限");
                            break;
                        case 30014:
                            // 好友数已达系统上限
                            System.out.println("对方的好友数已达系统上限");
                            break;
                        case 30525:
                            // 您已被对方设置为黑名单
                            System.out.println("您已被被对方设置为黑名单");
                            break;
                        case 30539:
                            // 等待好友审核同意
                            System.out.println("等待好友审核同意");
                            break;
                        case 30515:
                            // 被加好友在自己的黑名单中
                            System.out.println("被加好友在自己的黑名单中");
                            break;
                        case 30516:
                            // 对方已禁止加好友
                            System.out.println("对方已禁止加好友");
                            break;
                        // Any code not listed above, including other nonzero codes, is shown to
                        // the user as the code followed by its info.
                        default:
                            ToastUtil.toastLongMessage(v2TIMFriendOperationResult.getResultCode() + " " +
                                    v2TIMFriendOperationResult.getResultInfo());
                            break;
                    }
                }

                // Request failures go only to the log and standard output; the chat stays open and
                // usable.
                @Override
                public void onError(int code, String desc) {
                    Log.e(TAG, "addFriend err code = " + code + ", desc = " + desc);
                    System.out.println("Error code = " + code + ", desc = " + desc);
                }
            });
        mFragmentJusticeLawyerChatBinding.justiceChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                mFragmentJusticeLawyerChatBinding.justiceChatLayout.getMessageLayout().  showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
               // Only the lawyer's avatar leads anywhere, because the sender id must equal
               // lawyerId exactly; taps on the user's own avatar do nothing.
               if (lawyerId.equals(messageInfo.getFromUser())){
                   goToCommonUser("律师详情",lawyerId,lawyerName);
               }
            }

            @Override
            public void onMessageClick(View view, int position, MessageInfo messageInfo) {

            }
        });
    }

    @Override
    protected void initListener() {
        // Back finishes the whole host activity rather than popping this fragment.
        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.finish();
            }
        });
    }
    /**
     * The display name passed as fragmentName is turned into a route by RouterPath.matchName2Path, so
     * it must match a name that method knows. The type is always "1" from here.
     */
    public void goToCommonUser(String fragmentName,String lawyerId,String lawyerName) {
        // The common jump page receives the resolved fragment tag, plus the lawyer's id, name and
        // type, as string extras.
        ARouter.getInstance()
                .build("/jump/common")
                .withString("fragment_tag", RouterPath.matchName2Path(fragmentName))
                .withString("lawyerId",lawyerId)
                .withString("lawyerName",lawyerName)
                .withString("type","1")
                .navigation();
    }
}
