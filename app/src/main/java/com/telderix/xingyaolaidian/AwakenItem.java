package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class AwakenItem implements Serializable {
}
