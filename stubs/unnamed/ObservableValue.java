// Stand-in for the data binding runtime's ObservableField under the second name the code uses.
package unnamed;

public class ObservableValue<T> extends ObservableField<T> {
    public ObservableValue() {
    }

    public ObservableValue(T value) {
        super(value);
    }
}
