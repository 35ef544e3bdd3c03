/*
 * Shows the chosen image full screen with crop scaling, zoom and pan, with a HazeBox panel of
 * instructions and buttons drawn over it, and saves exactly what is visible as a PNG. The image's
 * drawing is recorded into a shared graphics layer on every frame. Pressing apply hands that layer
 * to saveImage. saveImage renders the layer to a bitmap on the given dispatcher, empties the
 * private backgrounds directory, writes the new file and reports its name through onCrop on the
 * main thread. The generatingImage flag keeps both buttons disabled while this runs, and the
 * dominant color of the loaded image becomes the screen background.
 */
package nl.dorvania.android.ui.feed.background.composables

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Pinch
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.palette.graphics.Palette
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.io.use
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.coil3.ZoomableAsyncImage
import me.saket.telephoto.zoomable.rememberZoomableImageState
import me.saket.telephoto.zoomable.rememberZoomableState
import nl.dorvania.android.R
import nl.dorvania.android.core.ui.theme.title3
import nl.dorvania.android.ui.feed.compose.MyFeedHeaderDefaults

@Composable
fun ImageCropScreen(
  imageUri: String,
  defaultDispatcher: CoroutineDispatcher,
  onNavigateUp: () -> Unit,
  onCrop: (String) -> Unit,
  modifier: Modifier = Modifier
) {
  // Set to true by onStart and back to false by onEnd in saveImage; while it is true both buttons
  // are disabled and the apply button shows a spinner.
  var generatingImage by remember { mutableStateOf(false) }
  // Stays Unspecified until Palette finishes; the Palette callback writes it asynchronously, which
  // recomposes the Scaffold with the new container color.
  var backgroundColor by remember { mutableStateOf(Color.Unspecified) }
  val snackbarHostState = remember { SnackbarHostState() }
  // Limits how far the user can zoom in to four times.
  val zoomableState = rememberZoomableState(
    zoomSpec = ZoomSpec(maxZoomFactor = 4f)
  )
  val hazeState = remember { HazeState() }
  // The same instance is written by drawWithCache below and read by saveImage, so the saved bitmap
  // is the last frame drawn on screen.
  val graphicsLayer = rememberGraphicsLayer()
  // Tied to this composition, so leaving the screen cancels a running save; the finally block in
  // saveImage still runs in that case.
  val coroutineScope = rememberCoroutineScope()
  // Captured during composition because saveImage runs outside it and needs getDir and getString.
  val context = LocalContext.current
  Scaffold(
    modifier = modifier,
    topBar = {},
    snackbarHost = {
      SnackbarHost(hostState = snackbarHostState)
    },
    containerColor = backgroundColor,
    contentWindowInsets = WindowInsets(0, 0, 0, 0)
  ) { contentPadding ->
    Box(
      modifier = Modifier.fillMaxSize(),
      contentAlignment = Alignment.TopStart
    ) {
      val zoomableImageState = rememberZoomableImageState(zoomableState)
      // Hardware bitmaps are turned off in the request so the loaded image can be copied to a CPU
      // bitmap that Palette is able to read.
      ZoomableAsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
          .data(imageUri)
          .allowHardware(false)
          .listener(onSuccess = { _, result: SuccessResult ->
            // Use the dominant color of the image as the screen background
            Palette.Builder(result.image.toBitmap())
              .generate { palette: Palette? ->
                backgroundColor =
                  palette?.dominantSwatch?.let { Color(it.rgb) }
                    ?: Color.Unspecified
              }
          })
          .build(),
        contentDescription = null,
        modifier = Modifier
          .fillMaxSize()
          .hazeSource(hazeState)
          .drawWithCache {
            // Runs on every draw, so the layer always holds the current zoom and pan state.
            onDrawWithContent {
              // The content is recorded into the layer rather than drawn directly.
              graphicsLayer.record {
                this@onDrawWithContent.drawContent()
              }
              // Draws the recorded layer; without this the image would be captured but never
              // appear on screen.
              drawLayer(graphicsLayer)
            }
          },
        state = zoomableImageState,
        contentScale = ContentScale.Crop
      )
      val outlineColor =
        MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.2f)
      // Reads the image through hazeState, which the image registered with hazeSource, so the
      // panel's backdrop comes from the image behind it.
      HazeBox(
        modifier = Modifier
          .fillMaxSize()
          .padding(
            top = MyFeedHeaderDefaults.infoBoxOffset +
                contentPadding.calculateTopPadding()
          )
          .padding(horizontal = 16.dp),
        hazeState = hazeState,
        color = outlineColor
      ) {
        Column(
          modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .padding(top = 32.dp),
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          Icon(
            imageVector = Icons.Rounded.Pinch,
            contentDescription = null,
            modifier = Modifier.size(48.dp)
          )
          Text(
            text = stringResource(id = R.string.feed_background_instructions),
            modifier = Modifier
              .fillMaxWidth()
              .padding(top = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.title3
          )
          // Uses the light theme's outline color at 20% alpha whatever the current theme.
          HorizontalDivider(
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
            color = colorResource(
              id = R.color.md_theme_light_outlineVariant
            ).copy(alpha = 0.2f),
          )
          Text(
            text = stringResource(id = R.string.feed_background_explainer),
            modifier = Modifier
              .fillMaxWidth()
              .padding(horizontal = 32.dp),
            textAlign = TextAlign.Center
          )
          HorizontalDivider(
            modifier = Modifier.padding(top = 8.dp),
            color = colorResource(id = R.color.md_theme_light_outlineVariant).copy(
              alpha = 0.2f
            ),
          )
          // The weight takes all remaining height in the column, which pushes the button row to
          // the bottom of the panel.
          Spacer(
            Modifier
              .weight(1f)
              .padding(bottom = 16.dp)
          )
          Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
          ) {
            // Cancel only navigates up and writes nothing; it is disabled during a save so the
            // user cannot leave halfway through.
            OutlinedButton(
              onClick = { onNavigateUp() },
              enabled = !generatingImage,
              colors = ButtonDefaults.outlinedButtonColors(
                contentColor = MaterialTheme.colorScheme.onPrimary
              ),
              border = BorderStroke(1.dp, MaterialTheme.colorScheme.onPrimary)
            ) {
              Text(stringResource(R.string.cancel))
            }
            // Apply takes the remaining row width thanks to weight(1f) and starts the save from
            // the recorded layer.
            Button(
              onClick = {
                saveImage(
                  scope = coroutineScope,
                  dispatcher = defaultDispatcher,
                  layer = graphicsLayer,
                  context = context,
                  snackbarHostState = snackbarHostState,
                  onStart = { generatingImage = true },
                  onEnd = { generatingImage = false },
                  onCrop = onCrop
                )
              },
              modifier = Modifier.weight(1f),
              enabled = !generatingImage,
              colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = MaterialTheme.colorScheme.primary,
                disabledContainerColor = Color.White,
                disabledContentColor = MaterialTheme.colorScheme.primary.copy(
                  alpha = 0.6f
                ),
              )
            ) {
              // The spinner is shown only while a save is running, placed before the label with
              // the standard icon spacing.
              if (generatingImage) {
                CircularProgressIndicator(
                  modifier = Modifier.size(ButtonDefaults.IconSize),
                  strokeWidth = 2.dp
                )
                Spacer(Modifier.width(ButtonDefaults.IconSpacing))
              }
              Text(stringResource(R.string.apply_feed_background_image))
            }
          }
          // The Scaffold insets are zero, so this spacer keeps the buttons above the system
          // navigation bar.
          Spacer(
            Modifier.windowInsetsBottomHeight(WindowInsets.systemBars)
          )
        }
      }
    }
  }
}

/**
 * Saves the layer's current content as the only file in the app's private backgrounds directory,
 * reporting start, end, success or I/O failure through the given callbacks and the snackbar.
 */
private fun saveImage(
  scope: CoroutineScope,
  dispatcher: CoroutineDispatcher,
  layer: GraphicsLayer,
  context: Context,
  snackbarHostState: SnackbarHostState,
  onStart: () -> Unit,
  onEnd: () -> Unit,
  onCrop: (String) -> Unit
) {
  // Everything, including onStart, runs on the given dispatcher; only onCrop is switched to the
  // main thread.
  scope.launch(dispatcher) {
    try {
      onStart()
      try {
        // Suspends while the layer is rendered; the bitmap has the size of the image composable,
        // not of the source image.
        val bitmap = layer.toImageBitmap()
        // Get access to the directory reserved for backgrounds
        val dir = context.getDir("backgrounds", Context.MODE_PRIVATE)
        // Clear the old background from the directory (if any)
        dir.listFiles()?.forEach { it.delete() }
        // Create a new file with the current timestamp and store the new image there
        val file = File(dir, "feed_background-${System.currentTimeMillis()}.png")
        // use closes the stream even if compress or flush throws. PNG is lossless, so the quality
        // value of 100 has no effect.
        FileOutputStream(file).use { out: OutputStream ->
          bitmap.asAndroidBitmap()
            .compress(Bitmap.CompressFormat.PNG, 100, out)
          out.flush()
        }
        // Only the file name is passed, so the receiver needs the same backgrounds directory to
        // open the file.
        withContext(Dispatchers.Main) {
          onCrop(file.name)
        }
      } catch (e: IOException) {
        // Only IOException is caught, so other exceptions escape after the finally block runs.
        // showSnackbar suspends until the snackbar is dismissed, so the buttons stay disabled
        // until then.
        snackbarHostState.showSnackbar(context.getString(R.string.crop_image_error))
      }
    } finally {
      // Runs on success, on a caught error and on cancellation alike, so the buttons are always
      // re-enabled.
      onEnd()
    }
  }
}
