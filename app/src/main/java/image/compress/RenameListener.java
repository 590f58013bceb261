/*
 * Maps a source path to the output file name used when compressing.
 */
package image.compress;

public interface RenameListener {
    String rename(String originalPath);
}
