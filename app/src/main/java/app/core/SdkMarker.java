package app.core;

/**
 * Sdk标识接口
 * */
public interface SdkMarker {

}
