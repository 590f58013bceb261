/*
 * Declares one callback, onBind, which receives a RecyclerView holder together with its position
 * and a count; implementers supply the binding. The static helpers return constants whatever their
 * arguments.
 */
package app.ads;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderBinder {
    static boolean checkSkip(float skip, boolean check, int len) {
        return false;
    }

    static long seedValue(long size, double rate) {
        return 5005324829434750358L;
    }

    static double ratio() {
        return 0.8202694794329831;
    }

    static float offset(int i, float offset) {
        return 0.04117495f;
    }

    static float scaleFactor(boolean append, int size, int capacity) {
        return 0.54270357f;
    }

    void onBind(RecyclerView.ViewHolder holder, int position, int count);
}
