// Stand-in for the data binding runtime's DataBindingComponent under the mapper's name; it is a
// DataBindingComponent, since the mapper hands it to constructors typed with that name.
package unnamed;

public interface BindingComponent extends DataBindingComponent {
}
