/*
 * Adapts a View click into a callback that also receives a position fixed when the listener was
 * created, so one callback can serve many rows.
 */
package unnamed;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
  final ItemClickCallback callback;
  final int position;

  public PositionClickListener(ItemClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    callback.onItemClick(position, view);
  }

  public interface ItemClickCallback {
    void onItemClick(int position, View view);
  }

  /** The name some bindings implement the callback under. */
  public interface Listener extends ItemClickCallback {
  }
}
