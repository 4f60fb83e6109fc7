package com.cynenix.mrshop.adapter.expandable;

import com.cynenix.mrshop.model.ParcelableCategory;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * A category of the expandable tree with its subcategories as children.
 */
public class ExpandableCategory extends ExpandableGroup<ParcelableCategory> {
    private final ParcelableCategory category;

    public ExpandableCategory(ParcelableCategory category, List<ParcelableCategory> children) {
        super(category.getName(), children);
        this.category = category;
    }

    public ParcelableCategory getCategory() {
        return category;
    }

    public List<ParcelableCategory> getChildren() {
        return getItems();
    }
}
