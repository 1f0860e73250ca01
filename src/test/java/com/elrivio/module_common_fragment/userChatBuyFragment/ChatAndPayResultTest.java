/*
 * Drives the lawyer chat page and the WeChat pay result pages under Robolectric, against the test
 * server of ServerRule. The chat test first logs in to the IM kit through imLogin. It then sends a
 * message, injects a reply and follows the reply's avatar to the lawyer profile. The pay tests
 * pass a PayResp straight to WXPayEntryActivity through payResult and check which page it starts;
 * the success case depends on the lawyer id and name put in SPUtils beforehand.
 */
package com.elrivio.module_common_fragment.userChatBuyFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.elrivio.customer.wxapi.WXPayEntryActivity;
import com.elrivio.module_common_fragment.R;
import com.elrivio.module_skeleton.service.RouterPath;
import com.elrivio.testing.Routes;
import com.elrivio.testing.Screens;
import com.elrivio.testing.ServerRule;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Chat with a lawyer (咨询律师) and the WeChat pay result pages.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatAndPayResultTest {
    @Rule
    public final ServerRule serverRule = new ServerRule();

    /**
     * Logs in to the IM kit with a signature built from the id. onError throws, so a failed login
     * fails the calling test. Idling the main looper lets the callback run before the method
     * returns.
     */
    private void imLogin(String userId) {
        TUIKit.login(userId, "sig-" + userId, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                throw new AssertionError(errMsg);
            }
        });
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void chatKeepsMessagesAndTheLawyersAvatarOpensTheProfile() throws InterruptedException {
        imLogin(Routes.login(serverRule.server, "13800000001"));
        FragmentActivity page = Routes.open(RouterPath.CUSTOMER_HOME_CHAT, "lawyerId", "L1", "lawyerName", "张明");
        View screen = page.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "张明律师"));

        Screens.find(screen, EditText.class).setText("请问离婚财产怎么分？");
        Screens.withText(screen, "发送").performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Screens.shows(screen, "请问离婚财产怎么分？"));

        // Injects an incoming message from L1 as if the lawyer had replied. The looper must be
        // idled before the reply can be found on screen.
        ConversationManagerKit.getInstance().receiveMessage("L1", "您好，请提供结婚证");
        ShadowLooper.idleMainLooper();
        // The first child of the reply's parent is taken as the lawyer's avatar, so this lookup
        // depends on the child order of the message row.
        View answer = Screens.withText(screen, "您好，请提供结婚证");
        ((ViewGroup) answer.getParent()).getChildAt(0).performClick();
        Activity profile = Routes.started();
        assertEquals(RouterPath.CUSTOMER_LOOK_FOR_LAWYER_DEATILS, profile.getIntent().getStringExtra(RouterPath.FRAGMENT_TAG));
        assertEquals("L1", profile.getIntent().getStringExtra("lawyerId"));
    }

    /**
     * setup() takes the entry activity through create, start and resume before the response is
     * delivered. The entry page must finish itself, and the page it started is returned.
     */
    private Activity payResult(int errCode) {
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        return Routes.started();
    }

    @Test
    public void paidOpensSuccessWhoseChatIsWithTheKeptLawyer() {
        // The success page's chat button opens a chat with the lawyer kept under these keys, which
        // the consult-fee payment stores before paying.
        SPUtils.getInstance().put("chatLawyerId", "L2");
        SPUtils.getInstance().put("chatLawyerName", "李芳");
        FragmentActivity success = (FragmentActivity) payResult(BaseResp.ErrCode.ERR_OK);
        assertTrue(Screens.shows(success.getWindow().getDecorView(), "支付成功"));
        success.findViewById(R.id.start_chat).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Screens.shows(success.getWindow().getDecorView(), "李芳律师"));
    }

    @Test
    public void cancelledOpensPayCancel() {
        Activity cancel = payResult(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(Screens.shows(cancel.getWindow().getDecorView(), "支付取消"));
        cancel.findViewById(R.id.quit_pay).performClick();
        assertTrue(cancel.isFinishing());
    }
}
