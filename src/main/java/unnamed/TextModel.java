/*
 * Holds text either as a string or as a resource id and puts it into a TextView, optionally hiding
 * the view when there is no text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public class TextModel
{
	private CharSequence mText;
	/**
	 * -1 marks that no resource id was given.
	 */
	private int mTextRes = -1;

	public TextModel(int textRes)
	{
		mTextRes = textRes;
	}

	public TextModel(CharSequence text)
	{
		mText = text;
	}

	public static void applyTextToView(TextModel model, TextView view)
	{
		if (model != null && view != null)
		{
			model.applyTo(view);
		}
	}

	public static boolean applyTextOrHide(TextModel model , TextView view)
	{
		if (model != null && view != null)
		{
			return model.applyOrHide(view);
		}
		else
		{
			if (view != null)
			{
				view.setVisibility(View.GONE);
			}

			return false;
		}
	}

	public void applyTo(TextView view)
	{
		// A string wins over a resource id. With neither, the view is emptied, but its visibility
		// is left as it was.
		if (mText != null)
		{
			view.setText(mText);
		}
		else
		{
			if (mTextRes != -1)
			{
				view.setText(mTextRes);
			}
			else
			{
				view.setText("");
			}
		}
	}

	public boolean applyOrHide(TextView view)
	{
		if (mText != null)
		{
			view.setText(mText);
		}
		else
		{
			if (mTextRes != -1)
			{
				view.setText(mTextRes);
			}
			else
			{
				// With neither value, the view is hidden and false is returned; otherwise it is
				// made visible and true is returned.
				view.setVisibility(View.GONE);
				return false;
			}
		}
		view.setVisibility(View.VISIBLE);

		return true;
	}

	@Override
	public String toString()
	{
		if (mText != null)
		{
			return mText.toString();
		}
		else if (mTextRes != -1)
		{
			return "StringRes:" + mTextRes;
		}
		return "";
	}
}
