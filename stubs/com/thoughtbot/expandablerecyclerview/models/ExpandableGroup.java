// Stand-in for com.thoughtbot.expandablerecyclerview.models.ExpandableGroup (library not served).
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

/**
 * A group of the expandable list: a title and the child items shown when it is expanded.
 */
public class ExpandableGroup<T> {
    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
