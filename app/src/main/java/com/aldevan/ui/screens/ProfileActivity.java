package com.aldevan.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import util.text.text.StringDecoder;

public class ProfileActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateProfile(-445427922076688578L, 0.75154865F, StringDecoder.decode(new byte[] {}, new byte[] {}));
        setContentView(R.layout.activity_com_norvevio_owa_abopeho_azusekak323);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();
        updateProfile(-992012884769074777L, 0.5666829F, StringDecoder.decode(new byte[] {}, new byte[] {}));
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onPause() {
        super.onPause();
        getDisplayName();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getRate();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static boolean updateProfile(long uid, float fee, String note)
    {
        return false;
    }

    public static String getDisplayName()
    {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static double getRate()
    {
        return 0.4376399116698897;
    }
}
