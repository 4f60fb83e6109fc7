// Stand-in for the data binding runtime's DataBindingComponent under the mapper's name; it is both of the
// other names, since the mapper hands it to constructors typed with either.
package unnamed;

public interface BindingComponent extends aa, DataBindingComponent {
}
