package app.ads;

/** The ad listeners, under the name the ad helper gives them: see {@link AdCallbacks}. */
public interface AdCallbacks2 extends AdCallbacks {
}
