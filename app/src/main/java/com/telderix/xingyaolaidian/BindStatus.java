package com.telderix.xingyaolaidian;

import java.io.Serializable;

public class BindStatus implements Serializable {
}
