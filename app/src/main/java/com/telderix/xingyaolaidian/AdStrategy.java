package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class AdStrategy implements Serializable {
}
