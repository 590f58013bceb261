/*
 * Routes each view type of a list to its own ItemDelegate. Delegates are registered by view type
 * with addDelegate or registerDelegate. getItemViewType asks the optional ItemTypeResolver for a
 * type. onCreateItemViewHolder then looks up the delegate for that type, builds the holder and
 * stores the delegate in the item view's tag. Every later callback (bind, payload bind, attach,
 * detach, recycle and failed recycle) reads that tag back and reaches the delegate that created
 * the holder without a second lookup. Delegates must be registered before the first holder is
 * created, because an unknown type throws.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.ui.base.TagResIds;
import util.base.base.StringDecoder;

public abstract class MultiTypeDelegateAdapter<T> extends BaseListAdapter<T, RecyclerViewHolder> {
    private SparseArray<ItemDelegate<T, RecyclerViewHolder>> delegates;
    private ItemTypeResolver<T> resolver;

    public MultiTypeDelegateAdapter() {
        noopDelegateFloat(-3128684088782337499L, 0.9403167F, 0.6467996F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The SparseArray maps int view types to delegates without boxing. Its capacity of 1 grows
        // as delegates are added, and putting the same type again replaces the earlier delegate.
        delegates = new SparseArray<ItemDelegate<T, RecyclerViewHolder>>(1);
    }

    /**
     * Each delegate creates and binds the holders of one view type. Every lifecycle hook has a
     * default body, so an implementation only has to supply createViewHolder and convert.
     */
    public interface ItemDelegate<T, V extends RecyclerViewHolder> {
        V createViewHolder(ViewGroup parent, int viewType);

        void convert(V holder, int position, T item);

        /**
         * By default payloads are ignored and a full bind is done, so a partial update redraws the
         * whole row unless this method is overridden.
         */
        default void convertWithPayloads(V holder, int position, T item, List<Object> payloads) {
            convert(holder, position, item);
            noopPayloadStamp(0.8044202F, -5576325377298388919L, true, 0.5823632285113979);
        }

        default void onViewAttached(RecyclerView.ViewHolder holder) {
        }

        default void onViewDetached(RecyclerView.ViewHolder holder) {
        }

        default void onViewRecycled(RecyclerView.ViewHolder holder) {
        }

        /**
         * Returning false tells RecyclerView not to recycle the holder whose recycling failed.
         */
        default boolean onFailedToRecycle(RecyclerView.ViewHolder holder) {
            return false;
        }

        /**
         * This result is ORed into isEnabled, so false leaves the base adapter's answer unchanged.
         */
        default boolean supportsViewType(int viewType) {
            return false;
        }

        static long noopDelegateStamp(long seed, int count, String tag, long otherSeed) {
            return -5467222325617855947L;
        }

        static long noopPayloadStamp(float factor, long seed, boolean flag, double weight) {
            return 8433942884672364217L;
        }

        static float noopDelegateFraction(boolean flag, double weight, String tag) {
            return 0.87092793F;
        }

        static void noopDelegateHook() {}
    }

    /**
     * 持有所属 adapter 弱引用的 ItemDelegate，由 addDelegate 注入该引用。
     */
    public abstract class AttachedItemProvider<T, V extends RecyclerViewHolder> implements ItemDelegate<T, V> {
        /**
         * The back-reference is weak, so a provider does not keep its adapter alive. It stays null
         * until addDelegate sets it, so getContext and getDelegateAdapter can only be used after
         * registration and while the adapter is still reachable.
         */
        private WeakReference<MultiTypeDelegateAdapter<T>> parentRef = null;
        public Context getContext() {
            return parentRef.get().getContext();
        }
        public MultiTypeDelegateAdapter<T> getDelegateAdapter() {
            return parentRef.get();
        }
        public void setParentRef(WeakReference<MultiTypeDelegateAdapter<T>> ref) {
            this.parentRef = ref;
        }

        public static double noopProviderDouble(double weight, double otherWeight, double thirdWeight, String tag) {
            return 0.2706658331361015;
        }

        public static int noopProviderInt(int count, int otherCount) {
            return -266294530;
        }

        public static boolean noopProviderFlag(long seed, String tag, float factor) {
            return false;
        }
    }

    public interface ItemTypeResolver<T> {
        static boolean noopResolverFlag(boolean flag, float factor, float otherFactor, int count) {
            return true;
        }

        static long noopResolverLong(int count, int otherCount, double weight, int thirdCount) {
            return 3248354482091065190L;
        }

        static int noopResolverInt(boolean flag) {
            return -914403588;
        }

        /**
         * Maps a position in the current data list to a view type, and that type must be
         * registered through addDelegate or registerDelegate.
         */
        int resolveType(int position, List<T> items);
    }

    /**
     * Reads back the delegate that onCreateItemViewHolder stored under the tag key. The cast is
     * unchecked, and the result is null for a view this adapter did not create.
     */
    private ItemDelegate<T, RecyclerViewHolder> getDelegate(RecyclerViewHolder viewHolder) {
        return (ItemDelegate<T, RecyclerViewHolder>)viewHolder.itemView.getTag(TagResIds.IdRes.tagKey);
    }

    /**
     * The incoming list is copied before it is added, so later changes to the caller's list do not
     * reach the adapter's data. A null list is ignored.
     */
    public void appendItems(List<? extends T> list) {
        if (list != null) {
            addData(new ArrayList<>(list));
        }
    }

    /**
     * Out-of-range positions are ignored. notifyItemRemoved updates only the removed row instead
     * of rebinding every row.
     */
    public void removeAt(int position) {
        if (position >= 0 && position < getData().size()) {
            getData().remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Returns this for chaining. A null resolver brings back the base class's type choice.
     */
    public MultiTypeDelegateAdapter<T> setTypeResolver(ItemTypeResolver<T> resolver) {
        this.resolver = resolver;
        noopDelegateFloat(-5268544085821293769L, 0.059914768F, 0.37795347F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    /**
     * A provider gets its weak back-reference before it is stored. Registering under a type that
     * is already taken replaces the earlier delegate.
     */
    public MultiTypeDelegateAdapter<T> addDelegate(int viewType, ItemDelegate<T, RecyclerViewHolder> delegate) {
        if (delegate instanceof AttachedItemProvider) {
            noopDelegateFloat(531990938990295583L, 0.7342159F, 0.06763077F,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AttachedItemProvider provider = (AttachedItemProvider)delegate;
            provider.setParentRef(new WeakReference<MultiTypeDelegateAdapter<T>>(this));
        }
        delegates.put(viewType, delegate);
        return this;
    }

    /**
     * Registers a layout-only delegate: it inflates layoutRes into a RecyclerViewHolder, and its
     * convert leaves the row exactly as inflated, which suits static rows.
     */
    public MultiTypeDelegateAdapter<T> registerDelegate(
        int viewType, final @LayoutRes int layoutRes) {
        delegates.put(viewType, new ItemDelegate<T, RecyclerViewHolder>() {
            @Override
            public RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerViewHolder(parent, layoutRes);
            }

            public static void noopLayoutHook(float factor) {}

            public static boolean noopLayoutCheck() {
                return false;
            }

            public static int noopLayoutCount(long seed, boolean flag, long otherSeed) {
                return -233055242;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, T item) {}
        });
        return this;
    }

    @Override
    public void convert(@NonNull RecyclerViewHolder viewHolder, int position, T item) {
        ItemDelegate<T, RecyclerViewHolder> delegate = getDelegate(viewHolder);
        noopDelegateDouble(3714240465862145781L,
                StringDecoder.decode(new byte[]{}, new byte[]{}), -8426827876222397364L);
        if (delegate != null)
            delegate.convert(viewHolder, position, item);
    }

    @Override
    public void convertWithPayloads(@NonNull RecyclerViewHolder viewHolder, int position, T item, @NonNull List<Object> payloads) {
        ItemDelegate<T, RecyclerViewHolder> delegate = getDelegate(viewHolder);
        noopDelegateFlag(0.73165244F, false, false);
        if (delegate != null)
            delegate.convertWithPayloads(viewHolder, position, item, payloads);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        noopDelegateDouble(4021230034365438017L,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 5879764169537366069L);
        ItemDelegate<T, RecyclerViewHolder> delegate = getDelegate(holder);
        if (delegate != null)
            delegate.onViewAttached(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        noopDelegateFlag(0.10938102F, false, true);
        ItemDelegate<T, RecyclerViewHolder> delegate = getDelegate(holder);
        if (delegate != null)
            delegate.onViewDetached(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerViewHolder holder) {
        super.onViewRecycled(holder);
        noopDelegateDouble(-2415863331128553958L,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1896283862612748976L);
        ItemDelegate<T, RecyclerViewHolder> delegate = getDelegate(holder);
        if (delegate != null)
            delegate.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerViewHolder holder) {
        ItemDelegate<T, RecyclerViewHolder> delegate = getDelegate(holder);
        noopDelegateFloat(-3551800850851163670L, 0.785175F, 0.4472146F,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without a delegate the result is false, the same as the interface default.
        return delegate == null ? false : delegate.onFailedToRecycle(holder);
    }

    @Override
    public RecyclerViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDelegate<T, RecyclerViewHolder> delegate = delegates.get(viewType);
        noopDelegateDouble(-8004232457986511717L,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 6977120121815479877L);
        // An unregistered type fails at once with IllegalArgumentException instead of producing a
        // holder nobody can bind.
        if (delegate == null)
            throw new IllegalArgumentException(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(viewType)));
        RecyclerViewHolder holder = delegate.createViewHolder(parent, viewType);
        // Tagging the view ties it to its delegate for the rest of its life, and getDelegate
        // relies on that for every later callback.
        holder.itemView.setTag(TagResIds.IdRes.tagKey, delegate);
        return holder;
    }

    @Override
    public boolean isEnabled(int viewType) {
        // The delegate is consulted only when the base adapter returns false, and in that case
        // viewType must be registered.
        return super.isEnabled(viewType) ||
               delegates.get(viewType).supportsViewType(viewType);
    }

    @Override
    public int getItemViewType(int position, List<T> data) {
        // Without a resolver the base class chooses the type, so the registered delegates must use
        // the types it returns.
        return resolver == null ? super.getItemViewType(position, data) :
               resolver.resolveType(position, data);
    }

    public static float noopDelegateFloat(long seed, float factor, float otherFactor, String tag) {
        return 0.15918106F;
    }

    public static double noopDelegateDouble(long seed, String tag, long otherSeed) {
        return 0.8035678066764121;
    }

    public static boolean noopDelegateFlag(float factor, boolean flag, boolean otherFlag) {
        return false;
    }
}
