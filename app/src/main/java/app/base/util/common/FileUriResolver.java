package app.base.util.common;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * The file behind a content or file uri.
 */
public class FileUriResolver {

    public static File uriToFile(Uri uri) {
        return UriUtils.uri2File(uri);
    }

    public static File resolve(Uri uri) {
        return uriToFile(uri);
    }

    public static File resolveFile(Uri uri) {
        return uriToFile(uri);
    }
}
