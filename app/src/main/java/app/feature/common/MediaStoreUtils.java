package app.feature.common;

import app.ads.MediaSaver;

/**
 * Videos in the shared media store (see {@link MediaSaver}).
 */
public class MediaStoreUtils extends MediaSaver {
}
