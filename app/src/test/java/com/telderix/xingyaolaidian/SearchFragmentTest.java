package com.telderix.xingyaolaidian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.ResIds2;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    @Test
    public void aSearchOpensTheResultPageWithItsKeyword() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SearchFragment search = new SearchFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();
        EditText box = search.getView().findViewById(ResIds2.IdRes2.searchInput);
        box.setText(" ring ");
        search.getView().findViewById(ResIds2.IdRes2.searchButton).performClick();

        Intent sent = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("", box.getText().toString());
        SearchActivity results = Robolectric.buildActivity(SearchActivity.class, sent).setup().get();
        assertEquals("ring", ((EditText) results.findViewById(ResIds2.IdRes2.searchInput)).getText().toString());
    }
}
