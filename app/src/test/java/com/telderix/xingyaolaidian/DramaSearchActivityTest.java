package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.AdServiceLocator;
import app.ads.DramaSdkManager;
import app.ads.HttpApi;
import app.ads.HttpRequestManager;
import app.ads.ItemListResponse;
import app.ads.PluginCallbacks;
import app.ads.ResIds;
import app.ads.SdkDelegate;
import app.ads.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class DramaSearchActivityTest {

    @Test
    public void searchingBeforeTheDramaServiceAnswersKeepsThePageOpen() {
        DramaSearchActivity page = Robolectric.buildActivity(DramaSearchActivity.class).setup().get();
        page.findViewById(ResIds.ViewIds.searchButton).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(page.isFinishing());
    }

    @Test
    public void openingThePageHearsWhetherTheDramaServiceStarted() {
        Robolectric.buildActivity(DramaSearchActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // no drama SDK asset here, so the status comes back as not started, with a notice
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void loadingMoreOfAnAllDigitSearchShowsEachFoundDramaOnce() {
        // the server answers the title search with its whole list of 25 dramas
        DramaSearchActivity page = searchOnServedPage("2024", 25);
        loadMore(page);

        List<DramaInfo> shown = shownDramas(page);
        HashSet<String> ids = new HashSet<>();
        for (DramaInfo drama : shown) {
            ids.add(drama.compilationsId);
        }
        assertEquals(25, shown.size());
        assertEquals(25, ids.size());
    }

    @Test
    public void loadingMorePastTheLastPageKeepsTheFoundDramas() {
        // a full first page, then nothing more
        DramaSearchActivity page = searchOnServedPage("", 20, 0);
        loadMore(page);

        assertEquals(20, shownDramas(page).size());
        assertEquals(View.GONE, page.findViewById(ResIds.ViewIds.emptyView).getVisibility());
    }

    @After
    public void stopDramaService() {
        DramaSdkManager.getResultRef((DramaSdkManager) AdServiceLocator.getInstance().getSettings()).set(null);
    }

    /** Opens the page with the drama service started and a server that answers with lists of the given sizes in turn. */
    private static DramaSearchActivity searchOnServedPage(String keyword, int... answerSizes) {
        ServiceLocator.getInstance().registerService(PluginCallbacks.class, new SdkDelegate() {
            @Override
            public String getHost() {
                return "http://127.0.0.1";
            }
        });
        int[] requests = new int[1];
        // the app's client, with the list request that the search sends answered here
        ServiceLocator.getInstance().registerService(HttpApi.class, new HttpRequestManager() {
            @Override
            public <T> void delete(String host, String path, JSONObject params, HttpCallback<T> callback) {
                ItemListResponse found = new ItemListResponse();
                found.items = new ArrayList<>();
                for (int i = 0; i < answerSizes[Math.min(requests[0], answerSizes.length - 1)]; i++) {
                    DramaInfo drama = new DramaInfo();
                    drama.compilationsId = requests[0] + "-" + i;
                    found.items.add(drama);
                }
                requests[0]++;
                callback.onSuccess((T) found);
            }
        });
        DramaSdkManager.dispatchResult((DramaSdkManager) AdServiceLocator.getInstance().getSettings(), true, null);
        DramaSearchActivity page = Robolectric.buildActivity(DramaSearchActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) page.findViewById(ResIds.ViewIds.searchInput)).setText(keyword);
        page.findViewById(ResIds.ViewIds.searchButton).performClick();
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static void loadMore(DramaSearchActivity page) {
        ((RefreshLoadLayout) page.findViewById(ResIds.ViewIds.refreshLayout)).autoLoadMore();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static List<DramaInfo> shownDramas(DramaSearchActivity page) {
        RecyclerView list = page.findViewById(ResIds.ViewIds.recyclerView);
        return ((BaseListAdapter<DramaInfo, ?>) list.getAdapter()).getData();
    }
}
