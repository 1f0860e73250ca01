/*
 * Checks under Robolectric that starting the customer application sets up each feature module with
 * the same Application object. It also checks that an ARouter navigation to the common host
 * carries its extras through to the opened page. The route asks for the lawyer-details fragment
 * with a lawyer id. The test reads the started intent from the application's shadow, builds that
 * activity from it, and checks which fragment path the page took.
 */
package com.elrivio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elrivio.module_bbs.CommunityApp;
import com.elrivio.module_common_fragment.CommonFragmentApp;
import com.elrivio.module_common_fragment.activities.CommonFragment;
import com.elrivio.module_customer_homepage.CustomerHomePageApp;
import com.elrivio.module_customer_lawyerpool.CustomerPoolApp;
import com.elrivio.module_customer_message.CustomerMessageApp;
import com.elrivio.module_customer_mine.CustomerMineApp;
import com.elrivio.module_skeleton.service.RouterPath;
import com.elrivio.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerApplicationTest {
    @Rule
    public final ServerRule serverRule = new ServerRule();

    @Test
    public void startsEveryModuleAndRoutesWithExtras() {
        Application app = RuntimeEnvironment.getApplication();
        // assertSame rather than assertEquals: each module must hold the very application instance
        // Robolectric created, not another object or context.
        assertSame(app, CustomerHomePageApp.getInstance().getApplication());
        assertSame(app, CustomerPoolApp.getInstance().getApplication());
        assertSame(app, CustomerMessageApp.getInstance().getApplication());
        assertSame(app, CommunityApp.getInstance().getApplication());
        assertSame(app, CommonFragmentApp.getInstance().getApplication());
        assertSame(app, CustomerMineApp.getInstance().getApplication());

        ARouter.getInstance().build(RouterPath.CUSTOMER_COMMON)
                .withString(RouterPath.FRAGMENT_TAG, RouterPath.CUSTOMER_LOOK_FOR_LAWYER_DEATILS)
                .withString("lawyerId", "L1")
                .navigation();
        // Because no context is passed to navigation(), the started activity is looked up on the
        // application's shadow.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonFragment.class.getName(), started.getComponent().getClassName());
        // setup() runs the activity from create through resume, so the page has read the
        // fragment-tag extra into fragmentPath by the time it is checked.
        CommonFragment page = Robolectric.buildActivity(CommonFragment.class, started).setup().get();
        assertEquals(RouterPath.CUSTOMER_LOOK_FOR_LAWYER_DEATILS, page.fragmentPath);
    }
}
