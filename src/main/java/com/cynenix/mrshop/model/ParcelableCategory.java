/*
 * Wraps a category so it can travel inside a Parcel between Android components. One constructor
 * copies fields from a `Category` model and the other restores them from a Parcel. `writeToParcel`
 * must write fields in exactly the order the Parcel constructor reads them back.
 */
package com.cynenix.mrshop.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Category;

public class ParcelableCategory implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays when
     * unparcelling.
     */
    public static final Creator<ParcelableCategory> CREATOR = new Creator<ParcelableCategory>() {
        @Override
        public ParcelableCategory createFromParcel(Parcel in) {
            return new ParcelableCategory(in);
        }

        @Override
        public ParcelableCategory[] newArray(int size) {
            return new ParcelableCategory[size];
        }
    };

    private int id;
    private int idParent;
    private int position;
    private String name;
    private String image;
    private boolean hasProducts = true;

    /**
     * Reads in the same sequence `writeToParcel` writes (three ints, two strings, one int), so
     * reordering either side shifts every later field.
     */
    public ParcelableCategory(Parcel in) {
        id = in.readInt();
        idParent = in.readInt();
        position = in.readInt();
        name = in.readString();
        image = in.readString();
        hasProducts = in.readInt() == 1;
    }

    /**
     * A null or invalid category leaves the defaults: id, idParent and position 0, name and image
     * null, and hasProducts true.
     */
    public ParcelableCategory(Category category) {
        if (category != null && category.isValid()) {
            this.id = category.getIdValue();
            this.idParent = category.getIdParentValue();
            this.position = category.getPositionText();
            this.name = category.getNameValue();
            this.image = category.getImageValue();
            this.hasProducts = category.isHasProductsFlag();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(idParent);
        parcel.writeInt(position);
        parcel.writeString(name);
        parcel.writeString(image);
        // Parcel has no boolean write here, so the flag is stored as 1 or 0 and the constructor
        // restores it by comparing with 1.
        parcel.writeInt(hasProducts ? 1 : 0);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getHasProducts() {
        return hasProducts;
    }
}
