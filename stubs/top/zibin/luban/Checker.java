// Stand-in for the image checker of the Luban compression library (not served by Maven Central): only the members
// that image.compress.ImageCompressor calls. It reads the JPEG signature itself and hands the EXIF orientation on to
// androidx's ExifInterface.
package top.zibin.luban;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public enum Checker {
    SINGLE;

    /** Whether the stream starts with the JPEG signature (FF D8 FF); the stream is closed. */
    public boolean isJPG(InputStream in) {
        try (InputStream stream = in) {
            byte[] head = new byte[3];
            return stream != null && stream.read(head) == 3
                    && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF;
        } catch (IOException e) {
            return false;
        }
    }

    /** The clockwise rotation, in degrees, that the image's EXIF orientation asks for; the stream is closed. */
    public int getOrientation(InputStream in) {
        try (InputStream stream = in) {
            return stream == null ? 0 : new ExifInterface(stream).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }
}
