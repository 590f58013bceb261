package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class BoardItem implements Serializable {
}
