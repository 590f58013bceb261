package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class DramaSourceTest {

    @Test
    public void eachSourceReadsOnlyTheRecordsSavedUnderItsServerCode() {
        DramaSource[] sources = {DramaSource.DRAMA_CSJ, DramaSource.DRAMA_CDP, DramaSource.DRAMA_KS,
                DramaSource.DRAMA_CSJ_11};
        for (DramaSource source : sources) {
            assertEquals(source, DramaConfig.fromCode(source.getType()));
            assertEquals(Collections.singletonList(source.getCode()), source.getTypeArray());
            assertTrue(source.match(source.getCode()));
        }
        assertFalse(DramaSource.DRAMA_KS.match(DramaSource.DRAMA_CDP.getCode()));
    }

    @Test
    public void allAndMixedSourcesReadEveryRecord() {
        assertNull(DramaSource.ALL.getTypeArray());
        assertNull(DramaSource.MIX.getTypeArray());
        assertEquals(DramaSource.MIX, DramaConfig.fromCode(DramaSource.MIX.getCode()));
    }
}
