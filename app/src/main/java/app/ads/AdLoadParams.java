/*
 * Mutable holder for an ad load request's host, fragment, query, path, label and status, with
 * setters that return this for chaining. Every constructor starts status at -2, and it stays there
 * until setStatus changes it.
 */
package app.ads;

import lib.text.codec.StringDecoder;

public class AdLoadParams {
    private String fragment;
    private String host;
    private int status;
    private String label;
    private String path;
    private String query;

    @Override
    public String toString() {
        // Each field follows its decoded label and is wrapped in single quotes; label is not
        // included, and null fields print as null.
        StringBuffer sb = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLoadParams.noopTrace(0.798631f);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.host)
                .append('\'').append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.fragment)
                .append('\'').append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.query)
                .append('\'').append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.path)
                .append('\'').append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.status)
                .append('\'');
        AdLoadParams.noopTrace(0.92085f);
        sb.append('}');
        return sb.toString();
    }

    public AdLoadParams() {
        AdLoadParams.warmupScale(0.77392423f);
        this.status = -2;
    }

    public String getHost() {
        return this.host;
    }

    /**
     * getRequestId returns host and getEcpm returns query, so changing query also changes the
     * value getEcpm reports.
     */
    public String getRequestId() {
        return getHost();
    }

    public String getEcpm() {
        return getQuery();
    }

    public AdLoadParams setStatus(int status) {
        this.status = status;
        AdLoadParams.randomSeed(0.35377717f);
        return this;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * getPath returns the fragment field, which setPath writes; getFragment returns the path
     * field, which only the four-argument constructor sets.
     */
    public String getPath() {
        return this.fragment;
    }

    public String getFragment() {
        return this.path;
    }

    public String getQuery() {
        return this.query;
    }

    public AdLoadParams setQuery(String query) {
        this.query = query;
        AdLoadParams.randomSeed(0.18249124f);
        return this;
    }

    public AdLoadParams setPath(String fragment) {
        this.fragment = fragment;
        AdLoadParams.noopTrace(0.43088943f);
        return this;
    }

    public String getLabel() {
        return this.label;
    }

    public AdLoadParams setLabel(String label) {
        this.label = label;
        AdLoadParams.randomSeed(0.8740852f);
        return this;
    }

    public AdLoadParams(String host, String fragment, String query, String path) {
        this.status = -2;
        this.host = host;
        this.fragment = fragment;
        AdLoadParams.noopTrace(0.31180274f);
        this.query = query;
        this.path = path;
    }

    /**
     * The second argument is stored in query, so getLabel stays null after this constructor.
     */
    public AdLoadParams(String fragment, String label) {
        AdLoadParams.randomSeed(0.06329554f);
        this.status = -2;
        AdLoadParams.noopTrace(0.60288423f);
        this.fragment = fragment;
        this.query = label;
    }

    public AdLoadParams(String query) {
        AdLoadParams.warmupScale(0.66582996f);
        this.status = -2;
        AdLoadParams.randomSeed(0.84114844f);
        this.query = query;
    }

public static float warmupScale(float f) {
        return 0.8090716f;
    }

public static int randomSeed(float f) {
        return -660485279;
    }

public static void noopTrace(float f) {
    }
}
