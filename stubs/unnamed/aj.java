// Stand-in for the data binding runtime's AdapterViewBindingAdapter (obfuscated name): a(...) is
// setOnItemSelectedListener, b(...) setSelectedItemPosition; interfaces a/c are OnItemSelected/OnNothingSelected.
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class aj {

    public static void a(AdapterView view, final a selected, final c nothingSelected, final ac attrChanged) {
        if (selected == null && nothingSelected == null && attrChanged == null) {
            view.setOnItemSelectedListener(null);
            return;
        }
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                if (selected != null) {
                    selected.onItemSelected(parent, v, position, id);
                }
                if (attrChanged != null) {
                    attrChanged.onChange();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (nothingSelected != null) {
                    nothingSelected.onNothingSelected(parent);
                }
                if (attrChanged != null) {
                    attrChanged.onChange();
                }
            }
        });
    }

    public static void b(AdapterView view, int position) {
        if (view.getSelectedItemPosition() != position) {
            view.setSelection(position);
        }
    }

    public interface a {
        void onItemSelected(AdapterView parent, View view, int position, long id);
    }

    public interface c {
        void onNothingSelected(AdapterView parent);
    }
}
