/*
 * Lets the user choose a feed background, either from a grid of supplied images or from the device
 * photo picker. The screen holds no selection state of its own. The caller passes in the image
 * list, the loading flag and the selected value. Choices go back through onSelectImage for grid
 * picks and through onGalleryImageSelected for a picked Uri. A pull-to-refresh box wraps the
 * content, shows isLoading as its refreshing state and calls onRefresh, while the top bar's back
 * button calls onNavigateUp.
 */
package nl.dorvania.android.ui.feed.background.composables

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Photo
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.PersistentList
import nl.dorvania.android.R
import nl.dorvania.android.core.model.FeedImage
import nl.dorvania.android.core.ui.HockeyPullToRefreshBox

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImageSelectScreen(
    windowSizeClass: WindowSizeClass,
    images: PersistentList<FeedImage>,
    isLoading: Boolean,
    selectedImage: String,
    onGalleryImageSelected: (Uri) -> Unit,
    onSelectImage: (String) -> Unit,
    onRefresh: () -> Unit,
    onNavigateUp: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The photo picker returns a null Uri when the user backs out without choosing, so
    // onGalleryImageSelected is only called for an actual selection. Because the launcher is
    // remembered, the same registration is reused across recompositions.
    val pickMediaLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let(onGalleryImageSelected)
    }
    // Kept in the composition so the pull gesture's state is not recreated when isLoading or the
    // image list changes and the screen recomposes.
    val pullToRefreshState = rememberPullToRefreshState()

    // The Scaffold's inner padding is applied to the refresh box so its content starts below the
    // top app bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.image_select_title)) },
                navigationIcon = {
                    TextButton(onClick = onNavigateUp) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.common_navigate_back),
                        )
                    }
                }
            )
        },
    ) { paddingValues ->
        HockeyPullToRefreshBox(
            isRefreshing = isLoading,
            onRefresh = onRefresh,
            modifier = Modifier.padding(paddingValues),
            state = pullToRefreshState
        ) {
            // No top padding is set here, so the grid begins directly under the app bar, while the
            // sides and bottom get 16 dp each.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Weight 1f gives the grid only the height left after the gallery button below it
                // is measured, which keeps that button on screen at the bottom of the column
                // however many images there are.
                ImageGrid(
                    images = images,
                    windowSizeClass = windowSizeClass,
                    selectedImage = selectedImage,
                    onSelectImage = onSelectImage,
                    modifier = Modifier
                        .weight(
                            weight = 1f
                        )
                )
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // ImageOnly limits the system picker to images, and its result arrives
                            // in the launcher callback declared at the top.
                            pickMediaLauncher.launch(
                                PickVisualMediaRequest(
                                    ActivityResultContracts.PickVisualMedia.ImageOnly
                                )
                            )
                        },
                    shape = MaterialTheme.shapes.small,
                ) {
                    Column(
                        modifier = Modifier
                            .padding(8.dp)
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The content description is null because the text below already names the
                        // action, so screen readers get no separate label for this icon.
                        Icon(
                            imageVector = Icons.Default.Photo,
                            contentDescription = null
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        Text(text = stringResource(R.string.image_select_select_from_gallery))
                    }
                }
            }
        }
    }
}
