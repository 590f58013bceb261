package shared.adapter.base.list.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An item of a list whose rows come in several types (see {@link MultiItemEntity}).
 */
public interface ItemTypeEntity extends MultiItemEntity {
}
