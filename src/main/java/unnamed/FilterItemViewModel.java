/*
 * Binds one FilterItem to a checkable row whose checked state starts from the item's selected
 * flag; a click tells the listener first, then posts the item's encoded facets on the
 * PRODUCTS_UPDATE event.
 */
package unnamed;

import android.databinding.ObservableBoolean;

import com.cynenix.mrshop.base.view.BaseActivity;

public class FilterItemViewModel {
  public ObservableBoolean isChecked = new ObservableBoolean(false);

  private BaseActivity context;
  private FilterItem filter;
  private FilterItemListener listener;

  public FilterItemViewModel(BaseActivity context, FilterItem filter, FilterItemListener listener) {
    this.context = context;
    this.filter = filter;
    this.listener = listener;

    // add data
    this.isChecked.set(filter.isSelectedFlag());
  }

  public String getLabel() {
    return filter.getLabelValue();
  }

  public void onItemClick() {
    listener.onFilterChanged();
    Analytics.getInstance().post("PRODUCTS_UPDATE", filter.getEncodedFacetsText());
  }

  public interface FilterItemListener {
    void onFilterChanged();
  }
}
