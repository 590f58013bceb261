package com.telderix.xingyaolaidian;

import java.io.Serializable;

/**
 * 合集列表的筛选条件
 */
public class FilterConfig implements Serializable {
    public String key;
}
