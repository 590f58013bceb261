/*
 * Shows a list of title and description rows held in a static list, which callers set through
 * setItems before the activity opens. onCreate shows an alert, sets the layout and wires the close
 * button. Only when the list is non-empty does it hide the empty view and attach a RecyclerView.
 * ItemAdapter reads the same static list through getItems on every count and bind, so its rows
 * always come from the current reference. Tapping a row starts an activity for a URI ending in
 * this app's package name, and a toast appears if that start throws.
 */
package com.telderix.xingyaolaidian;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.AppFacade;
import app.ads.AppResources4;
import app.ads.StringDecrypt;

public class DescriptionListActivity extends BaseActivity {

    /**
     * Shared by every instance of the activity; null or empty leaves the list unattached.
     */
    private static List<DescriptionBean> items;

    /**
     * Keeps the caller's list reference as given; it must be set before onCreate runs for any rows
     * to appear.
     */
    public static void setItems(List<DescriptionBean> list) {
        items = list;
        dummyCode(false, 0.63219875F, 8134281451417212299L, 0.5530518820407321);
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Runs only for a non-empty list. It hides the empty view, adds a vertical divider and
     * attaches the adapter; the null marker passed to the adapter is ignored by its constructor.
     */
    private void showList() {
        RecyclerView view = findViewById(AppResources4.ViewIds.recyclerView);
        view.setVisibility(View.VISIBLE);
        findViewById(AppResources4.ViewIds.emptyView).setVisibility(View.GONE);

        view.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        dummyCode(false, 0.25172633F, 4139947760622517883L, 0.14923208279250622);
        view.setAdapter(new ItemAdapter(null));
    }

    /**
     * Returns a raw List, so the adapter casts each element back to DescriptionBean.
     */
    public static List getItems() {
        return items;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The alert is requested before setContentView, so it does not depend on this activity's
        // views.
        AppFacade.showAlert(this, false, StringDecrypt.decrypt(new byte[]{}, new byte[]{}), false);
        dummyCode(false, 0.25989336F, -9202285479245343009L, 0.39389484351443627);
        setContentView(AppResources4.Layout2.activityLayout);
        // The method reference routes taps to onCloseClick, which only finishes the activity.
        findViewById(AppResources4.ViewIds.closeButton).setOnClickListener(this::onCloseClick);
        dummyCode(false, 0.5528262F, 2337146031039246674L, 0.7497957526784629);

        // With a null or empty list, showList is skipped, so the RecyclerView keeps its layout
        // visibility and gets no adapter.
        if (items != null && !items.isEmpty()) {
            showList();
        }

        reserved();
    }

    public static void reserved() {
    }

    /**
     * Returns the same constant for any arguments and changes no state.
     */
    public static int dummyCode(boolean flag, float factor, long seed, double weight) {
        return -1010980423;
    }

    /**
     * Caches a row's two TextViews once per holder, so binding does not look them up again.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView desc;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            stubFloat(false);
            title = itemView.findViewById(AppResources4.ViewIds.titleText);
            desc = itemView.findViewById(AppResources4.ViewIds.descText);
        }

        public static float stubFloat(boolean flag) {
            return 0.52881706F;
        }
    }

    public static class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
        private ItemAdapter() {
        }

        /**
         * Ignores its marker argument and only delegates to the private no-argument constructor.
         */
        public ItemAdapter(DescriptionListActivity$1 marker) {
            this();
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows; for example, null gives 0 and a three-item list
            // gives 3.
            return DescriptionListActivity.getItems() == null ? 0 : DescriptionListActivity.getItems().size();
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            // Assumes every element is a DescriptionBean; an element of any other type throws
            // ClassCastException here.
            DescriptionBean item = (DescriptionBean) DescriptionListActivity.getItems().get(position);
            stubDouble();

            holder.title.setText(item.getTitle());
            holder.desc.setText(item.getDesc());
            // Opens a page for this app's package; shows a toast if no activity handles it
            holder.itemView.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent(StringDecrypt.decrypt(new byte[]{}, new byte[]{}));
                    stubDouble();
                    intent.setData(Uri.parse(StringDecrypt.decrypt(new byte[]{}, new byte[]{}) + view.getContext().getPackageName()));
                    // NEW_TASK lets the start succeed even when the view's context is not an
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    // The return skips the trailing stubDouble call; on success, control falls
                    // through to it.
                    Toast.makeText(view.getContext(), StringDecrypt.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                    return;
                }
                stubDouble();
            });

            stubFloatB();
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources4.Layout2.itemLayout, parent, false);
            stubFloatB();
            return new ItemHolder(itemView);
        }

        public static float stubFloatB() {
            return 0.8670219F;
        }

        public static double stubDouble() {
            return 0.03840610185318427;
        }
    }
}
