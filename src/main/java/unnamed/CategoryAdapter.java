/*
 * Shows a two-level category tree in an expandable list, where each ExpandableCategory is a group
 * row and its children are subcategory rows. Group rows animate an arrow on expand and collapse.
 * They report a click to the CategorySelectionListener only when they have no subcategories, so
 * groups with children just take the click in the base class. Child rows report every click to the
 * listener when one is set, and a child carrying its parent's own id is shown as the "all" entry
 * for that parent.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.mrshop.adapter.expandable.ExpandableCategory;
import com.cynenix.mrshop.model.ParcelableCategory;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * {@link ExpandableAdapterBase} implementing a category tree.
 *
 * Represents each parent category as a group and its subcategories as children.
 */
public class CategoryAdapter extends ExpandableAdapterBase<CategoryAdapter.GroupViewHolder, CategoryAdapter.ChildViewHolder> {
    private final Context context;
    private final CategorySelectionListener listener;

    public CategoryAdapter(Context context, List<ExpandableCategory> groups, CategorySelectionListener listener) {
        super(groups);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expandable_category, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int position, ExpandableGroup group) {
        // The group count drives the isLast flag below; with three groups, position 2 is last and
        // position 0 is the only one with notFirst false.
        int categoriesSize = getGroups().size();
        ExpandableCategory expandableCategory = (ExpandableCategory) group;

        ParcelableCategory parentCategory = expandableCategory.getCategory();
        List<ParcelableCategory> categories = expandableCategory.getChildren();

        // Show expandable arrow icon only when this category has subcategories.
        boolean hasChildren = !categories.isEmpty();
        // A parent whose only child has the parent's own id is treated as having no subcategories,
        // so it shows no arrow and its click selects it directly.
        if (categories.size() == 1 && categories.get(0).getId() == parentCategory.getId())
            hasChildren = false;


        if (parentCategory != null) {
            CategoryViewModel viewModel = new CategoryViewModel(parentCategory, hasChildren);
            viewModel.notFirst.set(position != 0);
            viewModel.isLast.set(position == categoriesSize - 1);
            holder.getBinding().setViewModel(viewModel);
            holder.getBinding().executePendingBindings();
        }
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expandable_subcategory, parent, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int position, ExpandableGroup group, int childIndex) {
        ExpandableCategory expandableCategory = (ExpandableCategory) group;
        ParcelableCategory parentCategory = expandableCategory.getCategory();
        ParcelableCategory category = (ParcelableCategory) expandableCategory.getChildren().get(childIndex);

        if (category != null && parentCategory != null) {
            CategoryViewModel viewModel;
            // A child with the parent's id stands for the parent itself and is labelled with the
            // "all" string instead of its own name.
            if (parentCategory.getId() == category.getId())
                viewModel = new CategoryViewModel(category, context.getString(R.string.all));
            else
                viewModel = new CategoryViewModel(category);

            // Only the first child in a group gets notFirst false.
            viewModel.notFirst.set(childIndex != 0);
            holder.getBinding().setViewModel(viewModel);
            holder.getBinding().executePendingBindings();
        }
    }

    class GroupViewHolder extends GroupViewHolderBase {
        private BaseIconBinding binding;

        public GroupViewHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);
        }

        public BaseIconBinding getBinding() {
            return binding;
        }

        @Override
        public void onGroupExpanded() {
            super.onGroupExpanded();

            // Turns the arrow 180 degrees to point the other way; rows without children skip the
            // animation, since they show no arrow.
            if (binding.getViewModel().hasChildren.get())
                binding.arrow.animate().rotation(180f).start();
        }

        @Override
        public void onGroupCollapsed() {
            super.onGroupCollapsed();

            if (binding.getViewModel().hasChildren.get())
                binding.arrow.animate().rotation(0f).start();
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);

            // super.onClick runs first; the listener is then called only for groups without
            // children, with the bound view model's id, name and active flag.
            if (listener != null && !binding.getViewModel().hasChildren.get())
                listener.onCategoryClicked(
                        binding.getViewModel().getId(),
                        binding.getViewModel().getName(),
                        binding.getViewModel().active.get());
        }
    }

    class ChildViewHolder extends ChildViewHolderBase {
        private BaseContainerBinding binding;

        public ChildViewHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);

            // The click listener sits on the container view, and it reads the view model bound at
            // click time, so it still reports the right category after the holder is recycled.
            binding.container.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            if (listener != null)
                listener.onCategoryClicked(
                        binding.getViewModel().getId(),
                        binding.getViewModel().getName(),
                        binding.getViewModel().active.get());
        }

        public BaseContainerBinding getBinding() {
            return binding;
        }
    }
}
