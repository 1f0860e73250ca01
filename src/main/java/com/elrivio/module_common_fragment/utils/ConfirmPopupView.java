/*
 * Shows a centered popup with a privacy notice and agree and cancel buttons, and passes each tap
 * to a callback the caller supplies. The popup framework inflates the layout named by
 * getImplLayoutId and then calls onCreate, which looks up the views before attaching the
 * listeners. setFilterCallback can therefore be called any time before a tap, and a tap made while
 * no callback is set does nothing. The popup can only be built from an Activity context.
 */
package com.elrivio.module_common_fragment.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.elrivio.module_common_fragment.R;

public  class ConfirmPopupView extends CenterPopupView {
    private LinearLayout mLinearLayout;
    private QMUIAlphaButton sure;
    private QMUIAlphaButton cancel;
    private TextView mTextView;
    private Activity mActivity;
    private  FilterCallback  mFilterCallback ;
    /**
     * Any context that is not an Activity throws a RuntimeException here, so the popup cannot be
     * created from an application or service context.
     */
    public ConfirmPopupView(Context context) {
        super(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        } else {
            throw new RuntimeException("context must instanceof activity");
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must run before initListener, because the listeners are set on the buttons and
        // text view that initView looks up; in the other order those fields would still be null.
        initView();
        initData();
        initListener();
    }
    private void initView(){
        mLinearLayout = findViewById(R.id.complaintsiner);
        sure=findViewById(R.id.policy_sure);
        cancel=findViewById(R.id.policy_cancel);
        mTextView=findViewById(R.id.privacy_policy);
        //部分字符串变色
        SpannableStringBuilder span = new SpannableStringBuilder("欢迎使用1律,我们将通过《隐私政策》帮助你了解我们使用、存储和共享个人信息的情况及你享有的相关权利.\n" +
                "    1、我们采用的是第三方提供的一键登录服务，该应用必须运行在安装sim卡且没有停机的设备上；\n" +
                "    2、我们可能会申请电话权限用于你来联系我们的客服，你有权拒或取消授权；取消后并不影响正常使用；\n" +
                "    3、我们可能会申请定位权限，该权限是用于定位你当前的位置，就近为你筛选律师提供服务；\n" +
                "    4、我们可能会申请文件读取与存储权限、照片读取，用于合同的展示及相应的签字；\n" +
                "    5、我们采取业界先进的安全保护措施你的信息安全；\n" +
                "    6、未经你同意，我们不会从第三方获取、共享或向其提供你的信息；\n" +
                "    7、您可以访问、更正、删除您的个人信息及管理你的授权范围，我们也提供注销账号的渠道；\n" +
                "    8、如果同意请点击同意并继续按钮接受我们的服务。\n" +
                "    9、你可在app内我的-隐私政策。随时查看详细条款。");
        // Offsets 12 to 18, end exclusive, cover the bracketed policy title with both of its
        // book-title marks. Any edit to the text before it shifts these offsets and colors the
        // wrong characters.
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.yellow_bac)), 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextView.setText(span);
    }
    private void initListener(){
        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mFilterCallback) {
                    mFilterCallback.onSure();
                }
            }
        });
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mFilterCallback) {
                    mFilterCallback.onCancel();
                }
            }
        });


        // A tap anywhere on the notice reports onClik, not just a tap on the colored title.
        mTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mFilterCallback) {
                    mFilterCallback.onClik();
                }
            }
        });
    }
    /**
     * Returns this so the call can be chained after the constructor; passing null makes every tap
     * a no-op.
     */
    public ConfirmPopupView setFilterCallback( FilterCallback   filterCallback) {
        mFilterCallback = filterCallback;
        return this;
    }
    /**
     * Each tappable area has its own method: onSure for the agree button, onCancel for the cancel
     * button and onClik for the notice text. None of the click handlers shown here dismisses the
     * popup.
     */
    public  interface FilterCallback {
        void onSure();
        void onCancel();
        void onClik();
    }

    private void initData() {

    }
}
