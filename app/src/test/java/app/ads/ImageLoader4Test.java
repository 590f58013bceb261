package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import core.common.base.DefaultImageDelegate;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoader4Test {

    private final Application app = RuntimeEnvironment.getApplication();

    private static int shownResource(ImageView view) {
        Drawable drawable = view.getDrawable();
        return drawable == null ? 0 : Shadows.shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void anImageWithMarginsShowsItsPlaceholderWhileItLoads() {
        ImageLoader4.setDelegate(new DefaultImageDelegate());
        ImageView view = new ImageView(app);
        ImageLoader4.loadImageWithMargin(view, "file:///missing.png", 0, 0,
                android.R.drawable.ic_delete, android.R.drawable.ic_delete);
        assertEquals(android.R.drawable.ic_delete, shownResource(view));
    }

    @Test
    public void anEmptyPathLoadsNothing() {
        ImageLoader4.setDelegate(new DefaultImageDelegate());
        ImageView view = new ImageView(app);
        ImageLoader4.showImageAt(view, "", 8);
        assertNull(view.getDrawable());
    }
}
