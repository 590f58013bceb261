package app.ads;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CallbackRegistry2Test {

    @Test
    public void aRegisteredListenerHearsTheResultForItsKeyOnce() {
        List<String> heard = new ArrayList<>();
        CallbackRegistry2.register("reward-1", heard::add);
        // a second listener for a key already waiting is not taken
        CallbackRegistry2.register("reward-1", event -> heard.add("second listener: " + event));
        // results for other or empty keys reach no one
        CallbackRegistry2.dispatch("reward-2", "other");
        CallbackRegistry2.dispatch("", "empty");

        CallbackRegistry2.dispatch("reward-1", "clicked");
        CallbackRegistry2.dispatch("reward-1", "again");

        assertEquals(List.of("clicked"), heard);
    }
}
