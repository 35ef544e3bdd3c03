/*
 * Renders a scrolling news screen from category-grouped content items, an optional video carousel
 * and one ad banner per category. A remembered state map, filled by an effect that runs whenever
 * the content map changes, holds one AdManagerAdView per category id, and the list items read from
 * it, so banners appear only after that effect has run and the list recomposes. The display type
 * picks both the ad unit string and the layout. The feed shows every category as a header, a
 * highlight, smaller items, a footer and a trailing banner, while category and tag views list
 * items with the banner placed at the fourth item of each category. Item taps report the item
 * together with its category name.
 */
package nl.dorvania.android.ui.news.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import nl.dorvania.android.R
import nl.dorvania.android.ads.GoogleMobileAdsConsentManager
import nl.dorvania.android.core.model.Video
import nl.dorvania.android.core.model.data.VideoStatus
import nl.dorvania.android.core.model.data.VideoType
import nl.dorvania.android.db.entities.ContentCategory
import nl.dorvania.android.db.entities.ContentItem

@Composable
internal fun NewsList(
    widthFraction: Float,
    content: Map<ContentCategory, List<ContentItem>>,
    videos: List<Video>,
    displayType: DisplayType,
    googleMobileAdsConsentManager: GoogleMobileAdsConsentManager,
    onNewsItemSelected: (ContentItem, String) -> Unit,
    onCategorySelected: (ContentCategory) -> Unit,
    onVideoOverviewSelected: () -> Unit,
    onVideoSelected: (Long, VideoType, VideoStatus) -> Unit,
    modifier: Modifier = Modifier,
) {
    //construct one AdManagerAdView for every content category
    val context = LocalContext.current
    // Keyed by category id rather than by the category object. Because it is snapshot state, each
    // write in the effect below recomposes the list, so on first composition the map is empty and
    // every banner slot renders nothing.
    val advertisements = remember { mutableStateMapOf<Long, BannerData>() }
    // Keyed only on content, so a change of displayType alone does not rebuild the views or their
    // ad unit ids. Each run creates fresh views and overwrites the entry of any category id
    // already present, while ids that vanish from content keep their old entry.
    LaunchedEffect(content) {
        content.forEach {
            advertisements[it.key.id] = BannerData(
                adView = AdManagerAdView(context).apply {
                    // The view may serve any of these three sizes.
                    setAdSizes(
                        AdSize.BANNER,
                        AdSize.LARGE_BANNER,
                        AdSize.MEDIUM_RECTANGLE
                    )
                    // Category and feed fill the category name into their string resource, so each
                    // category gets its own unit id. The tag view uses one unit id for every
                    // category.
                    adUnitId = when(displayType) {
                        DisplayType.Category -> context.resources.getString(R.string.banner_id_news_category, it.key.name)
                        DisplayType.Feed -> context.resources.getString(R.string.banner_id_news_overview, it.key.name)
                        is DisplayType.Tag -> context.resources.getString(R.string.banner_id_news_tag)
                    }
                },
            )
        }
    }

    LazyColumn(
        modifier = modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The video header and carousel share a single lazy item, limited to the same width
        // fraction as the feed rows, and are skipped entirely when there are no videos.
        if (videos.isNotEmpty()) {
            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(widthFraction)
                        .padding(vertical = 16.dp)
                ) {
                    VideoHeader(
                        onShowAllClick = onVideoOverviewSelected
                    )
                    VideoCarousel(
                        videos = videos,
                        onVideoClick = onVideoSelected,
                        onShowAllClick = onVideoOverviewSelected,
                        values = PaddingValues(horizontal = 0.dp),
                    )
                }
            }
        }

        // Only Feed takes this branch. Category and any Tag fall to the else branch.
        if (displayType == DisplayType.Feed) {
            content.forEach { entry ->
                item {
                    NewsCategory(
                        category = entry.key,
                        modifier = Modifier
                            .fillMaxWidth(widthFraction),
                    )
                }
                // take(1) and drop(1) split each category list into its lead item and the rest.
                // For an empty list both are empty, so only the header, footer and banner remain
                // for that category.
                items(
                    items = entry.value.take(1),
                ) {
                    // Each tap passes the selected item along with the category name, in every
                    // layout of this list.
                    HighlightNewsItem(
                        item = it,
                        categoryColor = entry.key.color,
                        onItemClick = { selectedItem ->
                            onNewsItemSelected(
                                selectedItem,
                                entry.key.name
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth(widthFraction),
                    )
                }
                items(
                    items = entry.value.drop(1),
                ) {
                    SmallNewsItem(
                        item = it,
                        categoryColor = entry.key.color,
                        onItemClick = { selectedItem ->
                            onNewsItemSelected(
                                selectedItem,
                                entry.key.name
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth(widthFraction),
                    )
                }
                // The footer hands the whole category to onCategorySelected, which is the feed's
                // route into a single category view.
                item {
                    NewsCategoryFooter(
                        category = entry.key,
                        onCategoryClick = onCategorySelected,
                        modifier = Modifier
                            .fillMaxWidth(widthFraction)
                    )
                }
                // In the feed, each category ends with its banner, after the footer.
                item {
                    // Null until the effect has stored a view for this id, in which case this item
                    // stays empty.
                    val advertisement = advertisements[entry.key.id]
                    advertisement?.let { data ->
                        NewsBanner(
                            adView = data.adView,
                            googleMobileAdsConsentManager = googleMobileAdsConsentManager,
                            displayType = displayType,
                        )
                    }
                }
            }
        } else { // category or tag
            // Here each content item becomes its own lazy item, and its position inside its
            // category picks the layout. These rows get no width fraction, unlike the feed.
            content.forEach { entry ->
                entry.value.forEachIndexed { index, contentItem ->
                    item {
                        // For a category with five items the rows are highlight, small, small,
                        // banner plus small, small. A category with three or fewer items shows no
                        // banner at all.
                        when (index) {
                            0 -> {
                                // Index 0 is the lead story, drawn as a highlight with no
                                // modifier.
                                HighlightNewsItem(
                                    item = contentItem,
                                    categoryColor = entry.key.color,
                                    onItemClick = { selectedItem ->
                                        onNewsItemSelected(
                                            selectedItem,
                                            entry.key.name
                                        )
                                    },
                                )
                            }
                            3 -> { // the advertisement goes above the fourth item
                                // Banner and item sit in one Column so they scroll as one lazy
                                // item and the banner stays directly above the fourth item.
                                Column(
                                    modifier = Modifier
                                ){
                                    val advertisement = advertisements[entry.key.id]
                                    advertisement?.let { data ->
                                        NewsBanner(
                                            adView = data.adView,
                                            googleMobileAdsConsentManager = googleMobileAdsConsentManager,
                                            displayType = displayType,
                                        )
                                    }
                                    SmallNewsItem(
                                        item = contentItem,
                                        categoryColor = entry.key.color,
                                        onItemClick = { selectedItem ->
                                            onNewsItemSelected(
                                                selectedItem,
                                                entry.key.name
                                            )
                                        },
                                    )
                                }

                            }
                            else -> {
                                SmallNewsItem(
                                    item = contentItem,
                                    categoryColor = entry.key.color,
                                    onItemClick = { selectedItem ->
                                        onNewsItemSelected(
                                            selectedItem,
                                            entry.key.name
                                        )
                                    },
                                )
                            }
                        }
                    }
                }

            }
        }
    }

    }
