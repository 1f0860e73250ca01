/*
 * Exercises the lawyer profile page: its header, following and unfollowing against the server's
 * stored follows, and its charts. The charts' bars and slices open case lists, a cause breakdown,
 * a map of jurisdictions, and a province list. Every test starts from profile(), which opens the
 * page for lawyer L1 and waits for both of its loads. Chart taps land at fixed points within a
 * chart view, and results are read from the screen, the map's markers, or the server data.
 */
package com.elrivio.module_common_fragment.lookForLawyerDeatilsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.elrivio.module_common_fragment.R;
import com.elrivio.module_skeleton.service.RouterPath;
import com.elrivio.testing.Routes;
import com.elrivio.testing.Screens;
import com.elrivio.testing.ServerRule;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * The lawyer profile (律师详情) and the case statistics it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LawyerProfileTest {
    @Rule
    public final ServerRule serverRule = new ServerRule();

    private FragmentActivity profile() throws InterruptedException {
        FragmentActivity page = Routes.open(RouterPath.CUSTOMER_LOOK_FOR_LAWYER_DEATILS, "lawyerId", "L1", "lawyerName", "张明");
        Screens.waitFor(() -> Screens.shows(page.getWindow().getDecorView(), "7件"));
        // the case-type bars come with the lawyer's details (the firm), a request of their own
        Screens.waitFor(() -> Screens.shows(page.getWindow().getDecorView(), "云岭律师事务所"));
        return page;
    }

    private static List<String> rows(FragmentActivity page, int listId) {
        RecyclerView list = page.findViewById(listId);
        return Screens.texts(list);
    }

    @Test
    public void profileShowsTheLawyerAndFollowsAreStored() throws InterruptedException {
        // login returns the user id that the stored follow must carry.
        String userId = Routes.login(serverRule.server, "13800000001");
        FragmentActivity page = profile();
        View screen = page.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "张明律师档案"));
        assertTrue(Screens.shows(screen, "执业证号： 15301201810123456"));
        assertTrue(Screens.shows(screen, "云岭律师事务所"));

        // Following swaps the follow button for the unfollow one and stores the follow.
        // Unfollowing swaps the buttons back and leaves the follows list empty.
        page.findViewById(R.id.deatils_focus).performClick();
        Screens.waitFor(() -> page.findViewById(R.id.deatils_no_focus).getVisibility() == View.VISIBLE);
        JsonObject follow = serverRule.server.data.getAsJsonArray("follows").get(0).getAsJsonObject();
        assertEquals(userId, follow.get("userId").getAsString());
        assertEquals("L1", follow.get("lawyerId").getAsString());

        page.findViewById(R.id.deatils_no_focus).performClick();
        Screens.waitFor(() -> page.findViewById(R.id.deatils_focus).getVisibility() == View.VISIBLE);
        assertEquals(0, serverRule.server.data.getAsJsonArray("follows").size());
    }

    @Test
    public void enforcementBarListsItsCases() throws InterruptedException {
        FragmentActivity page = profile();
        // This tap point lands on the enforcement bar of the judgment chart, which opens that
        // bar's case list.
        Screens.tap(page.findViewById(R.id.deatils_caipanwenshu_chart), 0.68f, 0.6f);
        Screens.waitFor(() -> Screens.shows(page.getWindow().getDecorView(), "案件号：(2024)川0104执321号"));
        assertTrue(Screens.shows(page.getWindow().getDecorView(), "执行案件归纳表"));

        // the list as the system brings it back after the process was ended
        Fragment shown = Routes.top(page);
        // A new instance holding only the old arguments, started on top, must load the same list
        // from them alone.
        Fragment restored = new FragmentFactory().instantiate(getClass().getClassLoader(), shown.getClass().getName());
        restored.setArguments(shown.getArguments());
        ((SupportFragment) shown).start((ISupportFragment) restored);
        Screens.waitFor(() -> restored.getView() != null && Screens.shows(restored.requireView(), "案件号：(2024)川0104执321号"));
        assertTrue(Screens.shows(restored.requireView(), "执行案件归纳表"));
    }

    @Test
    public void civilBarSplitsByCauseAndACauseListsItsCases() throws InterruptedException {
        FragmentActivity page = profile();
        // The left bar is the civil one. Its breakdown lists each cause followed by its count,
        // with the larger count first.
        Screens.tap(page.findViewById(R.id.deatils_caipanwenshu_chart), 0.2f, 0.6f);
        Screens.waitFor(() -> Screens.shows(page.getWindow().getDecorView(), "婚姻家庭纠纷"));
        List<String> causes = rows(page, R.id.an_you_deatils_classs);
        assertEquals(List.of("婚姻家庭纠纷", "2/件", "合同纠纷", "1/件"), causes);

        ((View) Screens.withText(page.getWindow().getDecorView(), "婚姻家庭纠纷").getParent()).performClick();
        Screens.waitFor(() -> Screens.shows(page.getWindow().getDecorView(), "婚姻家庭纠纷归纳表"));
        Screens.waitFor(() -> Screens.shows(page.getWindow().getDecorView(), "(2025)云0103民初88号"));
        assertTrue(Screens.shows(page.getWindow().getDecorView(), "(2024)云0102民初1234号"));
    }

    @Test
    public void yunnanSliceMarksEachJurisdiction() throws Exception {
        FragmentActivity page = profile();
        Screens.tap(page.findViewById(R.id.deatils_diyu_chart), 0.4f, 0.5f);
        Screens.waitFor(() -> page.findViewById(R.id.punch_location_map) != null);
        AMap map = ((TextureMapView) page.findViewById(R.id.punch_location_map)).getMap();
        // The markers are read from AMap's private mMarkers field by reflection, so renaming that
        // field breaks this test.
        Field field = AMap.class.getDeclaredField("mMarkers");
        field.setAccessible(true);
        List<?> markers = (List<?>) field.get(map);
        // Markers appear after a request, so the test waits until both jurisdictions are marked.
        Screens.waitFor(() -> markers.size() == 2);
        List<String> shown = new ArrayList<>();
        for (Object marker : markers) {
            shown.add(((Marker) marker).getTitle() + " " + ((Marker) marker).getSnippet());
        }
        // Each marker's title names the place and its snippet the case count, with Kunming's four
        // cases before Dali's one.
        assertEquals(List.of("办案地点:昆明市 办案数量:4/件", "办案地点:大理白族自治州 办案数量:1/件"), shown);
    }

    @Test
    public void otherProvincesSliceListsTheProvinces() throws InterruptedException {
        FragmentActivity page = profile();
        // This slice opens a list of provinces with a case count for each, rather than a map.
        Screens.tap(page.findViewById(R.id.deatils_diyu_chart), 0.62f, 0.35f);
        Screens.waitFor(() -> page.findViewById(R.id.china_count) != null && Screens.shows(page.findViewById(R.id.china_count), "四川省"));
        assertEquals(List.of("四川省", "办案1/件", "贵州省", "办案1/件"), rows(page, R.id.china_count));
    }
}
