/*
 * Wraps one Address for a list row and formats its fields for binding. It forwards user actions to
 * an AddressItemListener, passing along the shipping flag it was built with. Both flags are fixed
 * at construction.
 */
package unnamed;

import com.cynenix.mrshop.base.view.BaseActivity;

public class AddressItemViewModel {

    private BaseActivity context;
    private Address address;
    private boolean shipping;
    private boolean selectAddress;

    private AddressItemListener listener;

    public AddressItemViewModel(BaseActivity context, Address address, boolean shipping,
                                boolean selectAddress, AddressItemListener listener) {
        this.context = context;
        this.address = address;
        this.shipping = shipping;
        this.selectAddress = selectAddress;
        this.listener = listener;
    }

    public boolean isSelectAddress() {
        return selectAddress;
    }

    public String getTitle() {
        // The shipping flag picks the heading: true gives the shipping title and false gives the
        // billing title.
        return context.getString(shipping ? R.string.address_shipping : R.string.address_billing);
    }

    public String getFullName() {
        return address.getFirstName() + " " + address.getLastName();
    }

    public String getStreet() {
        return address.getStreet();
    }

    public String getCity() {
        return address.getCity();
    }

    /**
     * Joins postcode and state with one space, despite the method name; for postcode "1000" and
     * state "X" this gives "1000 X".
     */
    public String getCityState() {
        return address.getPostcode() + " " + address.getState();
    }

    public void select() {
        listener.onAddressSelected(address, shipping);
    }

    /**
     * Deletes only when the row is not in selection mode. In selection mode nothing happens, but
     * true is returned on every path.
     */
    public boolean onItemClick() {
        if (!selectAddress) {
            listener.onAddressDelete(address);
        }

        return true;
    }

    public interface AddressItemListener {
        void onAddressSelected(Address address, boolean shipping);
        void onAddressDelete(Address address);
    }
}
