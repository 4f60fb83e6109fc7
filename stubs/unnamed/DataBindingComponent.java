// Stand-in for the data binding runtime's DataBindingComponent.
package unnamed;

public interface DataBindingComponent {
}
