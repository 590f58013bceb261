/*
 * A tab fragment configured for one category. newInstance stores the category id in its arguments,
 * and the overrides give the base class a white accent color, source type 10 and HomeTab as the
 * detail activity.
 */
package com.telderix.xingyaolaidian;

import android.graphics.Color;
import android.os.Bundle;

import lib.text.codec.StringDecoder;

public class TaskDialogFragment extends BaseTabFragment {



    /**
     * The id goes through setArguments rather than a field, so it survives when the framework
     * recreates the fragment, since arguments are restored with it.
     */
    public static TaskDialogFragment newInstance(int categoryId) {
        Bundle args = new Bundle();
        stubFloatBoolLong(false,3868166651092866627L);
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), categoryId);

        TaskDialogFragment fragment = new TaskDialogFragment();
        fragment.setArguments(args);
        return fragment;


    }

    @Override
    public int getAccentColor() {
        return Color.WHITE;
    }

    @Override
    public int getSourceType() {
        return 10;
    }


    public static int stubIntLongString(long seed,String text,boolean flag,int count){return -761441935;}
    public static String stubStringBoolDouble(boolean flag,double value){return StringDecoder.decode(new byte[]{}, new byte[]{});}
    public static int stubIntBoolLongDouble(boolean flag,long seed,double value){return 1884837646;}
    public static int stubIntStringBool(String text,boolean flag,String other){return -1856684168;}

    public static float stubFloatBoolLong(boolean flag,long seed){return 0.7505139f;}


    @Override
    public Class<? extends BaseToolbarActivity> getDetailActivity() {
        return HomeTab.class;
    }

}
