package app.ads;

/**
 * A handler of the requests that a web page makes; the page calls its methods by name.
 */
public interface UploadConstants {
}
