package com.telderix.xingyaolaidian;

import app.ads.WalletInfo;

/**
 * 用户信息接口的返回: 用户数据与钱包信息
 */
public class ApiResponse2<T> {
    public T model;
    public WalletInfo ext;
}
