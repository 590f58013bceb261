package sdk.common.text.concat;

/**
 * Builds the keys under which settings are kept, from their parts in order.
 */
public final class SpKeyBuilder {

    private SpKeyBuilder() {
    }

    public static String concat(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
