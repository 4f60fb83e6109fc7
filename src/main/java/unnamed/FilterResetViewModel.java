/*
 * Backs the filter header: it shows the stored product count, finishes the activity on close and
 * hands the reset click to its listener.
 */
package unnamed;

import android.databinding.ObservableInt;

import com.cynenix.mrshop.base.view.BaseActivity;

public class FilterResetViewModel {
  public ObservableInt resultCount = new ObservableInt();

  private BaseActivity context;
  private ResetListener listener;

  public FilterResetViewModel(BaseActivity context, ResetListener listener) {
    this.context = context;
    this.listener = listener;

    // update result
    updateResultCount();
  }

  public String formatLabel(int count) {
    // With a count of 12 the label becomes the apply text followed by " (12)".
    return String.format(context.getString(R.string.filter_button_apply) + " (%d)", count);
  }

  public void updateResultCount() {
    resultCount.set(ProductsStorage.getCount(context));
  }

  public void onCloseClick() {
    context.finish();
  }

  public void onResetButtonClick() {
    listener.onResetClick();
  }

  public interface ResetListener {
    void onResetClick();
  }
}
