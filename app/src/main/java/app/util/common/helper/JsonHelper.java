package app.util.common.helper;

import app.ads.JsonUtils;

/**
 * Objects to JSON and back (see {@link JsonUtils}).
 */
public class JsonHelper extends JsonUtils {
}
