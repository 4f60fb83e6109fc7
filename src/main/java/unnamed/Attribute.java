/*
 * Holds one attribute value as a Realm row. Setters fill the uid, id, group and product attribute
 * ids, and several getters expose the same fields under different names. The product attribute id
 * list starts as an empty Realm list. getIds, getProductAttributeIds, getSubattributeIds and
 * getIdProductAttributes all return that one list, so a change made through any of them shows in
 * all of them. getSubtitle finds the owning group by scanning every stored AttributeGroup.
 */
package unnamed;

import com.cynenix.mrshop.MrShopApplication;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One value of a product's attribute group (table "Attribute", keyed by uid). Values of a group
 * that share an id are merged into one entry holding the product attribute ids of all of them.
 */
public class Attribute extends RealmObject implements AttributeRealmProxyInterface {
    private String uid;
    private int id;
    private int idGroup;
    private String name;
    /**
     * Starting as an empty list lets the id-list getters return a list rather than null until
     * setIdProductAttributes replaces it.
     */
    private RealmList<Integer> idProductAttributes = new RealmList<Integer>();
    private int idProductAttributeDefault;
    private int idProductAttribute;
    /**
     * Gson reads this field from the JSON key "default", because default is a Java keyword and
     * cannot be used as a field name.
     */
    @SerializedName("default")
    private boolean defaultValue;
    private RealmList<ProductFeature> values;

    public Attribute() {
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdGroup(int idGroup) {
        this.idGroup = idGroup;
    }

    public void setIdProductAttributes(RealmList<Integer> idProductAttributes) {
        this.idProductAttributes = idProductAttributes;
    }

    public void setIdProductAttributeDefault(int idProductAttributeDefault) {
        this.idProductAttributeDefault = idProductAttributeDefault;
    }

    public int getGroupId() {
        return idGroup;
    }

    /**
     * Alias of setIdGroup, paired with getGroupId.
     */
    public void setGroupId(int idGroup) {
        setIdGroup(idGroup);
    }

    /**
     * Returns idProductAttribute, which no setter shown here fills.
     */
    public int getAttributeId() {
        return idProductAttribute;
    }

    public boolean isDefault() {
        return defaultValue;
    }

    public List<Integer> getIds() {
        return idProductAttributes;
    }

    public List<Integer> getProductAttributeIds() {
        return idProductAttributes;
    }

    public List<Integer> getSubattributeIds() {
        return idProductAttributes;
    }

    public List<ProductFeature> getValues() {
        return values;
    }

    /** The name of the group that lists this value (Realm's backlink "attributesGroups"). */
    public String getSubtitle() {
        // Loads every AttributeGroup row and returns the name of the first group whose attribute
        // list contains this object. The cost grows with the number of groups. Null comes back
        // when no group lists this object.
        for (AttributeGroup group : MrShopApplication.getRealm().where(AttributeGroup.class).findAll()) {
            if (group.getAttributes() != null && group.getAttributes().contains(this)) {
                return group.getName();
            }
        }
        return null;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getIdGroup() {
        return idGroup;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public RealmList<Integer> getIdProductAttributes() {
        return idProductAttributes;
    }

    @Override
    public int getIdProductAttributeDefault() {
        return idProductAttributeDefault;
    }
}
