package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad configuration answer read from its JSON. */
@RunWith(RobolectricTestRunner.class)
public class AdModelResultTest {

    @Test
    public void theAdConfigurationIsReadFromTheAnswer() throws Exception {
        AdModelResult result = new AdModelResult()
                .jsonObjToJavaBean(new JSONObject("{\"status\":0,\"model\":{\"appId\":5}}"));
        assertEquals(5, result.getModel().getAppId());
    }
}
