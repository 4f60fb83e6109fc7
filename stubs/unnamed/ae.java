// Stand-in for the data binding runtime's ObservableField under its obfuscated name; a(T) is set(T).
package unnamed;

public class ae<T> extends ObservableField<T> {
    public void a(T value) {
        set(value);
    }
}
