package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.telecom.Call;
import android.telecom.CallScreeningService;
import android.telecom.ParcelableCall;

import com.android.internal.telecom.ICallScreeningAdapter;
import com.android.internal.telecom.ICallScreeningService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallScreeningServiceTest {

    @Test
    public void aScreenedIncomingCallIsLetThroughAtOnce() throws Exception {
        IncomingCallScreeningService service = Robolectric.buildService(IncomingCallScreeningService.class).create().get();
        List<CallScreeningService.ParcelableCallResponse> responses = new ArrayList<>();
        // the system binds the service and hands it the call with an adapter that takes the response
        ICallScreeningService.Stub.asInterface(service.onBind(new Intent(CallScreeningService.SERVICE_INTERFACE)))
                .screenCall(new ICallScreeningAdapter.Stub() {
                    @Override
                    public void onScreeningResponse(String callId, ComponentName component, CallScreeningService.ParcelableCallResponse response) {
                        responses.add(response);
                    }
                }, new ParcelableCall.ParcelableCallBuilder().setId("call-1").setCallDirection(Call.Details.DIRECTION_INCOMING)
                        .setHandle(Uri.parse("tel:13800138000"))
                        .setChildCallIds(Collections.emptyList()).setConferenceableCallIds(Collections.emptyList()).createParcelableCall());
        ShadowLooper.idleMainLooper();
        assertEquals(1, responses.size());
        assertFalse(responses.get(0).shouldDisallowCall());
    }
}
