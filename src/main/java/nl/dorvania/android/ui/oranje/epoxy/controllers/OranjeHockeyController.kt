/*
 * Builds the hockey page as an Epoxy list from four inputs: teams, news lists, matches and an
 * optional event. Epoxy calls buildModels with the latest data, and the order of the calls below
 * is the order on screen. Each model gets a string id, so Epoxy can match models between builds
 * and update only what changed. Taps go back to the host through the constructor callbacks. Most
 * callbacks are nullable and called with ?., so a null one makes that tap do nothing, while
 * onEventClick must always be given.
 */
package nl.dorvania.android.ui.oranje.epoxy.controllers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.epoxy.Typed4EpoxyController
import com.airbnb.epoxy.carousel
import com.airbnb.epoxy.composableInterop
import nl.dorvania.android.R
import nl.dorvania.android.core.model.HockeyEvent
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.db.entities.ContentItem
import nl.dorvania.android.db.entities.ContentItemList
import nl.dorvania.android.db.entities.OranjeTeam
import nl.dorvania.android.ui.more.events.compose.EventRow
import nl.dorvania.android.ui.oranje.epoxy.models.NewsModelGroup
import nl.dorvania.android.ui.oranje.epoxy.models.OranjeTeamsModel_
import nl.dorvania.android.ui.oranje.epoxy.models.UpcomingMatchesModel_
import nl.dorvania.android.ui.oranje.epoxy.models.callToAction
import nl.dorvania.android.ui.oranje.epoxy.models.header
import nl.dorvania.android.ui.oranje.epoxy.models.history

class OranjeHockeyController(
    private val isTablet: Boolean,
    private val onTeamSelected: ((Int) -> Unit)?,
    private val onMatchSelected: ((Long) -> Unit)?,
    private val onNewsItemSelected: ((ContentItem) -> Unit)?,
    private val onMoreNewsSelected: ((Int) -> Unit)?,
    private val onOpenWebPage: ((String) -> Unit)?,
    private val onEventClick: (Long) -> Unit
) :
    Typed4EpoxyController<List<OranjeTeam>, List<ContentItemList>, List<PartialMatch>, HockeyEvent?>() {

    override fun buildModels(
        teams: List<OranjeTeam>,
        news: List<ContentItemList>,
        matches: List<PartialMatch>,
        event: HockeyEvent?
    ) {
        // The event is nullable, so this check works as a null check: with no event there is no
        // header row.
        if (event is HockeyEvent) {
            // Hosts the Compose EventRow inside the Epoxy list. The event is passed as a key, so
            // the row is rebound when the event changes.
            composableInterop("eventHeader", event) {
                EventRow(
                    event = event,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(0.dp),
                    onEventClick = onEventClick
                )
            }
        }

        // The matches carousel is added even when matches is empty. Only the ticket card below
        // depends on there being matches.
        carousel {
            id("upcomingMatches")
            paddingDp(24)
            // On tablets, one match fills the width and two split it. Three or more use 2.01, so a
            // sliver of the third item shows that the row scrolls. For example, five matches give
            // 2.01f. Phones pass 0f, so no per-screen item count is set.
            numViewsToShowOnScreen(
                if (this@OranjeHockeyController.isTablet) {
                    when {
                        matches.size == 1 -> 1f
                        matches.size == 2 -> 2f
                        else -> 2.01f
                    }
                } else 0f
            )
            // Each id pairs "match" with the match id, so every match stays a distinct model
            // across rebuilds. A tap forwards the match's Long id.
            models(matches.map { match ->
                UpcomingMatchesModel_()
                    .id("match", match.id)
                    .match(match)
                    .onMatchSelected { matchId ->
                        this@OranjeHockeyController.onMatchSelected?.invoke(matchId)
                    }
            })
            // The scroll is posted so that it runs after the bound carousel has been laid out, not
            // before its new items exist.
            onBind { _, view, _ ->
                // Scroll back to the first item whenever the carousel is bound
                view.post {
                    view.scrollToPosition(0)
                }
            }
        }

        // The ticket card is shown only when there are matches to buy tickets for.
        if (matches.isNotEmpty()) {
            callToAction {
                id("cta_tickets")
                imageId(R.drawable.bg_cta_tickets)
                url("https://www.club.example/tickets")
                onCtaClicked { url ->
                    onOpenWebPage?.invoke(url)
                }
            }
        }

        header {
            id("Teams")
            title("Teams")
        }
        carousel {
            id("teams")
            paddingDp(24)
            numViewsToShowOnScreen(
                if (this@OranjeHockeyController.isTablet) {
                    2f
                } else 0f
            )
            // The Int team id is widened to Long for the id overload. The lambda's team parameter
            // is the Int id passed to onTeamSelected, not the outer OranjeTeam.
            models(teams.map { team ->
                OranjeTeamsModel_()
                    .id("team", team.id.toLong())
                    .team(team)
                    .onTeamSelected { team ->
                        this@OranjeHockeyController.onTeamSelected?.invoke(team)
                    }
            })
        }

        // The Instagram card is always shown, whatever data is present.
        callToAction {
            id("cta_insta")
            imageId(R.drawable.bg_cta_instagram)
            url("https://instagram.com/exampleclub")
            onCtaClicked { url ->
                onOpenWebPage?.invoke(url)
            }
        }

        // The header and the news group are added together, so an empty news list leaves no empty
        // "Nieuws" header.
        if (news.isNotEmpty()) {
            header {
                id("Nieuws")
                title("Nieuws")
            }
            // NewsModelGroup gets the nullable callbacks as they are, so item and "more" taps
            // depend on the host supplying them.
            add(NewsModelGroup(news, onNewsItemSelected, onMoreNewsSelected))
        }

        callToAction {
            id("cta_shop")
            imageId(R.drawable.bg_cta_fanshop)
            url("https://shop.example/fans")
            onCtaClicked { url ->
                onOpenWebPage?.invoke(url)
            }
        }

        // The history header and card always close the page.
        header {
            id("history")
            title("OranjeHockey Historie")
        }

        history {
            id("OranjeHistory")
            url("https://history.example/")
            onHistorySelected { url ->
                onOpenWebPage?.invoke(url)
            }
        }
    }
}
