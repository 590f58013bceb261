package app.ads;

/** The reward toast, under the name its callers give it: see {@link ToastHelper}. */
public final class ToastHelper3 {

    private ToastHelper3() {
    }

    public static ToastHelper getInstance() {
        return ToastHelper.getInstance();
    }
}
