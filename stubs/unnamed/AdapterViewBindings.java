// Stand-in for the data binding runtime's AdapterViewBindingAdapter under the name the listeners use.
package unnamed;

public class AdapterViewBindings {
    public interface ItemSelectedHandler extends aj.a {
    }
}
