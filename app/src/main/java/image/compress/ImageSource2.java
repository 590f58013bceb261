/*
 * Gives a picture's path and a stream; callers open one per read.
 */
package image.compress;

import java.io.IOException;
import java.io.InputStream;

public interface ImageSource2 {
    String getPath();
    InputStream open() throws IOException;
}
