// Stand-in for the data binding runtime's DataBindingComponent (obfuscated name).
package unnamed;

public interface aa {
}
