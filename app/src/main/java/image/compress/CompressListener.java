/*
 * Receives callbacks for each picture: a start, then either the resulting file or the failure.
 */
package image.compress;

import java.io.File;

public interface CompressListener {
    void onStart();
    void onSuccess(File outputFile);
    void onError(Throwable error);
}
