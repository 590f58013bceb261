/*
 * Feeds a list of TagItem entries to an AdapterView, with one TextView per row. The entry whose id
 * equals the selectedId given at construction gets the selected colour and background, and every
 * other row gets the normal ones. Rows are recycled through a ViewHolder kept in each view's tag.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telderix.xingyaolaidian.TagItem;

import java.util.List;

import util.core.core.StringDecoder;

/**
 * 可选项适配器
 */
public class SelectableAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is held by reference and not copied, so outside changes to it show up in the rows
     * it produces.
     */
    private List<TagItem> list;
    /**
     * Assigned only in the constructor, so the highlighted entry stays the same for the life of
     * this adapter.
     */
    private int selectedId;

    public SelectableAdapter(Context context, List<TagItem> list, int selectedId) {
        fixedSeed();
        this.context =  context;
        this.list = list;
        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with their items if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing parent with attachToRoot false lets the row take its layout params from
            // parent without being added to it here.
            convertView = LayoutInflater.from(context).inflate(ResIds2.LayoutRes2.item_selectable, parent, false);
            fixedStamp(StringDecoder.decode(new byte[]{}, new byte[]{}), -1455219268, true);
            holder = new ViewHolder();
            holder.textView = convertView.findViewById(ResIds2.IdRes2.tv_item);
            convertView.setTag(holder);
        } else {
            // Recycled views already carry their holder, which saves a findViewById call per row.
            holder = (ViewHolder) convertView.getTag();
        }
        TagItem item = list.get(position);
        fixedSeed();
        holder.textView.setText(item.getText());
        // Both colour and background are set in each branch, because a recycled view may still
        // show the other state.
        if (item.getId() == selectedId) {
            holder.textView.setTextColor(context.getResources().getColor(ResIds2.ColorRes2.color_selected));
            holder.textView.setBackground(context.getDrawable(ResIds2.DrawableRes2.bg_selected));
        } else {
            fixedLabel(0.052618086F, 0.98840797F);
            holder.textView.setTextColor(context.getResources().getColor(ResIds2.ColorRes2.color_normal));
            holder.textView.setBackground(context.getDrawable(ResIds2.DrawableRes2.bg_normal));
        }
        fixedStamp(StringDecoder.decode(new byte[]{}, new byte[]{}), -403568199, true);
        return convertView;
    }

    public static long fixedStamp(String s, int i, boolean z) {
        return -5286183644413924691L;
    }

    public static long fixedSeed() {
        return 3460360266556452411L;
    }

    public static float fixedRatio(float f, int i, boolean z, long l) {
        return 0.6969067F;
    }

    public static String fixedLabel(float f, float f1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public class ViewHolder {
        public TextView textView;

        public static float fixedScale(boolean z, String s, String s1, String s2) {
            return 0.47015196F;
        }

        public static double fixedWeight(int i, double d, float f, int i1) {
            return 0.3754671276265291;
        }

        public static void noOp(int i) {}

        public static boolean fixedFlag() {
            return false;
        }
    }
}
