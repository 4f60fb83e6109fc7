/*
 * Forwards an AdapterView selection to a callback, adding the position captured at construction
 * ahead of the usual arguments; i is the selected index within the adapter view, and position is
 * the caller's own.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class PositionItemSelectedListener implements AdapterViewBindings.ItemSelectedHandler {
  final ItemSelectedCallback callback;
  final int position;

  public PositionItemSelectedListener(ItemSelectedCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onItemSelected(AdapterView adapterView, View view, int i, long l) {
    callback.onItemSelected(position, adapterView, view, i, l);
  }

  public interface ItemSelectedCallback {
    void onItemSelected(int position, AdapterView adapterView, View view, int i, long l);
  }
}
