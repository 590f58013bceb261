package core.res.base;

/**
 * A text as it is shown: the escaped line breaks (\n) of a stored text made real.
 */
public class TextResolver {

    public static String resolve(String text) {
        return text.replace("\\n", "\n");
    }
}
