/*
 * Checks the lawyer-fee calculator's result for several case types and amounts, its reset, and its
 * fee-standard view, plus the litigation-fee page's web view. The fee helper picks a case type,
 * enters an amount, presses compute and reads the result text. Each expected value below is what
 * the page shows for that type and amount.
 */
package com.elrivio.module_common_fragment.calculatorFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elrivio.module_common_fragment.R;
import com.elrivio.module_skeleton.service.RouterPath;
import com.elrivio.testing.Routes;
import com.elrivio.testing.Screens;
import com.elrivio.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The lawyer-fee calculator (计算律师费) with its fee standard, and the litigation-fee page (计算诉讼费).
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorPagesTest {
    @Rule
    public final ServerRule serverRule = new ServerRule();

    private static String fee(FragmentActivity page, int caseType, String amount) {
        ((Spinner) page.findViewById(R.id.chose_case)).setSelection(caseType);
        // Idling lets the spinner's selection callback run, so the case type is in effect before
        // the amount is entered and computed.
        ShadowLooper.idleMainLooper();
        ((EditText) page.findViewById(R.id.property_rights)).setText(amount);
        page.findViewById(R.id.figure_up).performClick();
        return ((TextView) page.findViewById(R.id.lawyer_coasts)).getText().toString();
    }

    @Test
    public void feeFollowsTheCaseTypeAndTheScale() {
        FragmentActivity page = Routes.open(RouterPath.CUSTOMER_FREE_LAWYER);
        // With no amount, type 0 shows its whole range, and an amount of 3000 still gets the 5000
        // minimum.
        assertEquals("5000元-30000元", fee(page, 0, ""));
        assertEquals("5000元", fee(page, 0, "3000"));
        assertEquals("4000元", fee(page, 2, "80000"));
        // Type 1 gives the firm-fee notice instead of a figure.
        assertEquals("不适用本条例，由律师事务所统一收取", fee(page, 1, "80000"));

        page.findViewById(R.id.replacement).performClick();
        assertEquals("0", ((TextView) page.findViewById(R.id.lawyer_coasts)).getText().toString());

        page.findViewById(R.id.textView1).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Screens.shows(page.getWindow().getDecorView(), "云南省收费标准"));
        assertTrue(Screens.shows(page.getWindow().getDecorView(), "10万元-50万元：5000元 + 超过10万元部分的4.2%"));
    }

    @Test
    public void anAmountPastTheNumberRangeAsksForAnother() {
        FragmentActivity page = Routes.open(RouterPath.CUSTOMER_FREE_LAWYER);
        // 3000000000 is above 2147483647, the largest int, and must give the wrong-amount toast
        // rather than a fee.
        fee(page, 0, "3000000000");
        assertEquals("请输入正确的标的额", Screens.latestToast());
    }

    @Test
    public void litigationFeePageShowsTheMeasures() {
        FragmentActivity page = Routes.open(RouterPath.CUSTOMER_CALCULATELEGAL);
        assertTrue(Screens.shows(page.getWindow().getDecorView(), "相关法律条文"));
        WebView measures = page.findViewById(R.id.main_webview);
        assertEquals("http://www.gov.cn/gongbao/content/2007/content_512694.htm", shadowOf(measures).getLastLoadedUrl());
    }
}
