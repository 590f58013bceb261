package com.telderix.xingyaolaidian;

/**
 * The drama module's page: the short-drama home of {@link BaseDramaFragment}.
 */
public class goreq extends BaseDramaFragment {

    public static goreq newInstance() {
        return new goreq();
    }
}
