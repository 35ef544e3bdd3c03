package nl.dorvania.android.ui.oranje.teams;

public final class OranjeTeamsViewModel_HiltModules {
  private OranjeTeamsViewModel_HiltModules() {
  }

  /**
   * provide always returns true, so OranjeTeamsViewModel is always listed as available.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
