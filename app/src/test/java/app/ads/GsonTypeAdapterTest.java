package app.ads;

import static org.junit.Assert.assertEquals;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import org.junit.Test;

public class GsonTypeAdapterTest {

    @Test
    public void aSixtyFourBitIdInAMessageIsReadExactly() {
        Map<String, Object> message = JsonUtil.fromJson("{\"id\":1234567890123456789,\"n\":7}",
                new TypeToken<Map<String, Object>>() {
                }.getType());

        assertEquals(1234567890123456789L, message.get("id"));
        assertEquals(7, message.get("n"));
    }
}
