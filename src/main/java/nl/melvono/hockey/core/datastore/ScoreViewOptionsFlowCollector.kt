/*
 * Decodes the score-view options stored as a JSON string in each Preferences snapshot and emits
 * them, falling back to default ScoreViewOptions when the key is unset or the string cannot be
 * decoded.
 */
package nl.melvono.hockey.core.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.SerializationException
import nl.melvono.hockey.core.datastore.HockeyPreferences.PreferencesKeys
import nl.melvono.hockey.core.datastore.model.ScoreViewOptions

class ScoreViewOptionsFlowCollector(
    private val collector: FlowCollector<ScoreViewOptions>,
    private val preferences: HockeyPreferences
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val optionsString: String? = value[PreferencesKeys.SCORE_OPTIONS]
        val options: ScoreViewOptions = when {
            optionsString == null -> {
                // No stored string yet: emit defaults without writing anything back.
                ScoreViewOptions()
            }
            else -> {
                try {
                    // The target type of decodeFromString is inferred from the declared type of
                    // options.
                    preferences.json.decodeFromString(optionsString)
                } catch (serializationError: SerializationException) {
                    // Stored options can't be read; reset them to the defaults.
                    preferences.updateScoreOptions(ScoreViewOptions())
                    ScoreViewOptions()
                }
            }
        }

        collector.emit(options)
    }
}
