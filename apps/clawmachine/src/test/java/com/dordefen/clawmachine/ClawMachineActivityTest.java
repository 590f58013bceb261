package com.dordefen.clawmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.benz.clawmachine.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClawMachineActivityTest {

    /** Stands in for the view's Random so that a grab succeeds or fails on demand. */
    private static class FixedRandom extends Random {
        final float value;

        FixedRandom(float value) {
            this.value = value;
        }

        @Override
        public float nextFloat() {
            return value;
        }
    }

    private ClawMachineActivity activity;
    private ClawMachineView view;

    private static Field field(String name) throws Exception {
        Field f = ClawMachineView.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private Object get(String name) throws Exception {
        return field(name).get(view);
    }

    @SuppressWarnings("unchecked")
    private List<ClawMachineView.Toy> toys() throws Exception {
        return (List<ClawMachineView.Toy>) get("toys");
    }

    private void start(float grabRoll) throws Exception {
        activity = Robolectric.buildActivity(ClawMachineActivity.class).setup().get();
        view = activity.findViewById(R.id.game_view);
        field("random").set(view, new FixedRandom(grabRoll));
        view.draw(new Canvas()); // the first frame builds the toys and starts the claw
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    private void tap() {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    /** Waits until the claw, moving right, is over x, drops it there and lets it come back up. */
    private void dropAt(float x) throws Exception {
        while ((float) get("clawX") < x - 3) tick();
        tap();
        assertEquals(ClawMachineView.Phase.CLAW_DROPPING, get("phase"));
        for (int i = 0; i < 200 && get("phase") != ClawMachineView.Phase.CLAW_MOVING; i++) tick();
        assertEquals(ClawMachineView.Phase.CLAW_MOVING, get("phase"));
    }

    private String score() {
        return ((TextView) activity.findViewById(R.id.tv_score)).getText().toString();
    }

    @Test
    public void clawGrabsThePrizeUnderItOrMisses() throws Exception {
        start(0f);
        ClawMachineView.Toy prize = toys().get(0); // top row, left: the first in the claw's way
        dropAt(toys().get(6).x);
        assertTrue(prize.caught);
        assertFalse(toys().get(6).caught);
        assertEquals("Caught: 1/1", score());

        field("random").set(view, new FixedRandom(0.99f));
        ClawMachineView.Toy next = toys().get(1);
        dropAt(next.x);
        assertFalse(next.caught);
        assertEquals("Caught: 1/2", score());
    }

    @Test
    public void caughtPrizeIsNotGrabbedAgainAndTapsDuringADropAreIgnored() throws Exception {
        start(0f);
        List<ClawMachineView.Toy> toys = toys();
        for (int i = 0; i < 9; i += 3) toys.get(i).caught = true; // the left column
        while ((float) get("clawX") < toys.get(6).x - 3) tick();
        tap();
        tick();
        tap(); // the claw is already dropping
        assertEquals(1, get("attempts"));
        for (int i = 0; i < 200 && get("phase") != ClawMachineView.Phase.CLAW_MOVING; i++) tick();
        assertEquals(0, get("caughtCount"));
        assertEquals("Caught: 0/1", score());
    }

    @Test
    public void everyPrizeCanBeCaughtAndTheLastWinsAndStopsTheGameUntilRestart() throws Exception {
        start(0f);
        List<ClawMachineView.Toy> toys = toys();
        for (ClawMachineView.Toy toy : toys) {
            // Row by row: once a column's upper prizes are out, the claw reaches the next one down.
            dropAt(toy.x);
            assertTrue(toy.caught);
        }
        assertEquals("All caught!", score());
        assertTrue((boolean) get("won"));

        float clawX = (float) get("clawX");
        tap();
        tick();
        assertEquals(9, get("attempts"));
        assertEquals(clawX, (float) get("clawX"), 0f);

        activity.findViewById(R.id.btn_restart).performClick();
        assertFalse((boolean) get("won"));
        assertEquals("Caught: 0/0", score());
        assertEquals(9, toys().size());
        for (ClawMachineView.Toy toy : toys()) assertFalse(toy.caught);
    }

    @Test
    public void clawTurnsBackAtTheGridEdgeAndRestartKeepsOneFrameLoop() throws Exception {
        start(0f);
        float right = toys().get(2).x + ((float) get("cellSize")) / 2;
        for (int i = 0; i < 200 && (int) get("clawDirection") == 1; i++) tick();
        assertEquals(right, (float) get("clawX"), 0.01f);
        tick();
        assertEquals(right - 6, (float) get("clawX"), 0.01f);

        activity.findViewById(R.id.btn_restart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        float left = (float) get("gridLeft");
        assertEquals(left + 6, (float) get("clawX"), 0.01f);
        tick();
        assertEquals(left + 12, (float) get("clawX"), 0.01f);
    }
}
