package nl.dorvania.android.ui.oranje.teams;

/**
 * provide always returns true, so OranjeTeamsViewModel is always listed as available.
 */
public final class OranjeTeamsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
