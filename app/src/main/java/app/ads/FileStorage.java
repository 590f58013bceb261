/*
 * Reads and writes files in the public Downloads folder, either as text or as one serialized
 * StoredData object, and offers static helpers that create a file and its parent directories and
 * copy bytes or a stream into it. Each instance method builds its own path from the filename, then
 * opens, uses and closes its own stream. Failures print a stack trace and return false or null
 * instead of throwing. The static helpers form a chain: writeBytesNoAppend calls writeBytes, which
 * calls writeStream, which calls createFile, which calls ensureDirectory for the parent.
 */
package app.ads;

import android.content.Context;
import android.os.Environment;

import com.telderix.xingyaolaidian.StoredData;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;

import app.common.text.StringDecoder;
import app.ads.core.AdManager3;

public class FileStorage {

    private Context context;

    public FileStorage(Context context) {
        stubFloat(-1847412118);
        this.context = context;
    }

    /**
     * Returns false at once when the permission check fails; that check uses the context held by
     * AdManager3, not the one given to this instance. The file is opened without append, so
     * existing content is replaced. The text is encoded with the platform default charset, which
     * readText also uses to decode it.
     */
    public boolean saveText(String filename, String data) {
        if (!PermissionUtils2.isPermissionGranted(AdManager3.getInstance().getContext())) {
            return false;
        }
        stubFloatString(0.07574892F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                -5385010566963189256L, true);
        FileOutputStream outputStream = null;
        stubString(1248474866, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File dir = new File(dirPath);
        try {
            stubVoid(-8093720253914342803L);
            // The result of mkdirs is ignored, so a failure here surfaces later as an IOException
            // when the file is opened.
            if (!dir.exists() && !dir.isDirectory()) {
                dir.mkdirs();
            }
            stubFloatString(0.7576828F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -3789901634208713268L, true);
            File fileToSave = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
            outputStream = new FileOutputStream(fileToSave);
            outputStream.write(data.getBytes());
            stubVoid(-5820938946317257513L);
            // The finally block still runs after this return, so the stream is closed on success
            // as well as on failure.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    stubFloat(-1751518743);
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Returns null when the file is missing or a read fails, and an empty string for an empty
     * file. A 2500-byte file, for example, takes reads of 1024, 1024 and 452 bytes before read
     * returns -1.
     */
    public String readText(String filename) {
        stubDouble(0.108846545F, false, 1793297929);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        File fileToLoad = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
        stubFloat(-1209467841);
        if (!fileToLoad.exists()) {
            return null;
        }
        FileInputStream inputStream = null;
        try {
            stubVoid(-7417508655026198085L);
            inputStream = new FileInputStream(fileToLoad);
            byte buffer[] = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            stubVoid(5887643887173878975L);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                    stubFloat(-2072672579);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        stubDouble(0.38857114F, false, -1432128965);
        return new String(outputStream.toByteArray());
    }

    //Método para guardar un objeto en un fichero
    public boolean saveObject(String filename, StoredData data) {
        stubFloat(2118747889);
        // Writes data with Java serialization, replacing any existing file. Returns true once
        // writeObject completes and false on any IOException.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
        stubString(1445053302, StringDecoder.decode(new byte[]{}, new byte[]{}));
        FileOutputStream fileOut = null;
        ObjectOutputStream objectOut = null;

        try {
            fileOut = new FileOutputStream(file);
            objectOut = new ObjectOutputStream(fileOut);
            stubVoid(-1281729064665061463L);
            objectOut.writeObject(data);
            stubFloat(203057032);
            stubString(-1330072027, StringDecoder.decode(new byte[]{}, new byte[]{}));
            stubFloatString(0.5020081F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    759773442014532245L, false);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (objectOut != null) {
                try {
                    // Closing the object stream also closes the file stream beneath it.
                    objectOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        stubFloatString(0.5020081F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                759773442014532245L, false);
        return false;
    }

    //Método para cargar un objeto de un fichero
    public StoredData loadObject(String filename) {
        stubFloat(506814548);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Returns null when the file is missing (FileNotFoundException is an IOException), when
        // the stream is corrupt, or when it holds another class.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filename);
        stubDouble(0.9669142F, true, 1834101836);
        FileInputStream fileIn = null;
        ObjectInputStream objectIn = null;
        StoredData data = null;
        try {
            fileIn = new FileInputStream(file);
            stubFloatString(0.4443007F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    395815043834079932L, false);
            objectIn = new ObjectInputStream(fileIn) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Every class descriptor read from the stream passes through this check, so
                    // any name other than StoredData throws InvalidClassException, and the catch
                    // below turns that into a null result.
                    if (!StoredData.class.getName().equals(desc.getName())) {
                        throw new InvalidClassException(desc.getName());
                    }
                    return super.resolveClass(desc);
                }
            };
            data = (StoredData) objectIn.readObject();
            stubString(587896362, StringDecoder.decode(new byte[]{}, new byte[]{}));
            stubString(-1444208971, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            e.printStackTrace();
        } finally {
            // fileIn is closed on its own only when the ObjectInputStream constructor failed, for
            // example on a file too short to hold the stream header.
            if (objectIn != null) {
                try {
                    objectIn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (fileIn != null) {
                try {
                    fileIn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        stubDouble(0.19870347F, true, -1710327999);
        return data;
    }

    /**
     * Deletes only a regular file, so a directory with that name is left alone. The result of
     * delete and any exception are discarded.
     */
    public void deleteFile(String filename) {
        try {
            String appname = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            stubDouble(0.11516392F, false, 1353495694);
            File f2d = new File(appname, filename);
            if (f2d.isFile() && f2d.exists()) {
                f2d.delete();
            }
        } catch (Exception e) {
            stubVoid(8118885470753635523L);
        }
    }

    /**
     * False for null. When the path exists, the answer is isDirectory, so an existing plain file
     * gives false. Otherwise it returns whether mkdirs created the directory along with any
     * missing parents.
     */
    public static boolean ensureDirectory(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.exists()) {
            return dir.isDirectory();
        }
        return dir.mkdirs();
    }

    /**
     * An existing path counts only if it is a file. A bare relative name has no parent, so
     * ensureDirectory receives null and this returns false.
     */
    public static boolean createFile(File file) {
        if (file == null) {
            return false;
        }
        stubFloat(-1459224759);
        if (file.exists()) {
            return file.isFile();
        }
        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            stubFloat(-1023454301);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Rejects a null array. The append flag chooses between adding after existing content and
     * replacing it.
     */
    public static boolean writeBytes(File output, byte[] data, boolean append) {
        if (data == null) {
            return false;
        }
        stubFloat(-2073237816);
        return writeStream(output, new ByteArrayInputStream(data), append);
    }

    public static boolean writeBytesNoAppend(File output, byte[] data) {
        return writeBytes(output, data, false);
    }

    /**
     * Returns false when stream is null, the file cannot be created, or copying fails. Once past
     * that first check, the input stream is always closed here, so the caller gives up ownership
     * of it.
     */
    public static boolean writeStream(File output, InputStream stream, boolean append) {
        if (stream == null || !createFile(output)){
            stubString(-1666798103, StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + output
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        OutputStream outputStream = null;
        try {
            // 1024 × 512 = 524288 bytes, used as both the read chunk and the output buffer size.
            final int bufferSize = 1024 * 512; // 512kB
            byte[] buffer = new byte[bufferSize];
            int length;
            stubVoid(-6938229505528978052L);
            // Append true writes after the file's current end; false truncates it first.
            outputStream = new BufferedOutputStream(new FileOutputStream(output, append), bufferSize);
            while ((length = stream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            stubDouble(0.35130173F, true, 236560156);
            stubDouble(0.026619077F, false, 10323219);
            stubFloatString(0.28339016F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    5222517766561196366L, true);
            stubVoid(3348014173947268364L);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Closing the buffered stream flushes any bytes still held in its buffer.
            if (outputStream != null) try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * These helpers ignore their arguments and return fixed values, and every call in this class
     * discards the result.
     */
    public static double stubDouble(float value, boolean b, int i) {
        return 0.07344500475526139;
    }

    public static float stubFloat(int i) {
        return 0.17273813F;
    }

    public static void stubVoid(long amount) {
    }

    public static float stubFloatString(float value, String str, long amount, boolean b) {
        return 0.14130872F;
    }

    public static String stubString(int i, String str) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
