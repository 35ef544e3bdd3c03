/*
 * Adds builder-style helpers for Epoxy: each one makes a new model, runs the caller's lambda on
 * it, then adds it to the collector.
 */
package nl.dorvania.android.ui.oranje.epoxy.models

import com.airbnb.epoxy.ModelCollector
import kotlin.Unit

public inline fun ModelCollector.callToAction(modelInitializer: CallToActionModelBuilder.() -> Unit) {
  // The lambda runs before add, so the model is fully configured by the time it is collected.
  add(
      CallToActionModel_().apply {
        modelInitializer()
      }
  )
}

public inline fun ModelCollector.header(modelInitializer: HeaderModelBuilder.() -> Unit) {
  add(
      HeaderModel_().apply {
        modelInitializer()
      }
  )
}

public inline fun ModelCollector.history(modelInitializer: HistoryModelBuilder.() -> Unit) {
  add(
      HistoryModel_().apply {
        modelInitializer()
      }
  )
}
