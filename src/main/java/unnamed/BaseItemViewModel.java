/*
 * Shared base for banner-backed item view models. It keeps the activity for navigation and copies
 * the record's id and title at construction. Subclasses read the title through getTitle().
 */
package unnamed;

import com.cynenix.mrshop.base.view.BaseActivity;

public class BaseItemViewModel  {

    protected final BaseActivity activity;
    protected final Banner data;
    protected int id;
    protected String name;

    public BaseItemViewModel(BaseActivity activity, Banner data) {
        this.activity = activity;
        this.data = data;
        if (data != null) {
            this.id = data.getIdValue();
            this.name = data.getTitleValue();
        }
    }

    public String getTitle() {
        return name;
    }

    /**
     * Returns false both for a null name, as left by null data, and for an empty one.
     */
    public boolean hasTitle() {
        return name != null && !name.isEmpty();
    }
}
