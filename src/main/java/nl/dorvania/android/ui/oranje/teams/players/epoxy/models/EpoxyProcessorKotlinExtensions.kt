/*
 * Kotlin DSL entry points for four Epoxy models: each one builds a fresh model, lets the caller's
 * block set its properties, then adds it to the collector, so each call adds exactly one model.
 */
package nl.dorvania.android.ui.oranje.teams.players.epoxy.models

import com.airbnb.epoxy.ModelCollector
import kotlin.Unit

public inline fun ModelCollector.playerBio(modelInitializer: PlayerBioModelBuilder.() -> Unit) {
  // apply runs the block before add, so the collector only ever receives a model with its
  // properties already set.
  add(
      PlayerBioModel_().apply {
        modelInitializer()
      }
  )
}

public inline fun ModelCollector.playerInfo(modelInitializer: PlayerInfoModelBuilder.() -> Unit) {
  add(
      PlayerInfoModel_().apply {
        modelInitializer()
      }
  )
}

public inline fun ModelCollector.statistics(modelInitializer: StatisticsModelBuilder.() -> Unit) {
  add(
      StatisticsModel_().apply {
        modelInitializer()
      }
  )
}

public inline fun ModelCollector.teamButton(modelInitializer: TeamButtonModelBuilder.() -> Unit) {
  add(
      TeamButtonModel_().apply {
        modelInitializer()
      }
  )
}
