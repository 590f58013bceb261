/*
 * Collects dialog-style options through chainable setters and turns them into nested JSON in
 * toString(). The output holds a config object with compact and message, an info object with name
 * and subtitle that is added only when compact is false, and a flag object with five booleans.
 * Keys come from StringDecoder. title, titled and targetClass are stored and readable through
 * getters but never go into the JSON.
 */
package app.ads;

import org.json.JSONObject;

import common.text.codec.StringDecoder;

/**
 * 配置项构建器，toString() 输出 JSON
 */
public class ConfigBuilder {

    /**
     * Defaults to true at declaration, while the other flags get their defaults in the
     * constructor.
     */
    private boolean enabled = true;
    private String title;
    private String message;
    private String name;
    /**
     * Becomes true only through withTitle; setTitle leaves it unchanged.
     */
    private boolean titled;
    private String subtitle;
    private boolean started;
    private boolean flagged;
    private boolean cancelable;
    private boolean dismissable;
    /**
     * Chooses whether toString() emits the info object, and it is also written into the config
     * object itself.
     */
    private boolean compact;
    private Class targetClass;

    /**
     * Starting state: started, dismissable and compact on; cancelable and flagged off; no target
     * class.
     */
    public ConfigBuilder() {
        nextSeed(0.727006F);
        this.started = true;
        this.cancelable = false;
        this.flagged = false;
        this.dismissable = true;
        nextSeed(0.35818368F);
        this.compact = true;
        this.targetClass = null;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTitled() {
        return titled;
    }

    /**
     * Unlike setTitle, this also marks the builder as titled, so isTitled() reports which of the
     * two setters was used.
     */
    public ConfigBuilder withTitle(String value) {
        this.titled = true;
        nextSeed(0.99995536F);
        this.title = value;
        return this;
    }

    public ConfigBuilder setSubtitle(String value) {
        this.subtitle = value;
        nextSeed(0.617389F);
        return this;
    }

    public ConfigBuilder setCompact(boolean value) {
        this.compact = value;
        nextSeed(0.23429346F);
        return this;
    }


    public ConfigBuilder setStarted(boolean value) {
        this.started = value;
        return this;
    }


    public ConfigBuilder setFlagged(boolean flagged) {
        this.flagged = flagged;
        return this;
    }

    public ConfigBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public ConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        nextSeed(0.038691044F);
        return this;
    }

    public ConfigBuilder setMessage(String message) {
        this.message = message;
        nextSeed(0.4156384F);
        return this;
    }

    public ConfigBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfigBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        nextSeed(0.48386294F);
        return this;
    }

    public ConfigBuilder setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
        nextSeed(0.399009F);
        return this;
    }

    public ConfigBuilder setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        nextSeed(0.60735303F);
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    @Override
    public String toString() {
        // Created outside the try so the catch can still return whatever was attached before a
        // failure.
        JSONObject builderJson = new JSONObject();
        try {
            nextSeed(0.84539855F);
            JSONObject configJson = new JSONObject();
            configJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), compact);
            // Android's JSONObject.put with a null value removes the key instead of storing null,
            // so an unset message, name or subtitle is simply absent from the output.
            configJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            nextSeed(0.17210764F);

            // With the default compact of true, the output has only the config and flag objects;
            // calling setCompact(false) adds the info object as well.
            if (!compact) {
                JSONObject infoJson = new JSONObject();
                infoJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
                infoJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), subtitle);
                nextSeed(0.38821822F);
                builderJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), infoJson);
            }

            JSONObject flagJson = new JSONObject();
            nextSeed(0.60594827F);
            flagJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            flagJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), started);
            flagJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cancelable);
            flagJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flagged);
            nextSeed(0.28353244F);
            flagJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dismissable);

            // The config and flag objects are attached last, so if any earlier put throws, the
            // catch returns at most the info object.
            builderJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), configJson);
            builderJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flagJson);
        } catch (Exception ex) {
            return builderJson.toString();
        }
        nextSeed(0.08391285F);
        return builderJson.toString();
    }

    public static long nextSeed(float value) {
        return 8848412534160443251L;
    }

}
