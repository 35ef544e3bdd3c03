/*
 * Builds the Epoxy model list for one player's detail page from an OranjePlayer, in a fixed order:
 * statistics, info, a gallery carousel, an optional biography section, a quote carousel and a
 * button. Calling setData on the controller triggers buildModels with that player. Most model ids
 * pair a tag with the player id, while carousel items use their index, which only needs to be
 * unique within its own carousel. The button runs the onBackPressed callback given at
 * construction.
 */
package nl.dorvania.android.ui.oranje.teams.players.epoxy.controllers

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.carousel
import nl.dorvania.android.db.entities.OranjePlayer
import nl.dorvania.android.ui.oranje.epoxy.models.header
import nl.dorvania.android.ui.oranje.teams.players.epoxy.models.GalleryModel_
import nl.dorvania.android.ui.oranje.teams.players.epoxy.models.PlayerQuoteModel_
import nl.dorvania.android.ui.oranje.teams.players.epoxy.models.playerBio
import nl.dorvania.android.ui.oranje.teams.players.epoxy.models.playerInfo
import nl.dorvania.android.ui.oranje.teams.players.epoxy.models.statistics
import nl.dorvania.android.ui.oranje.teams.players.epoxy.models.teamButton

class OranjePlayerController(
    private val isTablet: Boolean,
    private val onBackPressed: (() -> Unit)?
) : TypedEpoxyController<OranjePlayer>() {

    override fun buildModels(data: OranjePlayer) {
        statistics {
            id("stats")
            player(data)
        }

        playerInfo {
            id("player", data.id.toLong())
            player(data)
        }

        // Only gallery items that have a mobile image are shown
        val galleryItems = data.gallery.filter { item -> item.mobile.isNotEmpty() }

        carousel {
            id("gallery", data.id.toLong())
            // On a tablet with exactly two images each takes half the width; otherwise 2.01 lets a
            // further item just peek in, so five images show two full items and a sliver of the
            // third. On phones 0f leaves sizing to the item layout.
            numViewsToShowOnScreen(if (this@OranjePlayerController.isTablet) (if (galleryItems.size == 2) 2f else 2.01f) else 0f)
            paddingDp(24)
            models(
                galleryItems.mapIndexed { index, gallery ->
                    GalleryModel_()
                        .id("galleryItem", index.toLong())
                        .galleryItem(gallery)
                }
            )
        }

        if (data.bio.isNotEmpty()) {
            header {
                id("bio-header", data.id.toLong())
                title("Biografie")
            }

            playerBio {
                id("bio", data.id.toLong())
                bio(data.bio)
            }
        }

        carousel {
            id("quotes", data.id.toLong())
            numViewsToShowOnScreen(if (this@OranjePlayerController.isTablet) 2f else 0f)
            paddingDp(24)
            models(
                data.quote.mapIndexed { index, quote ->
                    PlayerQuoteModel_()
                        .id("quoteItem", index.toLong())
                        .quote(quote)
                        .playerName(data.name)
                }
            )
        }

        teamButton {
            id("teamButton")
            onBackCallback {
                onBackPressed?.invoke()
            }
        }
    }

}
