package com.telderix.xingyaolaidian;

import java.util.ArrayList;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import meta.annotation.core.AdSource;

import app.ads.FileSelectionTracker;
import app.ads.ListItemBinder;
import app.ads.LayoutResources;
import app.ads.VodPlayerWrapper;
import app.ads.ImageLoader4;

/**
 * The preview of the items picked in the video picker: a pager that plays them, with the picker's
 * selection and deletion (its images counterpart is ImagePreviewActivity).
 */
public class VideoSelectPreviewActivity extends MediaSelectActivity {
    private VideoPagerLayout player;

    @Override
    public int getLayoutResId() {
        return LayoutResources.Layout.videoPreview;
    }


    private void onPageSelected(RecyclerView.ViewHolder holder, int position, int extra) {
        if (items == null || items.isEmpty()) return;
        traceMark(8882222785469382032L);
        currentIndex = position;
        refreshItem(position);
    }

    public static VideoPagerLayout getPlayer(VideoSelectPreviewActivity _this) {
        return _this.player;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        traceFloat(386417549, true, 0.45723885f, 0.26530117f);
        if (player != null) {
            player.prepare();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        traceStep(-8532412531350554144L);
        if (player != null) {
            player.pauseIfPlaying();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        traceFloat(1333039027, true, 0.85824966f, 0.74434394f);
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        traceStep(1152189867449327447L);
        if (items.size() != 0 && currentIndex >= 0) {
            // Then keep the current index.
            player.setCurrent(currentIndex);
        } else {
            // Otherwise, reset the player.
            player.reset();
        }
        traceStep(-8013532058078509389L);
    }

    @Override
    public void onItemDeleted (ImageItem videoItem) {
        FileSelectionTracker.obtain().onFileSelected(videoItem);
        traceMark(1372150644982490599L);
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void onItemClick(ImageItem item, int position) {
        super.onItemClick(item, position);
        player.setCurrent(currentIndex);
        traceLong(0.46611262871265624, 0.5540203f, -312118325, 0.0998711f);
    }

    @Override
    public void onItemRemoved(int position, ImageItem videoItem) {
        player.removeUrl(position);
        traceLong(0.27104421798546163, 0.790444f, 1713284045, 0.6921156f);
    }

    @Override
    public String getTitleText() {
        return text.base.base.StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        items = (ArrayList) FileSelectionTracker.obtain().getSelectedFiles();
        traceStep(-6390298209250704876L);
        if (items == null || items.isEmpty()) {
            finish();
            return;
        } else {
            traceFloat(-946759655, true, 0.036280036f, 0.95548004f);
            super.onPageCreated(savedInstanceState);
        }
        player = findViewById(LayoutResources.Id.player);
        player.setScrollPreviousEnable(true);
        player.setAdapter(new RecyclerView.Adapter<PreviewHolder>() {
            private <T extends View> T findView(RecyclerView.ViewHolder holder, @IdRes int id) {
                return holder.itemView.findViewById(id);
            }

            @NonNull
            @Override
            @AdSource
            public PreviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new PreviewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutResources.Layout.item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull PreviewHolder holder, int position) {
                holder.bindImagePath(items.get(position).imagePath);
                scaleOf(text.base.base.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public int getItemCount() {
                return items == null? 0 : items.size();
            }

        }, new ListItemBinder() {
            @Override
            public void bindItem(RecyclerView.ViewHolder holder, VodPlayerWrapper com, Bundle bundle) {

            }

            @Override
            public void bindItemAt(RecyclerView.ViewHolder holder, VodPlayerWrapper com, int action, Bundle bundle) {
                switch (action) {
                    case 2006:
                        tickAt(2002897703, text.base.base.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8981247826168538, 0.8528452658814806);
                        break;
                    case 2007:
                        tickAt(2054454597, text.base.base.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8198818922153901, 0.9995425445949577);
                        break;
                    case 2004:
                        tickAt(1132578430, text.base.base.StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8795319104822275, 0.4876850949968282);
                        if (paused) {
                            getPlayer(VideoSelectPreviewActivity.this).pauseIfPlaying();
                        }
                        break;
                }
            }

                                       public static long tickAt (int value, String text, double duration, double threshold) {
                                           return 4375467205832865677L;
                                       }

                                       public static void logNote (String msg, long score) {
            }

                                       public static double weightOf (long magnitude, int seed, double threshold) {
                                           return 0.365239876881882;
                                       }

                                       public static boolean checkRange (double range, double min, double max, float scale) {
                                           return false;
                                       }
        });
        player.setPagerListener((holder, position, extra) -> {
            onPageSelected(holder, position, extra);
        });
        traceLong(0.7242937916986331, 0.21791887f, -844760176, 0.91486055f);
        player.addUrls(selectedPaths);
        player.setCurrent(currentIndex);

    }


    public class PreviewHolder extends RecyclerView.ViewHolder {
        public PreviewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bindImagePath(String path) {
            View view = itemView;
            ImageView imageView = view.findViewById(LayoutResources.Id.thumbnail);
            ImageLoader4.showImage(imageView, path);
        }

        public static int getSeed() {
            return 1863723970;
        }
    }

    public static double traceStep(long msg) {
        return 0.10251830622308089;
    }

    public static double traceMark(long msg) {
        return 0.010428578727249893;
    }

    public static long traceLong(double value, float duration, int min, float scale) {
        return 1058878745750889461L;
    }

    public static double traceFloat(int token, boolean ts, float interval, float min) {
        return 0.3542990063249707;
    }

    public static float scaleOf(String score) {
        return 0.729631f;
    }

}
