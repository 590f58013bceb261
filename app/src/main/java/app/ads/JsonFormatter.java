/*
 * Pretty-prints JSON text by scanning characters and inserting line breaks and indentation. It
 * also tests strings against one regular expression compiled once when the class loads. format
 * works on raw characters only, and indentString supplies six spaces per nesting level.
 */
package app.ads;

import java.util.regex.Pattern;

public class JsonFormatter {

    private static Pattern pattern = Pattern.compile(LocalDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * Matcher.matches requires the whole value to fit the pattern, not just a substring, and a
     * null value throws NullPointerException.
     */
    public static boolean matches(String value) {
        return pattern.matcher(value).matches();
    }


    //制表
    public static String indentString(int indent) {
        // Returns six spaces per level, so 2 gives 12 spaces, while zero or a negative level gives
        // an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < indent; i++) {
            sb.append("      ");
        }
        return sb.toString();
    }


    /*
     * [转换的json串]
     * @param json  需要转换的json串
     *
     * @return [转换json串]
     */
    public static String format(String json) {
        // A null input yields an empty string rather than an exception.
        if (json == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        //缩进级别
        int from = 0;
        for (int index = 0; index < json.length(); index++) {
            char c = json.charAt(index);
            // Indentation is added lazily, just before the first character of a new line. from is
            // positive only after a bracket was appended, so result is not empty when charAt runs.
            if (from > 0 && '\n' == result.charAt(result.length() - 1)) {
                result.append(indentString(from));
            }
            //遇到{ [换行，且下一行缩进
            //遇到} ]换行，当前行缩进
            //遇到，换行
            switch (c) {
                case '{':
                case '[':
                    result.append(c).append("\n");
                    from++;
                    break;
                case ',':
                    result.append(c).append("\n");
                    break;
                case '}':
                case ']':
                    result.append("\n");
                    // Example: {"a":[1,2]} becomes { on the first line, "a":[ at 6 spaces, 1, and
                    // 2 at 12 spaces each, ] at 6 spaces and } at column 0.
                    from--;
                    result.append(indentString(from));
                    result.append(c);
                    break;
                default:
                    result.append(c);
                    break;
            }
        }
        return result.toString();
    }
}
