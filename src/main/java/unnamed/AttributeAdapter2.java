/*
 * Lists a product's attributes from a Realm collection and tracks the user's choice of at most one
 * attribute per group. Each tap reaches onAttributeSelected. It updates attributesSelected and the
 * lead group, rebuilds idsProductAttributeSelected as the intersection of the chosen attributes'
 * product-attribute ids, refreshes the cached row models and then calls the activity's
 * applySelection. Row models are cached by attribute name so that selection state survives row
 * recycling.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cynenix.mrshop.dettaglio.view.ProductAttributesActivity;

import io.realm.OrderedRealmCollection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttributeAdapter2 extends RealmCollectionAdapter<Attribute, AttributeAdapter2.AttributeViewHolder> implements AttributeItemModel.AttributeListener {

    private ProductAttributesActivity activity;

    /**
     * Filled lazily in onBindViewHolder. refreshSelection walks only these models, so an attribute
     * that has never been bound has no model to update.
     */
    private Map<String, AttributeItemModel> viewModelsMap = new HashMap<>();

    /**
     * Order matters here: the first entry seeds the id intersection and supplies the new lead
     * group when the lead group is deselected.
     */
    private List<Attribute> attributesSelected = new ArrayList<>();
    private List<Integer> idsProductAttributeSelected = new ArrayList<>();

    private int leadGroupId = 0;

    public AttributeAdapter2(ProductAttributesActivity activity, OrderedRealmCollection<Attribute> data, boolean autoUpdate) {
        super(data, autoUpdate);
        this.activity = activity;
    }

    /**
     * Every cached model recomputes its visibility from the lead group. Only models whose getId()
     * equals the touched attribute's group id get a selected flag, which is true when that
     * attribute is still selected and the model's name matches it.
     */
    private void refreshSelection(Attribute selectedAttribute) {
        for (AttributeItemModel model :
                viewModelsMap.values()) {
            model.updateVisibility(leadGroupId);
            if (model.getId() == selectedAttribute.getGroupId()) {
                model.setSelected(attributesSelected.contains(selectedAttribute) && model.getName().equals(selectedAttribute.getName()));
            }
        }
    }

    private void updateSelectedIds() {
        // Ricostruisco la lista di ids selezionati
        idsProductAttributeSelected.clear();
        // Example: selecting A with ids [1,2,3] and then B with [2,3,4] gives [1,2,3] and then
        // [2,3]; adding C with [5] gives [].
        for (Attribute selectedAttribute : attributesSelected) {
            // Only the first selected attribute seeds the running list; an intersection that
            // came out empty stays empty for later attributes.
            if (selectedAttribute == attributesSelected.get(0)) {
                idsProductAttributeSelected.addAll(selectedAttribute.getProductAttributeIds());
            } else {
                List<Integer> temp = new ArrayList<>();
                for (Integer selectedId : selectedAttribute.getProductAttributeIds())
                    if (idsProductAttributeSelected.contains(selectedId))
                        temp.add(selectedId);
                idsProductAttributeSelected = temp;
            }
        }
    }

    @Override
    public AttributeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attribute, parent, false);
        return new AttributeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AttributeViewHolder holder, int position) {
        if(getData() == null) return;
        Attribute attribute = getData().get(position);

        Attribute previousAttribute = position > 0 ? getItem(position - 1) : null;
        // Attributes of one group get a single title only if they sit next to each other in the
        // collection.
        boolean isTitleGroup = (position == 0) || (previousAttribute != null && previousAttribute.getGroupId() != attribute.getGroupId());

        if (!viewModelsMap.containsKey(attribute.getName())) {
            // crea viewmodel
            AttributeItemModel viewModel = new AttributeItemModel(attribute, (position == 0), isTitleGroup, leadGroupId, this);
            viewModelsMap.put(attribute.getName(), viewModel);
        }

        holder.getBinding().setViewModel(viewModelsMap.get(attribute.getName()));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public void onAttributeSelected(Attribute attribute) {
        // Choosing a new attribute replaces any attribute already selected in the same group.
        if (!attributesSelected.contains(attribute)) {
            Attribute attributeToRemove = null;
            for (Attribute selectedAttribute : attributesSelected)
                if (selectedAttribute.getGroupId() == attribute.getGroupId()) {
                    attributeToRemove = selectedAttribute;
                    break;
                }
            if (attributeToRemove != null)
                attributesSelected.remove(attributeToRemove);

            attributesSelected.add(attribute);

            if (leadGroupId == 0)
                leadGroupId = attribute.getGroupId();
        } else {
            attributesSelected.remove(attribute);

            // If the lead group itself was deselected, the group of the oldest remaining selection
            // becomes the lead.
            if (attributesSelected.size() == 0)
                leadGroupId = 0;
            else if (leadGroupId == attribute.getGroupId())
                leadGroupId = attributesSelected.get(0).getGroupId();
        }

        // The ids are rebuilt before the refresh and the activity callback, so both see the new
        // intersection through getSelectedIds.
        updateSelectedIds();

        refreshSelection(attribute);

        activity.applySelection();
    }

    @Override
    public List<Integer> getSelectedIds() {
        return idsProductAttributeSelected;
    }

    @Override
    public int getSelectedCount() {
        return attributesSelected.size();
    }

    /**
     * Calcola il riferimento tra combinazione selezionata e l'id della combinazione successiva
     * verso cui agire per selezionarla
     */
    public int computeNextSelectableId() {
        // Having no data or no selection is reported as 0.
        if (getData() == null || attributesSelected.size() == 0)
            return 0;

        List<Integer> currentGroupsSelected = new ArrayList<>();
        for (Attribute attribute : attributesSelected)
            currentGroupsSelected.add(attribute.getGroupId());

        // Start from the ids that match every current choice, then drop any id that is also listed
        // by an attribute of a group not yet chosen; the first id left is returned. Example: [7,8]
        // with an unchosen attribute listing [8] returns 7.
        List<Integer> remainingPossibleCombinations = new ArrayList<>(idsProductAttributeSelected);

        for (Attribute attribute : getData()) {
            if (currentGroupsSelected.contains(attribute.getGroupId()))
                continue;

            for (Integer groupId : attribute.getProductAttributeIds()) {
                // remove is given an Integer, so it removes by value, not by index.
                if (remainingPossibleCombinations.contains(groupId))
                    remainingPossibleCombinations.remove(groupId);
            }
        }

        return remainingPossibleCombinations.size() != 0 ? remainingPossibleCombinations.get(0) : 0;
    }

    class AttributeViewHolder extends RecyclerView.ViewHolder {
        private AttributeBinding binding;

        AttributeViewHolder(View itemView) {
            super(itemView);
            binding = BindingUtil.bind(itemView);
        }

        AttributeBinding getBinding() {
            return binding;
        }
    }
}
