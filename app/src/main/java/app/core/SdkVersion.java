/*
 * Publishes the SDK version string as a constant on a marker-tagged class.
 */
package app.core;

/**
 * 版本定义
 *
 */
public class SdkVersion implements SdkMarker {
	public static final String VERSION_NAME = "1.5.5";
}
