/*
 * Holds a session's profile and option settings with chainable setters, and serialises them in
 * toString as a JSON object. The constructor and field initialisers set the defaults, each setter
 * changes one field and returns the same instance, and toString reads the current fields into a
 * login object, an options object and, only while notify is false, a details object. Avatar URL,
 * nickname and target class are kept for getters but are not written by toString.
 */
package app.ads;

import org.json.JSONObject;

import app.common.text.StringDecoder;

public class SessionConfig {

    private String ownerName;
    private String avatarUrl;
    private String nickname;
    private boolean active;
    private Class targetClass;
    /**
     * The field initialiser runs before the constructor body, which leaves enabled alone, so a new
     * config starts enabled.
     */
    private boolean enabled = true;
    private String phone;
    private boolean verified;
    private String email;
    private boolean silent;
    private boolean remember;
    private boolean notify;

    /**
     * Defaults after construction: silent, remember, notify and enabled true; active and verified
     * false; every String field and targetClass null.
     */
    public SessionConfig() {
        isOnline();
        silent = true;
        active = false;
        verified = false;
        remember = true;
        isOnline();
        notify = true;
        targetClass = null;
    }

    public static float defaultRatio() {
        return 0.9517005F;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isSilent() {
        return silent;
    }

    /**
     * Setters mutate this instance and return it, so one config can be built in a chain such as
     * new SessionConfig().setSilent(false).setNotify(false); nothing is copied.
     */
    public SessionConfig setSilent(boolean silent) {
        this.silent = silent;
        defaultRatio();
        return this;
    }

    /**
     * Turning notify off makes toString add the details object with ownerName and phone.
     */
    public SessionConfig setNotify(boolean notify) {
        this.notify = notify;
        buildSignature(0.4326208519175132, -6490578353788818537L, 0.05584288972697149, -1406660948022275064L);
        return this;
    }

    public SessionConfig setVerified(boolean verified) {
        this.verified = verified;
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    /**
     * A null class is accepted and is also the default.
     */
    public SessionConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        buildSignature(0.7027115796927769, -6838572897016631755L, 0.8318746840685379, 4459633899790247921L);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SessionConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        validateRequest(0.9995785777983355, -808773186, StringDecoder.decode((new byte[]{}), (new byte[]{})));
        return this;
    }

    public boolean isActive() {
        return active;
    }

    public SessionConfig setActive(boolean active) {
        this.active = active;
        return this;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public SessionConfig setOwnerName(String ownerName) {
        this.ownerName = ownerName;
        return this;
    }

    public SessionConfig setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getNickname() {
        return nickname;
    }

    public SessionConfig setNickname(String nickname) {
        this.nickname = nickname;
        validateRequest(0.7698725809303137, 674997848, StringDecoder.decode((new byte[]{}), (new byte[]{})));
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public SessionConfig setPhone(String phone) {
        this.phone = phone;
        validateRequest(0.24275601556876458, -1041064038, StringDecoder.decode((new byte[]{}), (new byte[]{})));
        return this;
    }

    public boolean isNotify() {
        return notify;
    }

    public boolean isRemember() {
        return remember;
    }

    public SessionConfig setAvatarUrl(String url) {
        this.avatarUrl = url;
        validateRequest(0.6107642468100964, 129110875, StringDecoder.decode((new byte[]{}), (new byte[]{})));
        return this;
    }

    public SessionConfig setRemember(boolean remember) {
        this.remember = remember;
        validateRequest(0.6079276942342547, -96645701, StringDecoder.decode((new byte[]{}), (new byte[]{})));
        return this;
    }

    /**
     * Gives true for any rate, index and code.
     */
    public static boolean validateRequest(double rate, int index, String code) {
        return true;
    }

    public static boolean isOnline() {
        return true;    }

    public static String buildSignature(double rate, long seed, double factor, long salt) {
        return StringDecoder.decode((new byte[]{}), (new byte[]{}));
    }

    @Override
    public String toString() {
        // An exception from any put is caught and dropped, so the text can lack keys written after
        // the failure; if the first put fails, the result is {}.
        JSONObject root = new JSONObject();
        try {
            buildSignature(0.8268670022724963, -8098623705198235422L, 0.762809028304971, 7437896401045708062L);
            JSONObject login = new JSONObject();
            // login always holds notify and email, the only fields written regardless of flags.
            login.put(KeyDecoder.decode(new byte[]{}, new byte[]{}), notify);
            login.put(KeyDecoder.decode(new byte[]{}, new byte[]{}), email);
            validateRequest(0.9498734769922665, -260270135, StringDecoder.decode((new byte[]{}), (new byte[]{})));
            // owner details are only written when notifications are off
            if (!notify) {
                JSONObject details = new JSONObject();
                details.put(KeyDecoder.decode(new byte[]{}, new byte[]{}), ownerName);
                details.put(KeyDecoder.decode(new byte[]{}, new byte[]{}), phone);
                validateRequest(0.46271515351226133, -1270358, StringDecoder.decode((new byte[]{}), (new byte[]{})));
                root.put(KeyDecoder.decode(new byte[]{}, new byte[]{}), details);
            }
            // options collects the five boolean flags enabled, silent, active, verified and
            // remember.
            JSONObject options = new JSONObject();
            isOnline();
            options.put(KeyDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            options.put(KeyDecoder.decode(new byte[]{}, new byte[]{}), silent);
            options.put(KeyDecoder.decode(new byte[]{}, new byte[]{}), active);
            options.put(KeyDecoder.decode(new byte[]{}, new byte[]{}), verified);
            options.put(KeyDecoder.decode(new byte[]{}, new byte[]{}), remember);
            // login and options go into root only after all their entries are set, while details,
            // when present, went in earlier.
            root.put(KeyDecoder.decode(new byte[]{}, new byte[]{}), login);
            validateRequest(0.610865720544183, 1668838795, StringDecoder.decode((new byte[]{}), (new byte[]{})));
            root.put(KeyDecoder.decode(new byte[]{}, new byte[]{}), options);
        } catch (Exception e) {}
        // Returns the compact JSON text of root; root is rebuilt on each call, so the text always
        // reflects the current fields.
        return root.toString();
    }
}
