// Stand-in for Telephoto (me.saket.telephoto zoomable), written for this app, with only the members the app calls.
// The states only carry the settings; nothing zooms.
package me.saket.telephoto.zoomable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ZoomSpec(val maxZoomFactor: Float)

class ZoomableState internal constructor(val zoomSpec: ZoomSpec)

class ZoomableImageState internal constructor(val zoomableState: ZoomableState)

@Composable
fun rememberZoomableState(zoomSpec: ZoomSpec): ZoomableState = remember(zoomSpec) { ZoomableState(zoomSpec) }

@Composable
fun rememberZoomableImageState(zoomableState: ZoomableState): ZoomableImageState =
    remember(zoomableState) { ZoomableImageState(zoomableState) }
