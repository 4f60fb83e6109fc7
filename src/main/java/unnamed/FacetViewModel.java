/*
 * Presents one FilterGroup as a row with its label, a summary of its selected items and a click
 * that opens the filters for the group's id.
 */
package unnamed;

import com.cynenix.mrshop.base.view.BaseActivity;

public class FacetViewModel {
  private int facetId;
  private FilterGroup facet;
  private BaseActivity context;

  public FacetViewModel(BaseActivity context, FilterGroup facet) {
    this.context = context;
    this.facet = facet;
  }

  public String getTitle() {
    return facet.getLabelText();
  }

  public String getSelectedSummary() {
    if (facet.getFilterItems() == null || facet.getFilterItems().size() == 0) {
      return null;
    }

    // check if there are facets selected
    StringBuilder summary = new StringBuilder();
    int count = 0;
    for (FilterItem item : facet.getFilterItems()) {
      if (item.isSelectedFlag()) {
        count++;
        summary.append(item.getLabelValue()).append(", ");
      }
    }
    // When several items exist and all are selected, the localized all label is shown; a single
    // selected item out of one is still named.
    if (count != 1 && count == facet.getFilterItems().size()) {
      return context.getString(R.string.filter_label_all);
    }

    // return summary without the trailing separator
    String text = null;
    if (summary.length() != 0) {
      // Drops the trailing ", ", so Red and Blue give "Red, Blue"; with nothing selected the
      // builder stays empty and null is returned.
      text = summary.substring(0, summary.length() - 2);
    }
    return text;
  }

  public void onFacetClick() {
    context.getRouter().openFilters(facet.getIdValue());
  }
}
