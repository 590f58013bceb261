package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class AdsResponse implements Serializable {
}
