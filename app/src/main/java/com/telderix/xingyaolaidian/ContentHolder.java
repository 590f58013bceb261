package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class ContentHolder implements Serializable {
}
