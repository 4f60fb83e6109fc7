/*
 * Bindable state for a bar with sort, filter and clear icons, plus the number of filter items
 * currently selected; clicks go straight to an ActionListener. The constructor counts the selected
 * items at once, so the activity's realm must already be usable when this is built.
 * updateSelectedCount must be called again after the selection changes.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

public class FilterBarViewModel {

    private BaseActivity context;
    public ObservableBoolean sortEnabled = new ObservableBoolean(false);
    public ObservableBoolean filtersEnabled = new ObservableBoolean(false);
    public ObservableBoolean clearEnabled = new ObservableBoolean(false);

    private ActionListener listener;
    public ObservableInt selectedCount = new ObservableInt();

    public FilterBarViewModel(BaseActivity context, ActionListener listener) {
        this.context = context;
        this.listener = listener;
        updateSelectedCount();
    }

    /**
     * Enable or disable the filter icon
     */
    public void setFiltersEnabled(boolean enable) {
        filtersEnabled.set(enable);
    }

    public String getTitleWithCount(int count) {
        // Example: with 0 the plain filters title is returned; with 3 it becomes that title
        // followed by " (3)".
        return count == 0 ? context.getString(R.string.page_title_filters) : String.format(context.getString(R.string.page_title_filters) + " (%d)", count);
    }

    /**
     * Enable or disable the clear icon
     */
    public void setClearEnabled(boolean enable) {
        clearEnabled.set(enable);
    }

    /**
     * Enable or disable the sort icon
     */
    public void setSortEnabled(boolean enable) {
        sortEnabled.set(enable);
    }

    public void updateSelectedCount() {
        // Counts FilterItem rows whose selected field is true.
        int count = context.realm.where(FilterItem.class).equalTo("selected", true).findAll().size();
        selectedCount.set(count);
    }

    public void sortClicked() {
        listener.onSortSelected();
    }

    public void filtersClicked() {
        listener.onFiltersSelected();
    }

    public interface ActionListener {

        void onSortSelected();

        void onFiltersSelected();

    }

}
