package app.ads;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AdCallbacksTest {

    @Test
    public void theAdHelpersShowingReachesTheSplashPagesListener() {
        List<String> heard = new ArrayList<>();
        AdCallbacks2.AdClickListener listener = new AdCallbacks2.ClickListener() {
            @Override
            public void onShown(String ecpm) {
                heard.add("shown " + ecpm);
            }

            @Override
            public void onResult(boolean success, String codeId) {
                heard.add("result " + success + " " + codeId);
            }
        };
        listener.onResult("12.5");
        listener.onResult(true, "c1");
        assertEquals(List.of("shown 12.5", "result true c1"), heard);
    }

    @Test
    public void aRewardVideosVerdictReachesTheSignInPage() {
        List<String> heard = new ArrayList<>();
        AdCallbacks.RewardVideoListener listener = new AdCallbacks.LoadCallback() {
            @Override
            public void onResult(boolean success, String message) {
                heard.add(success + " " + message);
            }

            @Override
            public void onError(String message) {
                heard.add("error " + message);
            }
        };
        listener.onVerifyStatus(false, "skipped", 1);
        assertEquals(List.of("false skipped"), heard);
    }
}
