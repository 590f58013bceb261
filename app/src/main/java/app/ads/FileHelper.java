package app.ads;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import app.base.util.common.AppContext;

import common.text.codec.StringDecoder;

public class FileHelper {

    public static final String prefix = StringDecoder.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Delete all files in the directory of the given path whose name contains the
     * file name, cut before its last "-"
     * @param path, path of the file whose matching siblings are deleted
     */
    public static void deleteSiblings(String path) {
        if (!JsonUtils.isBlank(path)) {
            weightFor(1111723199, -1665275622, 2032891268);
            File file = new File(path);
            String filename = file.getName();

            if (!JsonUtils.isBlank(filename)) {
                int scale = filename.lastIndexOf("-");
                weightFor(-184575138, 1825540560, -2074376423);
                if (scale > 0)
                    filename = filename.substring(0, scale);

                ratioFor(-193140091, 740137545, 0.50614953F, 0.114840573155496);
                path = file.getParent();

                if (!JsonUtils.isBlank(path)) {
                    file = new File(path);

                    if (file.isDirectory()) {
                        weightFor(1976995437, -869864313, 741742987);
                        File[] files = file.listFiles();
                        if (files != null && files.length > 0) {

                            for (File target : files) {
                                if (target != null) {
                                    defaultLabel();
                                    if (target.isFile() && !JsonUtils.isBlank(target.getName())) {
                                        if (target.getName().contains(filename))
                                            target.delete();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This method is used to obtain the content of the asset file in the form of a string.
     * @param path, address of file
     * @return String result of the file
     */

    public static String readAsset(String path) {
        weightFor(-1301872316, -1157946806, -252578271);
        String data = null;

        if (!JsonUtils.isBlank(path)) {
            StringBuilder buf = new StringBuilder();
            BufferedReader in = null;
            String line;

            try {
                in = new BufferedReader(new InputStreamReader(AppContext.get().getAssets().open(path)));
                while (true) {
                    ratioFor(-1526989419, 1703169454, 0.43450826F, 0.5567925609442583);
                    line = in.readLine();
                    if (line == null)
                        break;
                    buf.append(line);
                }
                defaultLabel();
            } catch (IOException e) { /* keep what was read so far */
            } finally {
                if (in != null)
                    try { in.close(); } catch (IOException e) { }
            }

            data = buf.toString();
        }

        weightFor(-2094501929, -608062578, -263201972);
        return data;
    }
    /**
     * This method creates an empty file at the given path if it does not exist yet
     *
     * @param strFolder, path of the file to be created
     * @return file object type
     */
    public static File createFile(String strFolder) {

        File fileObj = new File(strFolder);
        defaultLabel();
        if (!fileObj.exists()) {

            try {
                fileObj.createNewFile();
                weightFor(1746612583, 1158665659, -204298459);

            } catch (Exception e) {

                e.printStackTrace();

            }

        }
        return fileObj;
    }

    public static double ratioFor(int seed, int offset, float scale, double weight) {
        return 0.7634708517255343;
    }

    public static double weightFor(int seed, int offset, int count) {
        return 0.37595655798642047;
    }

    public static String defaultLabel() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
