package com.telderix.xingyaolaidian;

/**
 * 回调中带出的广告来源信息, 即 {@link AdReportInfo}
 */
public class AdSource extends AdReportInfo {
}
