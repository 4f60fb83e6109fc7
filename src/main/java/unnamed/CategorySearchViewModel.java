/*
 * Fetches one category's subcategories, saves the JSON through DatabaseHelper and then reads the
 * children back from storage, so the listener gets stored rows rather than the parsed response.
 * The loading flag is set before the request and cleared on either outcome; isEmpty is never
 * changed here.
 */
package unnamed;

import android.databinding.ObservableBoolean;

import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.List;

/**
 * Loads the subcategories of one category from the shop, stores them and hands the stored ones
 * to the listener.
 */
public class CategorySearchViewModel {

    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    public ObservableBoolean loading = new ObservableBoolean(false);

    private final BaseActivity activity;
    private final CategoryLoadListener listener;
    private final int categoryId;

    public CategorySearchViewModel(BaseActivity activity, CategoryLoadListener listener, int categoryId) {
        this.activity = activity;
        this.listener = listener;
        this.categoryId = categoryId;
    }

    public void loadCategories() {
        loading.set(true);
        ProductRepository.loadCategories(activity, categoryId, json -> {
            // A null response counts as a failed request, and the save step is skipped.
            if (json == null) {
                loading.set(false);
                listener.onLoadFailed();
                return;
            }
            DatabaseHelper.getInstance().saveCategories(activity, json, saved -> {
                loading.set(false);
                // Runs once saving finishes; the saved argument is not checked.
                listener.onCategoriesLoaded(DatabaseHelper.getInstance().getChildCategories(categoryId));
            });
        });
    }

    public interface CategoryLoadListener {
        void onCategoriesLoaded(List<Category> categories);

        void onLoadFailed();
    }
}
