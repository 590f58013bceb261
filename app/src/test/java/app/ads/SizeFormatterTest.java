package app.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SizeFormatterTest {

    @Test
    public void formatsADurationIntoHoursMinutesAndSeconds() {
        // the unit names are hidden strings, which give "" here
        assertEquals("1 1 1", SizeFormatter.formatDuration(3661));
    }
}
