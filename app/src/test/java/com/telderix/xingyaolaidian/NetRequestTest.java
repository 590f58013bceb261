package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetRequestTest {

    @Test
    public void aRequestToAMalformedAddressEndsInFailure() {
        List<Boolean> finished = new ArrayList<>();
        NetRequest.createGet("not an address", "/list").execute(new NetRequest.JsonCallback<String>(String.class) {
            @Override
            public void onFinish(boolean success) {
                finished.add(success);
            }
        });

        assertEquals(1, finished.size());
        assertEquals(false, finished.get(0));
    }
}
