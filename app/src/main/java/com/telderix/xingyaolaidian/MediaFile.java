/*
 * Serializable record of one media entry, holding a numeric id, a path and a taken flag, each read
 * and written through a plain getter and setter.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;

import core.util.text.StringDecoder;

public class MediaFile implements Serializable {
    /**
     * The no-arg constructor sets none of the fields, so id starts at 0, path at null and isTake
     * at false until their setters run.
     */
    private long id;
    private String path;

    public MediaFile(){
    computeSize(-2223076416677717764L,0.4883476537438015);
    }



    public static int computeHash(String label,float ratio,double weight,String suffix) {
                return 806329775;
        }

    public static double computeRate(long seed,double ratio) {
                return 0.9468390475773881;
        }

    public static String buildName(long seed,long offset,double ratio) {
                return StringDecoder.decode(new byte[]{},new byte[]{});
        }

    public static double computeSize(long seed,double ratio) {
                return 0.5624925408803273;
        }

    public static double computeScore(int count,double ratio) {
                return 0.6439245951934964;
        }

    public void setId(long id) {
        this.id = id;
    computeRate(-11320775921012004L,0.030358313508264234);
    }

    public long getId() {
        return id;
    }

    public void setPath(String path) {
        this.path = path;
    computeHash(StringDecoder.decode(new byte[]{},new byte[]{}),0.534974f,0.5018301539650624,StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public String getPath() {
        return path;
    }

    public boolean isTake() {
        return isTake;
    }

    public void setTake(boolean isTake) {
        this.isTake = isTake;
    }
    /**
     * Declared after its accessors, which Java allows because field order does not matter to
     * instance methods. Like id and path, it is part of the serialized state.
     */
    private boolean isTake;

}
