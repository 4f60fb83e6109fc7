package unnamed;

/**
 * A category tile: its name and image; a tap reports the category.
 */
public class CategoryItemViewModel {

    private final CategoryClickListener listener;
    /**
     * The tile reports this same object when tapped.
     */
    private final Category category;

    public CategoryItemViewModel(CategoryClickListener listener, Category category) {
        this.listener = listener;
        this.category = category;
    }

    public String getTitle() {
        return category.getNameValue();
    }

    /**
     * The tile shows this as its image.
     */
    public String getSubtitle() {
        return category.getImageValue();
    }

    /**
     * The listener must not be null, because it is called without a check.
     */
    public void notifySelected() {
        listener.onCategoryClicked(category);
    }

    public interface CategoryClickListener {
        void onCategoryClicked(Category category);
    }
}
