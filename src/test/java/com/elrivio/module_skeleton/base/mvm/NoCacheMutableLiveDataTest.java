/*
 * Checks that NoCacheMutableLiveData does not replay its current value to an observer added later.
 * The owner is a resumed activity, so observers are active and each setValue delivers at once.
 */
package com.elrivio.module_skeleton.base.mvm;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoCacheMutableLiveDataTest {

    @Test
    public void laterObserverGetsOnlyLaterValues() {
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NoCacheMutableLiveData<String> liveData = new NoCacheMutableLiveData<>();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        liveData.observe(owner, first::add);
        liveData.setValue("登录成功");
        // A plain MutableLiveData would hand 登录成功 to this observer when it subscribes. The
        // assertion on second requires that it does not.
        liveData.observe(owner, second::add);
        liveData.setValue("已关注");
        assertEquals(Arrays.asList("登录成功", "已关注"), first);
        assertEquals(Arrays.asList("已关注"), second);
    }
}
