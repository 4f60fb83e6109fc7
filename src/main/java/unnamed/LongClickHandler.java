package unnamed;

import android.view.View;

/**
 * Binds a fixed callback id to a long click, like PositionClickListener does for clicks; the
 * listener's answer says whether the long click was consumed.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    /**
     * Exactly one of listener and itemListener is non-null, depending on which constructor ran.
     */
    final LongClickListener listener;
    final Listener itemListener;
    final int position;

    public LongClickHandler(LongClickListener listener, int position) {
        this.listener = listener;
        this.itemListener = null;
        this.position = position;
    }

    public LongClickHandler(Listener itemListener, int position) {
        this.listener = null;
        this.itemListener = itemListener;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The returned boolean goes back to Android and says whether the long click was consumed.
        return listener != null ? listener.onLongClick(position, view) : itemListener.onLongClickItem(position, view);
    }

    public interface LongClickListener {
        boolean onLongClick(int position, View view);
    }

    public interface Listener {
        boolean onLongClickItem(int position, View view);
    }
}
