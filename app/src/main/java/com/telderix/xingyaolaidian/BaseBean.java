package com.telderix.xingyaolaidian;

/**
 * 接口返回数据基类, 即 {@link BaseResponse}
 */
public abstract class BaseBean extends BaseResponse {
}
