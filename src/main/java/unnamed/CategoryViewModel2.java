/*
 * Built for each row by the list adapter. The constructor reads the category and its children from
 * DatabaseHelper, marks the row empty when there are no children, and passes a ShopAdapter over
 * the children to the holder at once. Taps on the row or on a child go back to the
 * CategoryListener.
 */
package unnamed;

import android.databinding.ObservableBoolean;

import com.cynenix.mrshop.base.view.BaseActivity;

/**
 * One row of the flat category list: the stored category's name, a strip of its subcategories
 * and a link to its products.
 */
public class CategoryViewModel2 implements ShopAdapter.ItemClickListener {

    public ObservableBoolean empty = new ObservableBoolean(false);

    private final CategoryListener listener;
    private final Category category;

    public CategoryViewModel2(BaseActivity activity, CategoryListener listener, AdapterListener holder, int idCategory, boolean isLast) {
        this.listener = listener;
        // May be null when no category has this id; the title getter, isCategoryEnabled and
        // openCategory all check for that.
        this.category = DatabaseHelper.getInstance().getCategory(idCategory);
        RealmResults<Category> children = DatabaseHelper.getInstance().getChildCategories(idCategory);
        empty.set(children.isEmpty());
        // Runs during construction, so the holder must be able to take the adapter before this
        // view model is set on the binding.
        holder.onAdapterReady(new ShopAdapter(activity, this, children));
    }

    public String getTitle() {
        return category != null ? category.getNameValue() : null;
    }

    public boolean hasTitle() {
        // A null name and an empty name both count as no title.
        return getTitle() != null && !getTitle().isEmpty();
    }

    /**
     * The products link shows only for a category that has products.
     */
    public boolean isCategoryEnabled() {
        return category != null && category.isHasProductsFlag();
    }

    public void openCategory() {
        if (category != null) {
            listener.onCategorySelected(category);
        } else {
            listener.onCategoryMissing();
        }
    }

    @Override
    public void onItemClicked(Category child) {
        // A child tap is reported exactly like a row tap, with the child category.
        listener.onCategorySelected(child);
    }

    public interface CategoryListener {
        void onCategorySelected(Category category);

        void onCategoryMissing();
    }

    public interface AdapterListener {
        void onAdapterReady(RealmListAdapter adapter);
    }
}
