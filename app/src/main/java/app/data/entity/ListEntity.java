package app.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A file of a list whose rows come in several types (see {@link MultiItemEntity}).
 */
public interface ListEntity extends MultiItemEntity {
}
