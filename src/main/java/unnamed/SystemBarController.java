package unnamed;

import android.view.ViewGroup;

/**
 * An interface defining how a system bar handler works.
 */
public interface SystemBarController
{
	/**
	 * Tints the status bar.
	 */
	void setTintStatusBar(boolean statusDarker);


	/**
	 * Tints the navigation bar, taking the same kind of flag as setTintStatusBar.
	 */
	void setTintNavigationBar(boolean statusDarker);

	void setInsetForeground(int color);

	/**
	 * Sets whether the system UI is visible
	 */
	void setSystemUIVisible(boolean visible);

	/**
	 * Returns the view group of this controller.
	 */
	ViewGroup getView();
}
