/*
 * Sets up and tears down per-test state around each JUnit test. before starts a ReplacementServer
 * and resets static fields of ARouter's internal class and of the picture selector by reflection,
 * and after stops the server. Tests read the public server field, which is set only once before
 * has run.
 */
package com.elrivio.testing;

import com.blankj.utilcode.util.SPUtils;
import com.elrivio.server.ReplacementServer;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

/**
 * Starts the replacement server for a test and points the app's base URL setting at it. The
 * router keeps the Application of the first test of the JVM (its init runs once): this points it
 * at the test's own, where started activities are seen. The picture selector's guard against a
 * double tap keeps the time of the last tap, which the next test's fresh clock would fall within.
 */
public class ServerRule extends ExternalResource {
    public ReplacementServer server;

    @Override
    protected void before() throws Throwable {
        // Started before base_url is written, since its URL is known only once it runs.
        server = new ReplacementServer().start();
        SPUtils.getInstance().put("base_url", server.baseUrl());
        // Reaches ARouter's internal class by name; if the class or field isn't there, this throws
        // ClassNotFoundException or NoSuchFieldException.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // A static field, so it is set with a null instance.
        context.set(null, RuntimeEnvironment.getApplication());
        // Zero places the last tap before any clock reading, so the first tap of this test isn't
        // taken as a double tap.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    }

    /** Orders of consultations with a lawyer, as earlier customers made them. */
    public void addOrders(String lawyerId, int count) {
        for (int i = 0; i < count; i++) {
            com.google.gson.JsonObject order = new com.google.gson.JsonObject();
            order.addProperty("lawyerId", lawyerId);
            order.addProperty("serviceType", "1");
            // Expects the server data to hold an "orders" array. Each added order carries only
            // lawyerId and serviceType "1".
            server.data.getAsJsonArray("orders").add(order);
        }
    }

    @Override
    protected void after() {
        server.stop();
    }
}
