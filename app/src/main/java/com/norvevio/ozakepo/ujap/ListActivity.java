package com.norvevio.ozakepo.ujap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class ListActivity extends Activity {

    private <T extends View> T findView(int id) { return findViewById(id); }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_list);
            computeRatio(1036971002, 5543686058755991269L);
            StringDecoder.decode(new byte[]{},new byte[]{});
        }

        @Override
        public void onStart() {
            super.onStart();
            computeOffset(false, true, -5282860960876203583L, 0.508524210342428);
            StringDecoder.decode(new byte[]{},new byte[]{});
        }

        @Override
        public void onPause() {
            super.onPause();
            computeOffset(false, true, 6283495245591254086L, 0.059072387389222825);
            StringDecoder.decode(new byte[]{},new byte[]{});
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            adjust(0.5124824F, 0.40075278F);
            StringDecoder.decode(new byte[]{},new byte[]{});
            String str = StringDecoder.decode(new byte[]{},new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{},new byte[]{}) + resultCode;

        }

    public static float computeRatio(int value, long base) {
        return 0.4611575F;
    }

    public static long computeOffset(boolean first, boolean second, long base, double factor) {
        return 4062796273122007057L;
    }

    public static int adjust(float first, float second) {
        return -1544572444;
    }

    public static String formatKey(int value) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static double computeWeight(float scale, int count, double factor, long base) {
        return 0.4968337344968454;
    }
}
