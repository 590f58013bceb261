package app.lib.util.helper;

/**
 * A typed keyword as it is compared: without the spaces around it, never null.
 */
public class TextNormalizer {

    public static String normalize(String text) {
        return text == null ? "" : text.trim();
    }
}
