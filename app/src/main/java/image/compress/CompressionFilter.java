/*
 * Decides from a picture's path whether it should be compressed at all.
 */
package image.compress;

public interface CompressionFilter {
    boolean accept(String imagePath);
}
