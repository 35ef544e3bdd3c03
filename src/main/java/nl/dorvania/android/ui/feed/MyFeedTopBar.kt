/*
 * Builds the feed's top bar and sets the status bar icon style. MyFeedTopBar computes two flags
 * from the login, preview and header inputs. It composes one TopAppBar lambda that is either given
 * to CollapsableHeader together with the header content, or called directly. The overflow menu's
 * open state lives in the caller's MutableState.
 */
package nl.dorvania.android.ui.feed

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.core.view.WindowInsetsControllerCompat
import me.tatarka.compose.collapsable.CollapsableTopBehavior
import nl.dorvania.android.core.model.FeedHeader
import nl.dorvania.android.core.ui.CollapsableHeader

/**
 * The feed's top bar. A logged-in user who has dismissed the preview gets the collapsing header
 * under a bar that stays transparent over the image until the header is collapsed; the preview
 * and the unknown state get the plain bar. The bar writes its height in pixels to topPadding.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MyFeedTopBar(
    isLoggedIn: Boolean?,
    header: FeedHeader?,
    collapsableBehavior: CollapsableTopBehavior,
    didShowPreview: Boolean,
    isSystemInDarkTheme: Boolean,
    myFeedFragment: MyFeedFragment,
    topPadding: MutableIntState,
    isCollapsed: Boolean,
    menuExpanded: MutableState<Boolean>,
    topPaddingAsDp: Float,
    widthFraction: Float,
) {
    // All three are needed. For example, logged in with the preview dismissed but header null
    // still gets the plain bar.
    val showHeader = isLoggedIn == true && didShowPreview && header != null
    // One flag controls the logo's isDark argument, the icon tint and the bar's transparency, so
    // all three switch together when the header collapses.
    val overImage = showHeader && !isCollapsed
    // Held as a lambda so the same bar can be passed to CollapsableHeader as a slot or invoked
    // directly below.
    val topBar = @Composable {
        TopAppBar(
            title = { MyFeedLogo(isDark = isSystemInDarkTheme || overImage) },
            modifier = Modifier.onSizeChanged { topPadding.intValue = it.height },
            actions = {
                if (isLoggedIn == true) {
                    // Only isLoggedIn == true shows the overflow button; false or null puts
                    // MyFeedTitle in the actions slot instead.
                    Box {
                        IconButton(onClick = { menuExpanded.value = true }) {
                            Icon(
                                imageVector = Icons.Rounded.MoreVert,
                                contentDescription = null,
                                tint = if (overImage) Color.White else MaterialTheme.colorScheme.onSurface
                            )
                        }
                        // The menu's visibility follows menuExpanded, and its callback writes the
                        // new value back to the same state.
                        myFeedFragment.MyFeedActionsMenu(menuExpanded.value) { menuExpanded.value = it }
                    }
                } else {
                    MyFeedTitle(myFeedFragment)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = if (overImage) Color.Transparent else MaterialTheme.colorScheme.surface
            )
        )
    }
    // header != null is tested again because Kotlin cannot smart-cast header through showHeader,
    // and the content lambda needs a non-null header.
    if (showHeader && header != null) {
        CollapsableHeader(collapsableBehavior.state, topBar, {
            MyFeedHeaderContent(topPaddingAsDp, collapsableBehavior, header, widthFraction)
        })
    } else {
        topBar()
    }
}

/**
 * Dark status bar icons only on a light theme with the header collapsed; over the header image
 * they stay light.
 */
internal fun updateStatusBar(isDark: Boolean, activity: Activity, isCollapsed: Boolean) {
    // A true value asks for dark icons. For example, a light theme with a collapsed header gives
    // true, and a light theme with an expanded header gives false. A dark theme gives false in
    // either state.
    WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        .isAppearanceLightStatusBars = !isDark && isCollapsed
}
