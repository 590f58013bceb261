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

import u842.u3e48.u1e58.u10ad.u18db.u1188.uf00_2;
import u842.u3e48.u1e58.u10ad.u3b50.u842.u1c19;
import u842.u3e48.u1e58.u10ad.u3b50.u842.u39bd_2;

import common.text.codec.StringDecoder;

public class RoundedCornersTransformation extends u39bd_2 {

    // 圆角半径（像素），所有实例共用
    private static float radius;

    public RoundedCornersTransformation( ) {

        this ( 4 );

        byte [ ] encoded =  new byte[]{ } ;
        byte [ ] key =  new byte[]{ } ;
        computeHash(

             StringDecoder.decode(encoded,key)

        ) ;

    }

    private static Bitmap roundCorners(uf00_2 pool, Bitmap source) {

        if ( source == null ) {

            return null;

        }

        byte [ ] poolData =  new byte[]{ } ;
        byte [ ] poolKey =  new byte[]{ } ;
        sampleWeight(

                 -2004644413 ,

            StringDecoder.decode(poolData,poolKey)

        ,3072923440437241028L) ;
        Bitmap bitmap = pool.ࡂ(source.getWidth() , source.getHeight(),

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
    public Bitmap ۆ(uf00_2 pool, Bitmap toTransform, int outWidth, int outHeight) {

        return  u1c19 .Ⴍ (pool, toTransform, (int) radius);

    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    public String getCacheKey() {

        return getClass ( ) .   getName ( ) + Math  . round ( radius );

    }

    public RoundedCornersTransformation(int dp ) {

        radius = Resources .getSystem(  ).  getDisplayMetrics(  ).  density  *  dp;

    }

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
