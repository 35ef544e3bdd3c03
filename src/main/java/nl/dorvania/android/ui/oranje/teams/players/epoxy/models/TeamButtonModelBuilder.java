/*
 * Chainable setters that key a team button model and give it a Kotlin back callback.
 */
package nl.dorvania.android.ui.oranje.teams.players.epoxy.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TeamButtonModelBuilder {
  TeamButtonModelBuilder id(CharSequence key);

  TeamButtonModelBuilder onBackCallback(Function0<Unit> onBack);
}
