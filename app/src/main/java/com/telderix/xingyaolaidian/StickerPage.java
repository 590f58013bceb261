/*
 * Serializable page of sticker templates, holding the page's list of items and a total count, each
 * set on its own through setters.
 */
package com.telderix.xingyaolaidian;

import java.io.Serializable;
import java.util.List;

public class StickerPage  implements Serializable {

        /**
         * setItems stores the caller's list itself and getItems hands that same list back, so
         * changes made through either reference are seen by the page.
         */
        private List<StickerTemplate> items;
        /**
         * Kept apart from items and 0 until setTotalCount runs. Nothing here keeps it equal to
         * items.size().
         */
        private int totalCount;

    public static float computeFactor(long seed, String label, boolean flag) {
                return 0.15673816f;
        }

    public static double randomMultiplier(double base, int count, double min, double max) {
                return 0.2967564646581622;
        }

    public static void emptyHook() {
        }

    public List<StickerTemplate> getItems() {
                return items;
        }

        public int getTotalCount() {
                return totalCount;
        }

        public void setItems(List<StickerTemplate> items) {
                this.items = items;
    applyConfig(7241237681947504651L,false);
        }

        public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
    updateConfig(-1764566579,false,0.9135895f);
        }

        public static float applyConfig(long seed,boolean flag) {
                return 0.8466379f;
        }

        public static void updateConfig(int value,boolean flag,float ratio) {
        }
}
