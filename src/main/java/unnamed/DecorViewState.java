/*
 * Holds a decor view, a content view and a float dp difference.
 */
package unnamed;

import android.view.View;

public class DecorViewState
{
	private View decorView;
	private View contentView;
	private float initialDpDiff;
}
