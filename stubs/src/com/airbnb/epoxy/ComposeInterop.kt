// Stand-in for com.airbnb.android:epoxy-compose (not served here), written for this app with only the
// member it calls: an Epoxy row that shows a composable.
package com.airbnb.epoxy

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

class ComposeEpoxyModel(
    private val keys: List<Any?>,
    private val composeFunction: @Composable () -> Unit,
) : EpoxyModelWithView<ComposeView>() {

    override fun buildView(parent: ViewGroup) = ComposeView(parent.context)

    override fun bind(view: ComposeView) = view.setContent(composeFunction)

    override fun equals(other: Any?) = other is ComposeEpoxyModel && keys == other.keys

    override fun hashCode() = keys.hashCode()
}

fun ModelCollector.composableInterop(id: String, vararg keys: Any?, composeFunction: @Composable () -> Unit) {
    add(ComposeEpoxyModel(keys.toList(), composeFunction).apply { id(id) })
}
