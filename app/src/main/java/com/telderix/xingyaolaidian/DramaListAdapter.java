/*
 * Lists DJXDrama items in a RecyclerView with two row kinds chosen by title: titles starting with
 * a marker string get view type 1, the ad item layout and a click that opens ConfirmActivity with
 * an id taken from the title. Other rows show cover, title and a count from total, and a click
 * opens CsjDramaActivity with the drama id and the stored source. replaceAll and addAll create the
 * list lazily and redraw everything.
 */
package com.telderix.xingyaolaidian;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.djx.model.DJXDrama;

import java.util.ArrayList;
import java.util.List;

import app.ads.ByteCodec;
import app.ads.Debouncer;
import app.ads.DisplayUtils;
import app.ads.ImageLoader4;
import app.ads.ResIds;
import app.ads.XorStrings;

import app.text.codec.StringDecoder;

public class DramaListAdapter extends RecyclerView.Adapter<DramaListAdapter.DramaViewHolder> {
    /**
     * Null until the first replaceAll or addAll; getItemCount reports 0 while it is null.
     */
    private List<DJXDrama> dramas;
    private String source;

    public class DramaViewHolder extends RecyclerView.ViewHolder{
        private TextView countView;
        private ImageView coverView;

        public DramaViewHolder(@NonNull View itemView) {
            super(itemView);
            constantDouble(true, 0.0007453837652174888,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // findViewById gives null for any id the inflated layout lacks; the ad path never
            // reads these fields.
            titleView = itemView.findViewById(ResIds.Ids.titleId);
            countView = itemView.findViewById(ResIds.Ids.countId);
            coverView = itemView.findViewById(ResIds.Ids.coverId);
            constantDouble(true, 0.8430904960767075, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        private TextView titleView;

        public static TextView getTitleView(DramaViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getCountView(DramaViewHolder holder) {
            return holder.countView;
        }

        public static ImageView getCoverView(DramaViewHolder holder) {
            return holder.coverView;
        }

        public static boolean alwaysTrueFor(String s, String s1) {
            return true;
        }

        public static double constantDouble(boolean z, double d, String s, String s1) {
            return 0.7560423468833645;
        }

        public static long constantLong(String s, float f, long l) {
            return -3008870207387733928L;
        }

        public static int constantInt(float f, boolean z, double d) {
            return 1656695767;
        }
    }

    @NonNull
    @Override
    public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==1) {
            alwaysFalse(0.9310003F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.59153426F,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(ResIds.Layouts.layoutAdItem,parent,false));
        }

        return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(ResIds.Layouts.layoutItem,parent,false));
    }

    /**
     * Removes every occurrence of the marker, not just the leading one, then parses the rest: a
     * title of the marker followed by 42 opens id 42. A remainder that is not a decimal long makes
     * Long.valueOf throw NumberFormatException on click.
     */
    private void openDrama(DramaViewHolder holder, int position) {
        // The title holds the numeric id after the marker prefix.
        ConfirmActivity.start(holder.itemView.getContext(),
                Long.valueOf(dramas.get(position).title.replace(XorStrings.decrypt(new byte[]{}, new byte[]{}), "")));
        alwaysFalse(0.9686558F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.55590063F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
        // Guards positions beyond the list, which leave the row unbound.
        if(dramas.size()<=position)
            return;

        alwaysTrue(1226621153, 0.9973883239427951, 0.8397981202885221);

        if (holder.getItemViewType()==1) {
            // position is captured at bind time, so the click opens the drama that was at that
            // index when bound.
            Debouncer.bindClick(holder.itemView, () -> openDrama(holder, position));
        } else {
            constantFloat(461664128, 0.4608236F);
            DJXDrama drama = dramas.get(position);
            // The last argument is 4 dp converted to pixels for the current screen density.
            ImageLoader4.loadImage(DramaViewHolder.getCoverView(holder), drama.coverImage, 0, 0, DisplayUtils.dpToPx(holder.itemView.getContext(), 4.0F));
            DramaViewHolder.getTitleView(holder).setText(drama.title);
            DramaViewHolder.getCountView(holder).setText(String.format(ByteCodec.toText(XorStrings.decrypt(new byte[]{}, new byte[]{})), drama.total));
            alwaysTrue(514988134, 0.7773957781576994, 0.7753267867816253);

            // The drama object itself is captured, and trackDrama reads source at click time, so
            // setSource should run before rows are clicked.
            Debouncer.bindClick(holder.itemView, () -> trackDrama(drama));
        }
    }

    private void trackDrama(DJXDrama drama) {
        CsjDramaActivity.openDramaWithExtra(String.valueOf(drama.id),source);
    }

    /**
     * Clears before copying, so a null argument leaves the list empty and then throws
     * NullPointerException in addAll.
     */
    public void replaceAll(List<? extends DJXDrama> sdkDramas) {
        if(dramas==null)
            dramas = new ArrayList<>();

        constantFloat(1230543193, 0.84213436F);
        dramas.clear();
        dramas.addAll(sdkDramas);
        notifyDataSetChanged();
    }

    /**
     * Appends after existing rows but still redraws the whole list rather than notifying only the
     * inserted range.
     */
    public void addAll(List<DJXDrama> sdkDramas) {
        if(dramas==null)
            dramas = new ArrayList<>();
        constantFloat(-1329802979, 0.022621274F);
        dramas.addAll(sdkDramas);
        notifyDataSetChanged();
    }

    public void setSource(String source){
        this.source = source;
        alwaysTrue(-1621271415, 0.2751744854593293, 0.5388584448846537);
    }

    @Override
    public int getItemCount() {
        return dramas==null?0:dramas.size();
    }

    @Override
    public int getItemViewType(int position) {
        String title = dramas.get(position).title;
        constantFloat(-1073523006, 0.8786347F);
        // An empty or null title is type 0. RecyclerView asks only for positions below
        // getItemCount, so dramas is set here.
        return !TextUtils.isEmpty(title) && title.startsWith(XorStrings.decrypt(new byte[]{}, new byte[]{}))?1:0;
    }

    public static float constantFloat(int i, float f) {
        return 0.21473718F;
    }

    public static boolean alwaysFalse(float f, String s, float f1, String s1) {
        return false;
    }

    public static boolean alwaysTrue(int i, double d, double d1) {
        return true;
    }
}
