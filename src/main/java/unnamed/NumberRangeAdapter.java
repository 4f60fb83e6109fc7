/*
 * Spinner adapter listing the whole numbers from minCount to maxCount without a backing list.
 * getCount derives the size, and each row's text is minCount plus its position. The closed view
 * and the dropdown rows share one builder: the closed view is drawn at half opacity, and dropdown
 * rows get a minimum width.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;


public class NumberRangeAdapter extends ArrayAdapter<String> {

    private int minCount;
    private int maxCount;
    LayoutInflater inflater;

    public NumberRangeAdapter(Context context, int textViewResourceId) {
        // With both bounds at 0 there is a single entry, 0, until setMinCount and setMaxCount are
        // called.
        this(context, textViewResourceId, 0, 0);
    }

    public NumberRangeAdapter(Context context, int textViewResourceId, int minCount, int maxCount) {
        super(context, textViewResourceId);
        this.maxCount = maxCount;
        this.minCount = minCount;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private View buildItemView(int position, View convertView, ViewGroup parent, boolean isDropMenu) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.support_simple_spinner_dropdown_item, parent, false);
        }

        TextView name = (TextView) view.findViewById(android.R.id.text1);
        // Example: minCount 3 and maxCount 7 give five rows, with position 0 showing 3 and
        // position 4 showing 7.
        name.setText(String.valueOf(position + minCount));
        if (isDropMenu) {
            name.setMinWidth(getContext().getResources().getDimensionPixelSize(R.dimen.spinner_item_min_width));
        } else {
            name.setAlpha(0.5f);
        }

        return view;
    }

    /**
     * Changing a bound does not by itself notify the spinner.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    @Override
    public int getCount() {
        return (maxCount - minCount) + 1;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return buildItemView(position, convertView, parent, true);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return buildItemView(position, convertView, parent, false);
    }
}
