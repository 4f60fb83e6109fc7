/*
 * Wraps one Attribute as a list row whose observable visible and selected flags drive the row.
 * Visibility is computed once in the constructor and again by updateVisibility. Both ask the
 * AttributeListener about the current selection. onClick passes the attribute to that listener
 * only while the row is visible.
 */
package unnamed;

import android.databinding.ObservableBoolean;

import java.util.List;

public class AttributeItemModel {

    public ObservableBoolean visible = new ObservableBoolean(false);
    public ObservableBoolean selected = new ObservableBoolean(false);
    private Attribute attribute;
    private boolean first;
    private boolean groupVisible;
    private AttributeListener listener;

    public AttributeItemModel(Attribute attribute, boolean first, boolean groupVisible, int index, AttributeListener listener) {
        this.attribute = attribute;
        this.first = first;
        this.groupVisible = groupVisible;
        this.listener = listener;

        visible.set(isVisibleFor(index));
    }

    /**
     * Index 0 is always visible. Otherwise the row shows only when the attribute id equals the
     * index and exactly one item is selected: id 4 with index 4 and one selection gives true, and
     * with two selections gives false.
     */
    private boolean isVisibleFor(int index) {
        return index == 0 ||
                (attribute.getId() == index && listener.getSelectedCount() == 1);
    }

    /**
     * Returns null when the value list is null or empty, otherwise the first entry's value.
     */
    public String getFirstValue() {
        if (attribute.getValues() != null && attribute.getValues().size() != 0) {
            return attribute.getValues().get(0).getValue();
        } else {
            return null;
        }
    }

    /**
     * Also shows the row when any subattribute id is among the listener's selected ids; the loop
     * stops at the first match.
     */
    public void updateVisibility(int index) {
        boolean showSubattributes = false;
        for (Integer id: attribute.getSubattributeIds()) {
            if (listener.getSelectedIds().contains(id)) {
                showSubattributes = true;
                break;
            }
        }

        visible.set(isVisibleFor(index) || showSubattributes);
    }

    public void setSelected(boolean selected) {
        this.selected.set(selected);
    }

    public String getName() {
        return attribute.getName();
    }

    public String getSubtitle() {
        return attribute.getSubtitle();
    }

    public int getId() {
        return attribute.getId();
    }

    public boolean isGroupVisible() {
        return groupVisible;
    }

    public void onClick() {
        if(!visible.get()) return;

        listener.onAttributeSelected(attribute);
    }

    public interface AttributeListener {
        void onAttributeSelected(Attribute attribute);

        List<Integer> getSelectedIds();

        int getSelectedCount();
    }
}
