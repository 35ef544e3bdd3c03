/*
 * Shows one player's detail screen in Compose. The player is found by the navigation argument's id
 * among all teams that a view model exposes as LiveData. The page has a collapsing header with the
 * player's photo and name, above a centred list of statistics, info, gallery, bio, quotes and a
 * back button. One collapsable scroll behavior is shared by the Scaffold's nested scroll, the
 * header's drag handling and two parallax layers. Its collapsed fraction drives the top bar's
 * colours. The window width class decides how wide the list content is, and both the arrow and the
 * bottom button pop the back stack.
 */
package nl.dorvania.android.ui.oranje.teams.players

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil3.compose.AsyncImage
import dagger.hilt.android.AndroidEntryPoint
import me.tatarka.compose.collapsable.draggable
import me.tatarka.compose.collapsable.rememberCollapsableTopBehavior
import nl.dorvania.android.R
import nl.dorvania.android.core.ui.CollapsableHeader
import nl.dorvania.android.core.ui.theme.AppTheme
import nl.dorvania.android.core.ui.theme.headline
import nl.dorvania.android.ui.oranje.composables.OranjeHockeyPager
import nl.dorvania.android.ui.oranje.teams.OranjeTeamsViewModel
import nl.dorvania.android.ui.oranje.teams.players.composables.PlayerBio
import nl.dorvania.android.ui.oranje.teams.players.composables.PlayerGalleryItem
import nl.dorvania.android.ui.oranje.teams.players.composables.PlayerInfo
import nl.dorvania.android.ui.oranje.teams.players.composables.PlayerQuote
import nl.dorvania.android.ui.oranje.teams.players.composables.StatisticsRow
import nl.dorvania.android.utils.AnalyticsUtil

/**
 * Hilt entry point; all screen state lives in the composable returned by onCreateView rather than
 * in fragment fields.
 */
@AndroidEntryPoint
class PlayerDetailComposeFragment : Hilt_PlayerDetailComposeFragment() {
    /**
     * Supplies playerId, the only key used to pick which player is shown.
     */
    private val args: PlayerDetailComposeFragmentArgs by navArgs()

    @OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = content {
        // Fragment-scoped view model whose teamDetailState holds every team together with its
        // players.
        val viewModel: OranjeTeamsViewModel by viewModels()

        val isTablet = resources.getBoolean(R.bool.is_tablet)
        // observeAsState yields null until the LiveData emits, so everything below has to cope
        // with a missing player.
        val teams by viewModel.teamDetailState.observeAsState()

        // flatMap joins the player lists of all teams, and firstOrNull takes the first id match,
        // so a player listed in two teams resolves to the earlier team's entry. The result is null
        // while loading or when no id matches.
        val oranjePlayer = teams?.teams?.flatMap { it.players }?.firstOrNull { it.id == args.playerId }

        // Measured from the activity window, so it follows rotation and resizing.
        val windowSize = calculateWindowSizeClass(requireActivity())

        val enterAlwaysScrollBehavior = rememberCollapsableTopBehavior()
        // derivedStateOf flips only when the fraction crosses 0.8, so readers recompose at the
        // threshold rather than on every scrolled pixel. For example, 0.75 gives false and 0.85
        // gives true.
        val isCollapsed = remember { derivedStateOf { enterAlwaysScrollBehavior.state.collapsedFraction > 0.8f } }

        // Fades the bar title in, orange only when collapsed, so the name appears in the bar once
        // the large header name has scrolled away.
        val topBarTitleAlpha = animateColorAsState(targetValue = if (isCollapsed.value) colorResource(id = R.color.orange) else Color.Transparent, label = "color")
        // The back arrow uses onPrimary over the dark header and orange once the bar turns white.
        val topBarFontColor = animateColorAsState(targetValue = if (isCollapsed.value) colorResource(id = R.color.orange) else MaterialTheme.colorScheme.onPrimary, label = "color")
        // Relies on the size classes being ordered. Expanded windows use 55% of the width, medium
        // ones 70%, and compact ones the full width.
        val widthFraction = when {
            windowSize.widthSizeClass >= WindowWidthSizeClass.Expanded -> .55f
            windowSize.widthSizeClass >= WindowWidthSizeClass.Medium -> .7f
            else -> 1f
        }

        // Keyed on the player, so tracking runs again whenever the looked-up player changes,
        // including its first non-null value. A null player tracks nothing.
        LaunchedEffect(oranjePlayer) {
            oranjePlayer?.apply {
                // The screen name embeds the player's name.
                AnalyticsUtil.trackScreenName(activity, "oranjehockey/player/$name")
            }
        }

        AppTheme {
            // The nested scroll connection lets list scrolling shrink the header first, before the
            // list itself moves.
            Scaffold(modifier = Modifier.nestedScroll(enterAlwaysScrollBehavior.nestedScrollConnection), topBar = {
                CollapsableHeader(
                    enterAlwaysScrollBehavior.state,
                    {
                        // The container is transparent while expanded so the header image shows
                        // through, and it turns white after the collapse threshold.
                        TopAppBar(
                            title = {
                                Text(text = oranjePlayer?.name ?: "", color = topBarTitleAlpha.value)
                            },
                            navigationIcon = {
                                IconButton(onClick = { findNavController().popBackStack() }) {
                                    Icon(
                                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                        contentDescription = null,
                                        tint = topBarFontColor.value
                                    )
                                }
                            },
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = if (isCollapsed.value) colorResource(id = R.color.white) else Color.Transparent
                            )
                        )
                    },
                    {
                        // draggable lets a drag on the header collapse or expand it directly. The
                        // clipping keeps the translated image and name strip inside the column's
                        // bounds.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .draggable(enterAlwaysScrollBehavior)
                                .background(colorResource(id = R.color.colorPrimaryDark))
                                .graphicsLayer(clip = true)
                        ) {
                            val imageUrl = if (isTablet) {
                                oranjePlayer?.images?.fallback?.large
                            } else {
                                oranjePlayer?.images?.fallback?.tablet
                            }
                            // The same placeholder drawable stands in while loading and on error.
                            // The aspect ratio makes the image 16:7 on tablets and 16:15
                            // otherwise, so a 1000-pixel-wide header is about 437 or 1067 pixels
                            // tall.
                            AsyncImage(
                                model = imageUrl,
                                contentDescription = oranjePlayer?.name,
                                contentScale = ContentScale.Fit,
                                error = painterResource(id = R.drawable.ic_placeholder),
                                placeholder = painterResource(id = R.drawable.ic_placeholder),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(if (isTablet) 16f / 7f else 16f / 15f)
                                    // Parallax: the image scrolls at a fraction of the header offset
                                    .graphicsLayer { translationY = enterAlwaysScrollBehavior.state.heightOffset * -0.2f }
                            )
                            // The name strip moves at half the image's rate: with a heightOffset
                            // of -100, the image shifts by 20 and the strip by 10, so the two
                            // separate slightly while collapsing.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .graphicsLayer { translationY = enterAlwaysScrollBehavior.state.heightOffset * -0.1f }
                            ) {
                                // The header shows an empty name until the player is found.
                                Text(
                                    text = oranjePlayer?.name ?: "",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(colorResource(id = R.color.colorPrimaryDarker))
                                        .padding(horizontal = 16.dp, vertical = 8.dp),
                                    color = MaterialTheme.colorScheme.onPrimary,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.headline
                                )
                            }
                        }
                    }
                )
            }) { innerPadding ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(innerPadding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Until a matching player exists, the list is empty and only the header is
                    // visible.
                    if (oranjePlayer != null) {
                        item {
                            // Each content block takes the width fraction chosen above and is
                            // centred by the column's horizontal alignment.
                            StatisticsRow(oranjePlayer, Modifier.fillMaxWidth(widthFraction))
                        }
                        item {
                            PlayerInfo(oranjePlayer, Modifier.fillMaxWidth(widthFraction))
                        }
                        // The gallery pager is added only when there are images, and the page
                        // count lambda reads the gallery size.
                        if (oranjePlayer.gallery.isNotEmpty()) {
                            item {
                                // rememberPagerState is called inside the item, so the current
                                // page is kept for as long as that item stays composed.
                                OranjeHockeyPager(rememberPagerState { oranjePlayer.gallery.size }, isTablet) { page ->
                                    PlayerGalleryItem(oranjePlayer.gallery[page])
                                }
                            }
                        }
                        // isNotBlank also skips a bio made only of whitespace.
                        if (oranjePlayer.bio.isNotBlank()) {
                            item {
                                // The bio is trimmed, empty paragraphs are dropped, and a line
                                // break is added after every closing paragraph tag. For example,
                                // "<p>A</p><p></p><p>B</p>" becomes "<p>A</p><br><p>B</p><br>".
                                PlayerBio(
                                    oranjePlayer.bio.trim()
                                        .replace("<p></p>", "")
                                        .replace("</p>", "</p><br>"),
                                    Modifier
                                        .fillMaxWidth(widthFraction)
                                        .padding(16.dp)
                                )
                            }
                        }
                        // Each quote gets its own pager page and is shown together with the
                        // player's name.
                        if (oranjePlayer.quote.isNotEmpty()) {
                            item {
                                OranjeHockeyPager(rememberPagerState { oranjePlayer.quote.size }, isTablet) { page ->
                                    PlayerQuote(oranjePlayer.name, oranjePlayer.quote[page])
                                }
                            }
                        }
                        // The bottom button does the same as the top-bar arrow and pops this
                        // screen off the back stack.
                        item {
                            Button(
                                onClick = { findNavController().popBackStack() },
                                modifier = Modifier
                                    .fillMaxWidth(widthFraction)
                                    .padding(16.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = colorResource(id = R.color.orange),
                                    contentColor = colorResource(id = R.color.white)
                                )
                            ) {
                                Text(text = "Terug")
                            }
                        }
                    }
                }
            }
        }
    }
}
