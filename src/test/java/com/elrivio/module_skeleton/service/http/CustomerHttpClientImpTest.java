/*
 * Calls the shared CustomerHttpClientImp singleton while the ServerRule is active, blocking on
 * each returned observable. It sends a GET with query params, then a login POST whose usertoken,
 * stored in SPUtils, identifies the user on a later GET. A GET with an empty token must end in an
 * IOException.
 */
package com.elrivio.module_skeleton.service.http;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtils;
import com.elrivio.module_skeleton.service.path.CustomerPath;
import com.elrivio.testing.ServerRule;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CustomerHttpClientImpTest {
    @Rule
    public final ServerRule serverRule = new ServerRule();
    private final CustomerHttpClientImp client = CustomerHttpClientImp.getInstance();

    @Test
    public void getSendsParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", "L2");
        // blockingFirst waits for the first emission and rethrows if the stream errors.
        JsonObject lawyer = client.get(CustomerPath.CUSTOMER_CHECK_LAWYER_DEATILS.path, params, JsonObject.class).blockingFirst();
        assertEquals("李芳", lawyer.get("nickname").getAsString());
    }

    @Test
    public void postSendsBodyAndTokenIdentifiesTheUser() {
        Map<String, String> params = new HashMap<>();
        params.put("token", "sv-13800000001");
        JsonObject login = client.post(CustomerPath.CUSTOMER_LOGIN.path, params, JsonObject.class).blockingFirst();
        assertEquals("U1", login.getAsJsonObject("userInfo").get("userId").getAsString());

        // Stored under "usertoken", which the following GET needs to be answered for this user.
        SPUtils.getInstance().put("usertoken", login.get("usertoken").getAsString());
        JsonObject feedback = client.get(CustomerPath.LAWYER_GET_SUGGESTIONS_LIST.path, new HashMap<>(), JsonObject.class).blockingFirst();
        assertEquals("咨询后律师回复很快", feedback.getAsJsonArray("feedbackList").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void refusedRequestEndsInOnError() {
        // With an empty token the request is refused. awaitDone caps the wait at 10 seconds before
        // the error type is checked.
        SPUtils.getInstance().put("usertoken", "");
        client.get(CustomerPath.LAWYER_GET_SUGGESTIONS_LIST.path, new HashMap<>(), JsonObject.class)
                .test().awaitDone(10, TimeUnit.SECONDS).assertError(IOException.class);
    }
}
