/*
 * Three constants, each carrying the fixed number that getNumVal returns: 0, 1 and 2.
 */
package unnamed;

public enum Gender {
    NONE(0),
    MALE(1),
    FEMALE(2);

    private int numVal;

    Gender(int numVal) {
        this.numVal = numVal;
    }

    public int getNumVal() {
        return numVal;
    }}
