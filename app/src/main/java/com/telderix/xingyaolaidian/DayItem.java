package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class DayItem implements Serializable {
}
