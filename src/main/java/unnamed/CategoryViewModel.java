/*
 * Wraps one category for data-bound views. The display name starts as the category's own name, and
 * only the string constructor replaces it. active mirrors whether the category has products, and
 * hasChildren comes from the caller. notFirst and isLast stay false unless a caller sets them,
 * because they are public.
 */
package unnamed;

import android.databinding.ObservableBoolean;

import com.cynenix.mrshop.model.ParcelableCategory;

public class CategoryViewModel {
    private final ParcelableCategory category;
    private String displayName;

    public ObservableBoolean active = new ObservableBoolean(false);
    public ObservableBoolean hasChildren = new ObservableBoolean(false);
    public ObservableBoolean notFirst = new ObservableBoolean(false);
    public ObservableBoolean isLast = new ObservableBoolean(false);

    public CategoryViewModel(ParcelableCategory category) {
        this(category, false);
    }

    /**
     * Chains to the boolean constructor with hasChildren false and then replaces only the display
     * name, so getName and getId still return the wrapped category's own values.
     */
    public CategoryViewModel(ParcelableCategory category, String overrideDisplayName) {
        this(category, false);
        displayName = overrideDisplayName;
    }

    public CategoryViewModel(ParcelableCategory category, boolean hasChildren) {
        this.category = category;

        displayName = category.getName();
        this.hasChildren.set(hasChildren);
        active.set(category.getHasProducts());
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getName() {
        return category.getName();
    }

    public int getId() {
        return category.getId();
    }
}
