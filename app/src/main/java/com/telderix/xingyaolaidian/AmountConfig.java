package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class AmountConfig implements Serializable {
}
