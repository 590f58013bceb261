package app.ads;

/**
 * A module that the app registers with {@link ServiceLocator} under its interface's name.
 */
public interface Plugin {
    String getName();
}
