/*
 * Hosts a Compose flow for choosing the feed background image. A NavHost inside the fragment
 * starts on the selection screen, which shows the images, loading flag and current selection from
 * the view model's uiState. Picking a gallery image pushes a crop route that carries the image URI
 * as a string. A finished crop is stored through the view model, and then the flow pops back to
 * the selection screen. Leaving the selection screen uses the fragment's outer navigation, not the
 * inner NavHost.
 */
package nl.dorvania.android.ui.feed.background

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.ui.feed.background.composables.ImageCropScreen
import nl.dorvania.android.ui.feed.background.composables.ImageSelectScreen

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@AndroidEntryPoint
class FeedBackgroundImageFragment : Hilt_FeedBackgroundImageFragment() {

    /**
     * Scoped to this fragment, so the state outlives configuration changes and is shared by both
     * destinations.
     */
    private val viewModel: FeedBackgroundViewModel by viewModels()

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = content {
        val navController = rememberNavController()
        // Collection pauses while the lifecycle is below STARTED, so hidden screens do not process
        // updates.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val activity = requireActivity()
        val wsc = calculateWindowSizeClass(activity)

        AppTheme {
            NavHost(navController = navController, startDestination = ImageSelectRoute) {
                composable<ImageSelectRoute> {
                    ImageSelectScreen(
                        windowSizeClass = wsc,
                        images = uiState.backgroundImages,
                        isLoading = uiState.loading,
                        selectedImage = uiState.selectedImage,
                        onGalleryImageSelected = { navController.navigate(ImageCropRoute(it.toString())) },
                        onSelectImage = viewModel::setPersonalFeedImage,
                        onRefresh = viewModel::updateImages,
                        onNavigateUp = ::navigateUp,
                    )
                }
                // The URI travels as a string in the route, and toRoute rebuilds it from the back
                // stack entry's arguments.
                composable<ImageCropRoute> { backStackEntry ->
                    val cropRoute = backStackEntry.toRoute<ImageCropRoute>()

                    // In onCrop the crop is saved before navigating up, so the selection screen
                    // already reflects the new image when it reappears.
                    ImageCropScreen(
                        imageUri = cropRoute.uri,
                        defaultDispatcher = defaultDispatcher,
                        onNavigateUp = { navController.navigateUp() },
                        onCrop = {
                            viewModel.setGeneratedImage(it)
                            viewModel.setPersonalFeedImage(it)
                            navController.navigateUp()
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Refresh the available images every time the view is started.
        lifecycleScope.launch {
            // The block runs again on every return to STARTED and is cancelled on STOPPED, so
            // images refresh each time the view comes back.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.updateImages()
            }
        }
    }

    /**
     * Uses the fragment's outer NavController, so this leaves the whole fragment rather than the
     * inner NavHost.
     */
    private fun navigateUp() {
        findNavController().navigateUp()
    }
}
