/*
 * Builds an Epoxy news feed from a list of videos and a map of categories to content items, with
 * one Google ad banner per category. Assigning videos, content or callbacks schedules a model
 * rebuild. A changed content map first recreates the banner views, so buildModels finds one for
 * each category. buildModels lays out an optional video carousel, then either the full feed layout
 * or the compact category/tag layout, depending on displayType. Each banner requests its ad the
 * first time it becomes visible, but only if the consent manager allows ads.
 */
package nl.dorvania.android.ui.news.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.VisibilityState
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlin.properties.Delegates
import nl.dorvania.android.R
import nl.dorvania.android.ads.GoogleMobileAdsConsentManager
import nl.dorvania.android.db.entities.ContentCategory
import nl.dorvania.android.db.entities.ContentItem
import nl.dorvania.android.db.entities.Video
import nl.dorvania.android.ui.news.epoxy.models.HighlightNewsItemModel_
import nl.dorvania.android.ui.news.epoxy.models.NewsBannerModel_
import nl.dorvania.android.ui.news.epoxy.models.NewsCategoryFooterModel_
import nl.dorvania.android.ui.news.epoxy.models.NewsCategoryModel_
import nl.dorvania.android.ui.news.epoxy.models.SmallNewsItemModel_
import nl.dorvania.android.ui.news.epoxy.models.VideoCarouselModel_
import nl.dorvania.android.ui.news.epoxy.models.VideoHeaderModel_
import nl.dorvania.android.ui.news.epoxy.models.VideoItemModel_
import nl.dorvania.android.ui.news.epoxy.models.VideoShowAllModel_

class NewsFeedController(
  private val context: Context,
  private var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager,
  ): EpoxyController() {

  interface Callbacks {
    fun onVideoSelected(videoId: Long, title: String)
    fun onVideoOverviewSelected()
    fun onNewsItemSelected(item: ContentItem, category: String)
    fun onCategorySelected(category: ContentCategory)
  }

  /**
   * Pairs a category's ad view with whether its ad has been requested; a copy with loaded = true
   * replaces the map entry instead of changing it in place.
   */
  data class BannerData(
    val adView: AdManagerAdView,
    val loaded: Boolean = false,
  )

  /**
   * Feed selects the full per-category layout; Category and Tag both use the compact layout and
   * differ only in ad unit id and targeting.
   */
  sealed class DisplayType {
    data object Feed: DisplayType()
    data object Category: DisplayType()
    data class Tag(val tag: String?): DisplayType()
  }

  /**
   * buildBanners reads this when content changes, so set it before assigning content; changing it
   * later neither rebuilds banners nor requests a model build.
   */
  var displayType: DisplayType = DisplayType.Feed
  /**
   * Keyed by category id; each content change overwrites the entries for the categories it
   * contains.
   */
  private val banners = mutableMapOf<Long, BannerData>()

  /**
   * Every assignment triggers a rebuild, even when the new list equals the old one.
   */
  var videos by Delegates.observable(emptyList<Video>()) { _, _, _ ->
    requestModelBuild()
  }

  var content by Delegates.observable(emptyMap<ContentCategory, List<ContentItem>>()) {_, old, new ->
    if (old != new) {
      buildBanners()
      requestModelBuild()
    }
  }

  var callbacks by Delegates.observable<Callbacks?>(null) { _, _, _ ->
    requestModelBuild()
  }

  fun clear() {
    // This goes through the observer, so it also rebuilds; listeners call callbacks with ?., so
    // clicks after clearing are ignored.
    callbacks = null
  }

  /**
   * For each category, adds a header, the first item as a highlight and the rest as small items,
   * then a footer, then the category's banner if one was built.
   */
  private fun buildModelsForFeed() {
    content.forEach { (category, items) ->
      add(NewsCategoryModel_().id(category.hashCode()).category(category))

      items.forEachIndexed { index, item ->
        if (index == 0) {
          add(
            HighlightNewsItemModel_().id(item.hashCode()).categoryColor(category.color).item(item)
              .useTabletImage(context.resources.getBoolean(R.bool.is_tablet))
              .listener { item ->
                callbacks?.onNewsItemSelected(item, category.name)
              })
        } else {
          add(
            SmallNewsItemModel_().id(item.hashCode()).categoryColor(category.color).item(item)
              .listener { item ->
                callbacks?.onNewsItemSelected(item, category.name)
              })
        }
      }

      add(NewsCategoryFooterModel_().id("footer_${category.hashCode()}").category(category)
        .listener { category ->
          callbacks?.onCategorySelected(category)
        })

      if (banners.containsKey(category.id)) {
        val bannerData = banners[category.id]
        if (bannerData != null) {
          add(
            NewsBannerModel_().id("banner_${bannerData.hashCode()}").adView(bannerData.adView)
              .categoryId(category.id)
              .withPadding(true)
              .onVisibilityStateChanged { model, _, visibilityState ->
                // Request the ad only the first time the banner becomes visible
                if (visibilityState == VisibilityState.VISIBLE) {
                  // Looks up the current map entry by the model's category id, because the
                  // bannerData captured at build time keeps its old loaded flag.
                  val bData = banners[model.categoryId]
                  if (bData != null && !bData.loaded) {
                    // Marked loaded before the request, so later visibility changes of this model
                    // or a rebuilt one skip loading again.
                    banners[model.categoryId] = bData.copy(loaded = true)
                    loadBanner(bData.adView)
                  }
                }
              })
        }
      }
    }
  }

  /**
   * Compact layout with no category header or footer: index 0 is a highlight, every other item is
   * small, and the banner goes just before the item at index 3. With 5 items the order is
   * highlight, small, small, banner, small, small; with 3 or fewer items no banner appears.
   */
  private fun buildModelsForSpecific() {
    content.forEach {(category, items) ->
      items.forEachIndexed { index, item ->
        when(index) {
          0 -> {
            add(
              HighlightNewsItemModel_().id(item.hashCode()).categoryColor(category.color).item(item)
                .useTabletImage(context.resources.getBoolean(R.bool.is_tablet))
                .listener { item ->
                  callbacks?.onNewsItemSelected(item, category.name)
                })
          }
          3 -> {
            if (banners.containsKey(category.id)) {
              val bannerData = banners[category.id]
              if (bannerData != null) {
                add(
                  NewsBannerModel_().id("banner_${bannerData.hashCode()}").adView(bannerData.adView)
                    .categoryId(category.id)
                    .withPadding(false)
                    .onVisibilityStateChanged { model, _, visibilityState ->
                      if (visibilityState == VisibilityState.VISIBLE) {
                        val bData = banners[model.categoryId]
                        if (bData != null && !bData.loaded) {
                          banners[model.categoryId] = bData.copy(loaded = true)
                          loadBanner(bData.adView)
                        }
                      }
                    })
              }
            }


            add(
              SmallNewsItemModel_().id(item.hashCode()).categoryColor(category.color).item(item)
                .listener { item ->
                  callbacks?.onNewsItemSelected(item, category.name)
                })
          }
          else -> {
            add(
              SmallNewsItemModel_().id(item.hashCode()).categoryColor(category.color).item(item)
                .listener { item ->
                  callbacks?.onNewsItemSelected(item, category.name)
                })
          }
        }
      }
    }
  }

  override fun buildModels() {
    if (videos.isNotEmpty()) {
      // Carousel children: one model per video, followed by a trailing show-all tile.
      val models = mutableListOf<EpoxyModel<*>>()
      videos.forEach { item ->
        models.add(
          VideoItemModel_()
            .id(item.id)
            .video(item)
            .listener { id, name ->
              callbacks?.onVideoSelected(id, name)
            }
        )
      }

      val videoShowAllModel = VideoShowAllModel_()
        .id("video_item_show_all")
        .listener {
          callbacks?.onVideoOverviewSelected()
        }

      models.add(videoShowAllModel)

      add(
        VideoHeaderModel_().id("videoHeader").listener {
          // Both the header and the show-all tile open the video overview.
          callbacks?.onVideoOverviewSelected()
        }
      )

      add(VideoCarouselModel_()
        .id("videoList")
        .paddingDp(16)
        .numViewsToShowOnScreen(2.1f)
        .models(models.toList())
      )
    }

    // Category and Tag both take the compact layout.
    if (displayType == DisplayType.Feed) {
      buildModelsForFeed()
    } else {
      buildModelsForSpecific()
    }
  }

  /**
   * Creates a fresh ad view for each category in content, accepting three banner sizes; ads are
   * not loaded here but on first visibility.
   */
  internal fun buildBanners() {
    content.forEach { (category, _) ->
      val adView = AdManagerAdView(context)
      adView.setAdSizes(
        AdSize.BANNER,
        AdSize.LARGE_BANNER,
        AdSize.MEDIUM_RECTANGLE,
      )

      // The ad unit id comes from a string resource: Category and Feed format it with the category
      // name, while Tag uses one id for every category.
      val adId = when(displayType) {
        DisplayType.Category -> context.resources.getString(R.string.banner_id_news_category, category.name)
        DisplayType.Feed -> context.resources.getString(R.string.banner_id_news_overview, category.name)
        is DisplayType.Tag -> context.resources.getString(R.string.banner_id_news_tag)
      }


      adView.setAdUnitId(adId)

      banners[category.id] = BannerData(adView)
    }
  }

  private fun loadBanner(adView: AdManagerAdView) {
    // No request is made when the consent manager does not allow ads.
    if (googleMobileAdsConsentManager.canRequestAds) {
      val builder = AdManagerAdRequest.Builder()

      when(val type = displayType) {
        is DisplayType.Tag -> {
          // Custom targeting is added only in Tag mode with a non-null tag; every other case sends
          // an untargeted request.
          type.tag?.let {
            builder.addCustomTargeting("hockeynl", it)
          }
        }
        else -> {

        }
      }

      adView.loadAd(builder.build())
    }
  }
}
