package shared.app.core;

import app.ads.ItemTypeProvider;

/**
 * An item of a list whose rows come in several types (see {@link ItemTypeProvider}).
 */
public interface ListItem extends ItemTypeProvider {
}
