/*
 * Keeps a single lazily created registry that passes objects to the Analytics bus. It also tracks
 * the last registered ProductListFragment and unregisters the previous one before taking a new
 * one.
 */
package unnamed;

public class BusRegistry {
  private static BusRegistry instance;

  private ProductListFragment fragment;

  public static BusRegistry getInstance() {
    if (instance == null) {
      instance = new BusRegistry();
    }
    return instance;
  }

  public void register(Object object) {
    if (object instanceof ProductListFragment) {
      // unregister previous
      if (fragment != null) {
        unregister(fragment);
      }

      // add current fragment
      fragment = (ProductListFragment) object;
    }

    // register in bus
    Analytics.getInstance().register(object);
  }

  /**
   * Exceptions thrown by the bus are printed and swallowed, so callers never see them.
   */
  public void unregister(Object object) {
    // unregister from bus
    try {
      Analytics.getInstance().unregister(object);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
