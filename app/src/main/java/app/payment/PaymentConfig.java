/*
 * Constants for the payment SDK build. VERSION_CODE is the String "114", not an int, so callers
 * compare it as text.
 */
package app.payment;

/**
 * SDK 构建信息常量类，封装编译期生成的构建属性。
 */
public final class PaymentConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.1.4";
  public static final String VERSION_CODE = "114";
  public static final String SDK_WITHDRAW_PACKAGE = "plib.core.withdraw";
}
