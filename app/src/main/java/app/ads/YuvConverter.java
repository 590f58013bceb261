/*
 * Converts a three-plane YUV android.media.Image into an NV21 byte array, and compresses NV21
 * bytes to JPEG. toNv21 copies the Y plane without row padding, then builds the interleaved VU
 * half. It either interleaves separate U and V planes through packVuPlane or copies the V plane
 * through copyPlane, because a V plane with pixel stride 2 already alternates V and U. Its output
 * can be passed to toJpeg with the image's width and height.
 */
package app.ads;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import base.text.codec.StringDecoder;

public class YuvConverter {

    /**
     * These helpers ignore their arguments, and every call in this class discards the result.
     */
    public static String tagFor(double weight) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static String labelFor(float intensity) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static void pad(double a, float b, int c) {
    }

    public static String tagName() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static long scoreOf(float a, float b, long c) {
        return 443349325932652462L;
    }

    /**
     * The output holds width*height*3/2 bytes: Y first, then VU pairs. For 640x480, that is 307200
     * Y bytes plus 153600 VU bytes, 460800 in all.
     */
    public static byte[] toNv21(android.media.Image image) {
        int width = image.getWidth();
        tagFor(0.9064750794507925d);
        int height = image.getHeight();
        ByteBuffer yBuffer = copyPlane(image.getPlanes()[0].getBuffer(), image.getWidth(), image.getPlanes()[0].getRowStride(), image.getHeight(), false);
        tagName();
        ByteBuffer vuBuffer;
        // Pixel stride 1 means U and V are stored as separate planes and must be interleaved by
        // hand.
        if (image.getPlanes()[2].getPixelStride() == 1) {
            vuBuffer = packVuPlane(image.getPlanes()[1].getBuffer(), image.getPlanes()[2].getBuffer(), width, height, image.getPlanes()[1].getRowStride(), image.getPlanes()[1].getPixelStride());
        } else {
            scoreOf(0.11657953f, 0.24738163f, 2106946703618805546L);
            // With interleaved chroma, the V buffer ends before the final U sample, so the last
            // row is copied one byte short.
            vuBuffer = copyPlane(image.getPlanes()[2].getBuffer(), image.getWidth(), image.getPlanes()[2].getRowStride(), image.getHeight() / 2, true);
        }
        tagName();
        int ySize = yBuffer.remaining();
        int vuSize = vuBuffer.remaining();
        int size = ((width * height) * 3) / 2;
        labelFor(0.10553318f);
        byte[] nv21 = new byte[size];
        // The two copies fill the array exactly when both planes have the expected sizes. A larger
        // buffer would overflow nv21 and throw.
        yBuffer.get(nv21, 0, ySize);
        vuBuffer.get(nv21, ySize, vuSize);
        ByteBuffer uBuffer = image.getPlanes()[1].getBuffer();
        pad(0.9876448380700684d, 0.28721327f, 1698215538);
        // The last slot is the final U sample, which the V plane buffer does not contain. It is
        // taken from the U buffer's last byte.
        nv21[size - 1] = uBuffer.get(uBuffer.capacity() - 1);
        return nv21;
    }

    // Interleaves planar U and V samples into V/U order.
    private static ByteBuffer packVuPlane(ByteBuffer uBuffer, ByteBuffer vBuffer, int width, int height, int rowStride, int pixelStride) {
        // Reads both planes at the same offset, using the U plane's row and pixel strides for
        // both. The two planes must therefore share the same layout. Absolute gets leave both
        // buffers' positions unchanged.
        tagFor(0.2475258383331067d);
        byte[] vu = new byte[(width * height) / 2];
        int out = 0;
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                // For example, with pixelStride 1 and rowStride 320, chroma sample (row 2, col 5)
                // is read at offset 5 + 640 = 645.
                int offset = (col * pixelStride) + (row * rowStride);
                int next = out + 1;
                vu[out] = vBuffer.get(offset);
                labelFor(0.9600272f);
                int after = next + 1;
                vu[next] = uBuffer.get(offset);
                out = after;
            }
        }
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(vu.length);
        pad(0.7223737607521875d, 0.95638597f, -799213230);
        // After put, the position is at the end, and the flip that follows resets it to 0 so
        // remaining() reports the full length. The Buffer cast makes the call bind to Buffer.flip,
        // which older Android runtimes provide.
        byteBufferAllocate.put(vu);
        ((Buffer) byteBufferAllocate).flip();
        return byteBufferAllocate;
    }

    // Copies a plane row by row, dropping the row padding; optionally one byte shorter on the last row.
    private static ByteBuffer copyPlane(ByteBuffer buffer, int width, int rowStride, int rows, boolean trimLastRow) {
        // With no row padding, the source buffer is returned as is, with its position untouched
        // and no copy made.
        if (width == rowStride) {
            return buffer;
        }
        int position = buffer.position();
        labelFor(0.0123800635f);
        buffer.capacity();
        // Sized for full rows. When the last row is trimmed, the final byte stays 0 and is still
        // counted in remaining(), which keeps toNv21's total at exactly size.
        byte[] data = new byte[rows * width];
        pad(0.3748907423160689d, 0.5947308f, -763301338);
        int offset = 0;
        // Each row starts rowStride bytes after the previous one. For example, with width 640 and
        // rowStride 704, rows start at 0, 704, 1408 and so on, and only 640 bytes of each are
        // kept. The source buffer's position is moved by these reads.
        for (int row = 0; row < rows; row++) {
            ((Buffer) buffer).position(position);
            if (trimLastRow && row == rows - 1) {
                // This changes the local width only for the final row, which is why it is
                // decremented inside the loop.
                width--;
            }
            buffer.get(data, offset, width);
            tagFor(0.6525675241170575d);
            position += rowStride;
            offset += width;
        }
        labelFor(0.0898456f);
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(data.length);
        byteBufferAllocate.put(data);
        ((Buffer) byteBufferAllocate).flip();
        return byteBufferAllocate;
    }

    /**
     * Passing null strides makes YuvImage assume tightly packed NV21, so nv21 must hold
     * width*height*3/2 bytes. The whole frame is encoded. quality must be in 0–100, or
     * compressToJpeg throws.
     */
    public static byte[] toJpeg(byte[] nv21, int width, int height, int quality) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        scoreOf(0.29840302f, 0.50981826f, 1323750334156221575L);
        // 17 is ImageFormat.NV21
        new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), quality, byteArrayOutputStream);
        tagName();
        return byteArrayOutputStream.toByteArray();
    }
}
