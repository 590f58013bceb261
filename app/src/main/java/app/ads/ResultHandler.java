package app.ads;

import common.text.decode.StringDecoder;

public interface ResultHandler{
    void onResult(PlayerSettings settings);

    static String getLabel(float f, boolean b, int l) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

}
