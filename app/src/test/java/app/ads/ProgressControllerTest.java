package app.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressControllerTest {

    @Test
    public void aRoundStateArrivingBeforeAnyViewListensIsTakenWithoutACrash() {
        CallShowTask task = new CallShowTask();

        // the withdraw page hands on the round's state even when no red-packet view listens yet
        task.setRewardState(true, 3);
        assertEquals(3, task.getSteps());
    }
}
