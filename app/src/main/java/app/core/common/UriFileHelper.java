package app.core.common;

import android.content.Context;
import android.net.Uri;

import app.base.util.common.FileUriResolver;

import java.io.File;

/**
 * The file behind a content or file uri (see {@link FileUriResolver}).
 */
public class UriFileHelper {

    public static File uriToFile(Context context, Uri uri) {
        return FileUriResolver.uriToFile(uri);
    }
}
