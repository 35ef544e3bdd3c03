/*
 * Exposes a preferences flow as a stream of theme names, delegating each snapshot's mapping to
 * ThemeCollector on collection.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ThemeFlow(private val flow: Flow<Preferences>): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(ThemeCollector(collector))
    }
}
