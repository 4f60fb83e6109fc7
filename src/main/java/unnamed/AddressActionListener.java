/*
 * Callback contract for reacting when an address is selected or deleted.
 */
package unnamed;

public interface AddressActionListener {
    void onAddressSelected(Address address);
    void onAddressDeleted(Address address);
}
