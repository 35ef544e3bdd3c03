/*
 * Renders the feed body, routing every user action back to MyFeedFragment. The preview branch
 * exits early, so only the full feed builds a player. In the full feed, one ExoPlayer is
 * remembered across recompositions and released when the composable leaves composition. Its
 * playing state is copied into Compose state, and a keyed effect loads the first video found. Each
 * section becomes an optional title item followed by one lazy item per element, chosen by element
 * type.
 */
package nl.dorvania.android.ui.feed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import nl.dorvania.android.core.model.FeedContent
import nl.dorvania.android.core.model.FeedMatches
import nl.dorvania.android.core.model.FeedPoll
import nl.dorvania.android.core.model.FeedSection
import nl.dorvania.android.core.model.FeedStats
import nl.dorvania.android.core.model.data.FeedContentType
import nl.dorvania.android.core.ui.TextButtonForListRow
import nl.dorvania.android.core.ui.match.MatchRow
import nl.dorvania.android.core.ui.theme.getHeadline
import nl.dorvania.android.ui.feed.compose.FeedBackgroundImage
import nl.dorvania.android.ui.feed.compose.FeedContentItem
import nl.dorvania.android.ui.feed.compose.FeedPoll
import nl.dorvania.android.ui.feed.compose.FeedPreview
import nl.dorvania.android.ui.feed.compose.FeedStatistics

/**
 * The preview while logged out (or unknown) or not yet dismissed; otherwise the feed's sections,
 * each with its title and elements. One muted, looping player plays the feed's first video.
 */
@Composable
internal fun MyFeedSections(
    paddingValues: PaddingValues,
    isLoggedIn: Boolean?,
    myFeedFragment: MyFeedFragment,
    windowSizeClass: WindowSizeClass,
    didShowPreview: Boolean,
    sections: List<FeedSection>?,
) {
    // A null isLoggedIn counts as not logged in. For example, isLoggedIn = true with
    // didShowPreview = false still shows the preview, while null with didShowPreview = true also
    // shows it.
    if (isLoggedIn != true || !didShowPreview) {
        FeedPreview(
            windowSizeClass,
            isLoggedIn == true,
            Modifier.padding(paddingValues),
            onLogin = myFeedFragment::login,
            onHidePreview = myFeedFragment::markPreviewShown,
            onHideFeed = myFeedFragment::hideFeed
        )
        // Returning here means the preview path never builds or releases an ExoPlayer.
        return
    }
    val context = LocalContext.current
    // remember has no keys, so the same player lives as long as this composable stays in
    // composition.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            volume = 0f
            repeatMode = Player.REPEAT_MODE_ALL
        }
    }
    // Starts false and changes only when the listener below reports playback, so no item is shown
    // as playing before that.
    var isPlaying by remember { mutableStateOf(false) }
    // Keyed on the remembered player, so the listener is added once, and onDispose releases the
    // player when the composable leaves composition.
    DisposableEffect(exoPlayer) {
        exoPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(playing: Boolean) {
                isPlaying = playing
            }
        })
        onDispose { exoPlayer.release() }
    }
    // Sections are scanned in order, then the elements of each section. For example, [poll],
    // [image, video A], [video B] picks video A. Null sections, or sections without a VIDEO
    // element, give null.
    val video = sections.orEmpty().flatMap { it.elements }.filterIsInstance<FeedContent>()
        .firstOrNull { it.mediaType == FeedContentType.VIDEO }
    // Keyed on the video's URI, so only a new first-video URI reloads and restarts playback. When
    // the URI becomes null the effect does nothing, and the player keeps its previous item.
    LaunchedEffect(video?.video) {
        if (video != null) {
            exoPlayer.setMediaItem(MediaItem.fromUri(video.video))
            exoPlayer.prepare()
            exoPlayer.play()
        }
    }

    // The padding goes to contentPadding, so it is applied inside the scrolling content rather
    // than around the list.
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = paddingValues) {
        // Null sections yield an empty list.
        sections.orEmpty().forEach { section ->
            section.title?.let { title ->
                item {
                    // A title gets its own lazy item, added only when the section's title is
                    // non-null.
                    Text(
                        text = title,
                        style = getHeadline(typography = MaterialTheme.typography),
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp)
                    )
                }
            }
            // No key is passed, so lazy items are tracked by position within the list.
            items(section.elements) { element ->
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                // Only the four element types listed render anything. For FeedContent, playing is
                // true only while the player plays and the element equals the chosen video by ==.
                when (element) {
                    is FeedContent -> FeedContentItem(
                        element,
                        exoPlayer,
                        isPlaying && element == video,
                        modifier,
                        myFeedFragment::onOpenUrl
                    )

                    is FeedPoll -> FeedPoll(
                        element,
                        modifier.padding(top = 16.dp),
                        imageSlot = {
                            element.backgroundImage?.let { FeedBackgroundImage(it, Modifier.aspectRatio(2f)) }
                        },
                        onVote = myFeedFragment::onVote
                    )

                    is FeedStats -> Box(modifier.padding(top = 16.dp)) {
                        FeedStatistics(stats = element)
                    }

                    is FeedMatches -> Column(modifier.padding(top = 16.dp)) {
                        // Each MatchRow receives its index and the total match count. A null
                        // ownTeamId is passed as 0L.
                        element.matches.forEachIndexed { index, match ->
                            MatchRow(
                                match,
                                index,
                                element.matches.size,
                                { myFeedFragment.onMatchClick(it, element.feedMatchType) },
                                Modifier.fillMaxWidth(),
                                match.ownTeamId ?: 0L
                            )
                        }
                        // The link button appears below the matches only when a link exists. Both
                        // it and the rows report element.feedMatchType to the fragment.
                        element.link?.let { link ->
                            TextButtonForListRow(
                                text = link.title,
                                onClick = { myFeedFragment.onMatchLinkClick(link, element.feedMatchType) },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }
            }
        }
    }
}
