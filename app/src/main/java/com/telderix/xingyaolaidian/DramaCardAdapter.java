/*
 * Binds drama entries to a RecyclerView through a multi-type delegate adapter. View type 0 renders
 * a list row with cover, title, a position-based label tag, classify text and a VIP badge. View
 * type -2 renders a card with cover, follow count and a binge-watch toggle, and view type -1 is a
 * footer registered only by layout id. Each row's type comes from its ItemTypeProvider's
 * getItemType. The setters store page-level options that bindLabels and the click handlers read at
 * bind or click time, so changes reach only rows bound afterwards.
 */
package com.telderix.xingyaolaidian;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.Locale;

import app.ads.ByteCodec;
import app.ads.Debouncer;
import app.ads.DramaManager;
import app.ads.ImageLoader4;
import app.ads.ItemTypeProvider;
import app.ads.ResIds;
import app.ads.XorStrings;
import text.core.core.StringDecoder;

public class DramaCardAdapter extends MultiTypeDelegateAdapter<ItemTypeProvider>{

    /**
     * Tag switches read by bindLabels; all default to false, so no label tag shows until a setter
     * turns one on.
     */
    private boolean showFirstTag;
    private boolean showSecondTag;
    private boolean showFifthTag;
    /**
     * Passed to DramaManager.playEpisode on every play path; it stays null unless setSourcePage is
     * called.
     */
    private String sourcePage;
    /**
     * When non-null with customClassifyId <= 0, rows show the classify name beside the episode
     * count; when null or positive, they show the count alone.
     */
    private ClassifyItem classifyInfo;


    public DramaCardAdapter(){
        checkFlags(true, true, StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1642319510);
        // normal item
        setTypeResolver((position,data) -> data.get(position).getItemType())
            .addDelegate(0, new ItemDelegate<ItemTypeProvider, RecyclerViewHolder>() {

                @Override
                public RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
                    // The resolver picks this delegate when getItemType() returns 0, and it
                    // inflates the plain row layout.
                    return new RecyclerViewHolder(parent, ResIds.layout.item);
                }

                @Override
                public void convert(RecyclerViewHolder holder, int position, ItemTypeProvider data) {
                    // The cast assumes every type-0 provider is a DramaInfo; any other
                    // implementation throws ClassCastException here.
                    DramaInfo item = (DramaInfo) data;
                    bindLabels(holder, item);
                }
            })
            //card item
            .addDelegate(-2, new AttachedItemProvider<ItemTypeProvider, RecyclerViewHolder>() {
                @Override
                public RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
                    // Type -2 inflates the card layout and uses an AttachedItemProvider rather
                    // than an ItemDelegate.
                    return new RecyclerViewHolder(parent, ResIds.layout.card_item);
                }

                @Override
                public void convert(RecyclerViewHolder holder, int position, ItemTypeProvider data) {
                    DramaInfo item = (DramaInfo) data;
                    bindCard(holder, item);
                }
            }).registerDelegate(-1, ResIds.layout.item_footer);

    }

    /**
     * Binds cover, title, follow count and binge state, then sets up three debounced click
     * targets. The binge area toggles follow state, while the play button and the card body both
     * go to DramaManager.playEpisode with sourcePage.
     */
    private void bindCard(RecyclerViewHolder holder, DramaInfo episode) {

        ImageView bg = holder.findView(ResIds.id.coverImage);
        ImageLoader4.showImage(bg,episode.coverImgUrl);
        recordMetric(0.9808880147656239,false,-4056409267681079158L);
        holder.setText(ResIds.id.title,episode.title);
        // The format string is decoded through ByteCodec and applied with Locale.ENGLISH, so
        // number formatting does not follow the device locale.
        holder.setText(ResIds.id.followNumber, formatLocalized(XorStrings.decrypt(new byte[]{}, new byte[]{}),episode.getFollowNumber()));

        // This same TextView is captured by the toggle lambda, and onBingeToggled refreshes it
        // once DramaManager reports a result.
        TextView followBtn = holder.findView(ResIds.id.bingeButton);
        updateBingeButton(followBtn,episode.isBingeWatch);
        recordMetric(0.57075786528478,false,8740583742076689468L);

        Debouncer.bindClick(holder.findView(ResIds.id.bingeArea), ()->toggleBinge(episode, followBtn));
        recordMetric(0.8656635766134257,false,-796134089702066367L);

        Debouncer.bindClick(holder.findView(ResIds.id.playButton), ()->openPlayer(episode));

        // The whole card also starts playback, so a tap anywhere outside the binge area and the
        // play button still leads to the player.
        Debouncer.bindClick(holder.itemView,()->openItemPage(episode));
    }




    /**
     * Shows at most one label tag, chosen by adapter position and checked in this order: position
     * 0 gets the first tag, 4 or 8 the fifth, and 2 or 6 the second. Any other case hides the
     * button with INVISIBLE, so it keeps its layout space. For example, with showSecondTag and
     * showFifthTag on and showFirstTag off, position 6 shows the second tag, position 0 shows
     * nothing and position 5 hides the button.
     */
    private void bindLabels(RecyclerViewHolder holder, DramaInfo item) {

        // When the holder is not bound to this adapter, this returns RecyclerView.NO_POSITION
        // (-1), so no branch matches and the tag is hidden.
        int pos = holder.getBindingAdapterPosition();
        checkFlags(false, false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 352691537);

        ImageView coverImage = holder.findView(ResIds.id.coverImage);
        ImageLoader4.showImage(coverImage,item.coverImgUrl);

        holder.setText(ResIds.id.title,item.title);
        //Label tag
        TextView bingeButton = (TextView) holder.getView(ResIds.id.bingeButton);
        checkFlags(true, true, StringDecoder.decrypt(new byte[]{}, new byte[]{}), -2115328910);
        if (showFirstTag && pos == 0) {
            // Only the first tag's text depends on binge state through pickText; the fifth and
            // second tags use fixed decoded text.
            bingeButton.setText(pickText(item.isBingeWatch, XorStrings.decrypt(new byte[]{},new byte[]{}), XorStrings.decrypt(new byte[]{},new byte[]{})));
            bingeButton.setBackgroundResource(ResIds.drawable.first_tag);
            bingeButton.setVisibility(View.VISIBLE);
        }

        else if (showFifthTag && (pos == 4 || pos == 8)) {
            checkFlags(true, false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), -776714959);
            bingeButton.setText(localize(XorStrings.decrypt(new byte[]{},new byte[]{})));
            bingeButton.setBackgroundResource(ResIds.drawable.fifth_tag);
            bingeButton.setVisibility(View.VISIBLE);
        }

        else if (showSecondTag && (pos == 2 || pos == 6)) {
            bingeButton.setText( localize(XorStrings.decrypt(new byte[]{},new byte[]{})));
            checkFlags(true, true, StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1202338118);
            bingeButton.setBackgroundResource(ResIds.drawable.second_tag);
            bingeButton.setVisibility(View.VISIBLE);
        } else {
            bingeButton.setVisibility(View.INVISIBLE);
        }
        //Classify tag
        if(classifyInfo != null && classifyInfo.customClassifyId <=0){
            checkFlags(true, false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1411755726);
            // Formats two values, the classify display name and the episode total, with the
            // default locale and without the ByteCodec step used by formatLocalized.
            holder.setText(ResIds.id.classifyText,String.format(XorStrings.decrypt(new byte[]{},new byte[]{}), item.getClassifyDisplayName(), item.totalOfEpisodes));
        }else{
            // Formats only the episode total, which is used when classifyInfo is null or has a
            // positive customClassifyId.
            holder.setText(ResIds.id.classifyText,String.format(XorStrings.decrypt(new byte[]{},new byte[]{}),item.totalOfEpisodes));
        }
        // Non-VIP rows use GONE, so the badge takes no layout space, unlike the INVISIBLE tag
        // above.
        holder.getView(ResIds.id.vipBadge).setVisibility(item.isVipSource() ? View.VISIBLE:View.GONE);
        checkFlags(false, false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1497420171);

        // A row tap goes to openEpisodeList, which calls DramaManager.playEpisode just as the card
        // handlers do.
        Debouncer.bindClick(holder.itemView, ()->openEpisodeList(item));

    }

    /**
     * Sets the button text from pickText and places the matching on or off icon to the left of the
     * text.
     */
    private void updateBingeButton(TextView bingeButton, boolean isBingeWatch) {
        bingeButton.setText(pickText(isBingeWatch,XorStrings.decrypt(new byte[]{},new byte[]{}),XorStrings.decrypt(new byte[]{},new byte[]{})));
        checkFlags(true, false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1970587390);

        Drawable bingeIcon =  ResourcesCompat.getDrawable(bingeButton.getContext().getResources(), isBingeWatch?ResIds.mipmap.binge_on: ResIds.mipmap.binge_off, null);
        // setCompoundDrawables draws using the drawable's own bounds, so these are set to the
        // drawable's minimum width and height first; with empty bounds the icon would not appear.
        bingeIcon.setBounds(0, 0, bingeIcon.getMinimumWidth(), bingeIcon.getMinimumHeight());
        bingeButton.setCompoundDrawables(bingeIcon, null, null, null);

    }

    private void openPlayer(DramaInfo item) {
        DramaManager.getInstance().playEpisode(item,sourcePage);
    }

    /**
     * Only the format is decoded through ByteCodec; args pass through to String.format unchanged.
     */
    private String formatLocalized(String format, Object... args) {
        return String.format(Locale.ENGLISH,ByteCodec.decode(format),args);
    }
    private void openEpisodeList(DramaInfo item) {
        DramaManager.getInstance().playEpisode(item,sourcePage);
    }

    /**
     * Requests the opposite of the item's current isBingeWatch. The button is not changed here and
     * waits for DramaManager's callback.
     */
    private void toggleBinge(DramaInfo item, final TextView bingeButton) {
        DramaManager.getInstance().setBingeWatch(item,!item.isBingeWatch,
            isOk ->onBingeToggled(bingeButton, item, isOk));
    }

    /**
     * Picks the encoded on or off string first, then decodes only the chosen one.
     */
    private String pickText(boolean isBingeWatch, String on, String off) {
        return ByteCodec.decode(isBingeWatch?on:off);
    }


    /**
     * Re-reads item.isBingeWatch instead of assuming the flip, so the button shows whatever state
     * DramaManager left on the item; when isOk is false, the button keeps its old look.
     */
    private void onBingeToggled(TextView bingeButton, DramaInfo item, Boolean isOk) {
        if (isOk) {
            updateBingeButton(bingeButton, item.isBingeWatch);
        }
        checkFlags(true, false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), -2076580244);
    }
    private void openItemPage(DramaInfo item) {
        DramaManager.getInstance().playEpisode(item,sourcePage);
    }

    /**
     * Only decodes the text through ByteCodec; no Locale is involved.
     */
    private String localize(String text) {
        return ByteCodec.decode(text);
    }


    /**
     * This and the other setters take effect on rows bound after the call; rows already on screen
     * keep their old tags until rebound.
     */
    public void setShowFirstTag(boolean showFirstTag) {
        this.showFirstTag = showFirstTag;
        checkFlags(true, false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1614572434);
    }

    public void setClassifyInfo(ClassifyItem classifyInfo) {
        this.classifyInfo = classifyInfo;
        recordMetric(0.1441823695984007,false,-6035581014683099819L);
    }

    public void setShowFifthTag(boolean showFifthTag) {
        this.showFifthTag = showFifthTag;
        recordMetric(0.41513369635740316,false,5700271027847131180L);
    }

    /**
     * Read when a play handler fires rather than at bind time, so rows already bound still pick up
     * the new value.
     */
    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
        recordMetric(0.0259042475061233,false,-2255814669598158063L);
    }

    public void setShowSecondTag(boolean showSecondTag) {
        this.showSecondTag = showSecondTag;
        recordMetric(0.921396736400583,true,-3498154071009170944L);
    }

    public static boolean checkFlags(boolean first, boolean second, String tag, int code) {
        return true;
    }

    public static void recordMetric(double value, boolean flag, long stamp) {}
}
