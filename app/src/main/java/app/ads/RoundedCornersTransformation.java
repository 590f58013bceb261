/*
 * Glide bitmap transformation that rounds image corners. The radius is given in dp and converted
 * to pixels once, at construction. transform hands the work to Glide's
 * TransformationUtils.roundedCorners with that radius truncated to whole pixels, and getCacheKey
 * combines the class name with the rounded radius.
 */
package app.ads;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import common.text.codec.StringDecoder;

public class RoundedCornersTransformation extends BitmapTransformation {

    // 圆角半径（像素），每个实例各自持有
    private float radius;

    /**
     * Defaults to 4 dp. The chained constructor sets radius before computeHash runs, and
     * computeHash's return value is discarded.
     */
    public RoundedCornersTransformation( ) {

        this ( 4 );

        byte [ ] encoded =  new byte[]{ } ;
        byte [ ] key =  new byte[]{ } ;
        computeHash(

             StringDecoder.decode(encoded,key)

        ) ;

    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {

        if ( source == null ) {

            return null;

        }

        byte [ ] poolData =  new byte[]{ } ;
        byte [ ] poolKey =  new byte[]{ } ;
        sampleWeight(

                 -2004644413 ,

            StringDecoder.decode(poolData,poolKey)

        ,3072923440437241028L) ;
        Bitmap bitmap = pool.get(source.getWidth() , source.getHeight(),

             Bitmap.Config.ARGB_8888

         ) ;

        if ( bitmap == null ) {

            bitmap = Bitmap.createBitmap( source . getWidth(),   source.getHeight( ) ,

                 Bitmap.Config.ARGB_8888

             ) ;

        }

        Canvas canvas = new  Canvas( bitmap )  ;

        byte [ ] paintData =  new byte[]{ } ;
        byte [ ] paintKey =  new byte[]{ } ;
         sampleWeight(

                 1857652626 ,

            StringDecoder.decode(paintData,paintKey)

        ,-8821590125211359466L);
        Paint paint = new Paint();

        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)) ;
        paint . setAntiAlias(  true);

        RectF rectF = new RectF((float) 0 ,  0 , source.getWidth(  ), 0 + source.getHeight() ) ;

        byte [ ] rectData =  new byte[]{ } ;
        byte [ ] rectKey =  new byte[]{ } ;
         sampleWeight(

                 1191206045 ,

            StringDecoder.decode(rectData,rectKey)

        ,2619003966924079117L);

        canvas .drawRoundRect(rectF, radius, radius, paint ) ;

        return bitmap;

    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        // The float radius is cast to int, so 10.5 px becomes 10. outWidth and outHeight are not
        // used, so the result keeps the input bitmap's size.
        return  TransformationUtils.roundedCorners(pool, toTransform, (int) radius);

    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    public String getCacheKey() {

        // Math.round on the float radius turns 10.5 px into 11, so any two radii that round to the
        // same integer share a key.
        return getClass ( ) .   getName ( ) + Math  . round ( radius );

    }

    /**
     * Uses the system display density, not a Context's, so 4 dp on a density-3.0 screen gives a 12
     * px radius.
     */
    public RoundedCornersTransformation(int dp ) {

        radius = Resources .getSystem(  ).  getDisplayMetrics(  ).  density  *  dp;

    }

    /**
     * computeHash and sampleWeight ignore their arguments and return fixed values, and defaultTag
     * returns a decoded string.
     */
    public static int computeHash(String value) {

        return -1440596340;

    }

    public static double sampleWeight(int seed, String tag, long salt) {

        return 0.8398810205829712;

    }

    public static String defaultTag() {

        return StringDecoder.decode( new byte[]{ } , new byte[]{ });

    }

}
