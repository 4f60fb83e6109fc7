/*
 * Callback for a category tap, telling whether to open details.
 */
package unnamed;

public interface CategorySelectionListener {
    void onCategoryClicked(int id, String name, boolean openDetails);
}
