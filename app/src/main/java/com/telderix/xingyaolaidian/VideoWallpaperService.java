package com.telderix.xingyaolaidian;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import app.ads.AppConstants4;

/**
 * The app's live wallpaper, which the wallpaper dialog offers to the system's picker: it draws the
 * wallpaper picture that the app saved last (its path in AppConstants4), filling the screen.
 */
public class VideoWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new PictureEngine();
    }

    class PictureEngine extends Engine {

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            draw();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                draw();
            }
        }

        private void draw() {
            String path = AppConstants4.stringValue;
            Bitmap picture = path == null ? null : BitmapFactory.decodeFile(path);
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            try {
                canvas.drawColor(Color.BLACK);
                if (picture != null) {
                    float scale = Math.max(canvas.getWidth() / (float) picture.getWidth(),
                            canvas.getHeight() / (float) picture.getHeight());
                    Matrix matrix = new Matrix();
                    matrix.setScale(scale, scale);
                    matrix.postTranslate((canvas.getWidth() - picture.getWidth() * scale) / 2f,
                            (canvas.getHeight() - picture.getHeight() * scale) / 2f);
                    canvas.drawBitmap(picture, matrix, null);
                }
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
