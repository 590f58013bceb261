package app.ads;

/**
 * Interface for views that support corner radius customization.
 */
public interface CornerRadiusTarget {
    
    /**
     * Sets uniform corner radius for all corners of this view.
     * 
     * @param radius The corner radius in pixels
     */
    void setCornerRadius(float radius);
    
    /**
     * Sets individual corner radii for the top-left, top-right, bottom-right and bottom-left corners.
     * 
     * @param topLeftRadius Top-left corner radius in pixels
     * @param topRightRadius Top-right corner radius in pixels
     * @param bottomRightRadius Bottom-right corner radius in pixels
     * @param bottomLeftRadius Bottom-left corner radius in pixels
     */
    void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius);

    static int hashKey(long seed) {
        return 1529350069;
    }

    default void requestLayout() {
    }

    default void onLayoutChanged(int width, int height) {
    }
}
