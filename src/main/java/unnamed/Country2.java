/*
 * A stored country record with its own id, a separate idCountry and a name. readId and readName
 * only forward to the interface getters, and no setters are declared.
 */
package unnamed;

public class Country2 extends RealmObject implements StateAccessor {
    private int id;
    private int idCountry;
    private String name;

    public Country2() {
    }

    public int readId() {
        return getId();
    }

    public String readName() {
        return getName();
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getIdCountry() {
        return idCountry;
    }

    @Override
    public String getName() {
        return name;
    }
}
