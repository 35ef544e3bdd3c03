// Stand-in for the app's backend APIs, used by the tests and the start command: the in-memory state (loaded
// from the seed, changed by requests) and the JSON shapes the app's network models read.
package nl.dorvania.stubs

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

class State(seed: JsonObject) {
    private val now = ZonedDateTime.now(ZONE)
    private val s = resolveDates(seed, now).jsonObject
    private var seq = 90_000L
    fun nextId() = ++seq

    // ---- tokens: device (H/E), legacy api_token (L), sign-in (SSO) ----
    private val auth = s.o("auth") ?: obj()
    val deviceTokens = auth.strings("device_tokens").toMutableSet()
    val apiTokens = auth.strings("api_tokens").toMutableSet()
    val idTokens = listOfNotNull(auth.s("id_token")).toMutableSet()
    val refreshTokens = listOfNotNull(auth.s("refresh_token")).toMutableSet()
    val authCodes = mutableMapOf<String, String?>() // code -> PKCE code_challenge
    fun newToken(prefix: String) = "$prefix-" + UUID.randomUUID().toString().replace("-", "")
    fun issueSignIn(): JsonObject {
        val t = obj("access_token" to newToken("access"), "id_token" to newToken("id"), "refresh_token" to newToken("refresh"),
            "token_type" to "Bearer", "expires_in" to 3600)
        idTokens += t.s("id_token")!!; refreshTokens += t.s("refresh_token")!!
        return t
    }

    // ---- static data ----
    val user = s.o("user") ?: obj()
    val clubs = s.a("clubs").associateBy { it.s("federation_reference_id")!! }
    val teams = s.a("teams").associateBy { it.l("id")!! }
    val comps = s.a("competitions").associateBy { it.l("id")!! }
    val poules = comps.values.flatMap { c -> c.a("poules").map { JsonObject(it + ("competition_id" to json(c.l("id")))) } }.associateBy { it.l("id")!! }
    val rules = s.o("rules") ?: obj("field" to listOf<Any>(), "indoor" to listOf<Any>())
    val videos = s.a("videos")
    val events = s.a("events")
    val matchVideos = s.a("match_videos")
    val nationalTeams = s.a("national_teams")
    val feedBackgrounds = s.a("feed_backgrounds")
    private val feed = s.o("feed") ?: obj()
    private val notificationTypes = s.a("notification_types")

    // ---- matches ----
    class Match(val d: JsonObject) {
        val id = d.l("id")!!
        var status = d.s("status") ?: "scheduled"
        val actions = d.a("actions").toMutableList()
        var submitted = false
        var subscribed = false
        val home get() = d.l("home")!!
        val away get() = d.l("away")!!
        val date get() = d.s("date")?.let { OffsetDateTime.parse(it) }
    }
    val matches = s.a("matches").map { Match(it) }.associateBy { it.id }
    val myMatches = s.longs("my_matches").toMutableList()

    fun compOf(poule: JsonObject?) = poule?.let { comps[it.l("competition_id")] }
    fun isIntl(m: Match) = compOf(poules[m.d.l("poule_id")])?.b("international") == true
    fun poulesOf(teamId: Long) = poules.values.filter { teamId in it.longs("team_ids") }
    fun matchesOf(teamId: Long) = matches.values.filter { it.home == teamId || it.away == teamId }.sortedBy { it.date }
    fun matchesIn(poule: JsonObject) = matches.values.filter { it.d.l("poule_id") == poule.l("id") }.sortedBy { it.date }
    fun teamsOf(club: String) = teams.values.filter { it.s("club_id") == club }
    private val finished = setOf("result", "final")

    /** Goals = the seed's base score plus the goal actions posted; shoot-outs likewise (last attempt of each shoot-out action). */
    fun score(m: Match): Pair<Int, Int> {
        val base = m.d.o("score")
        val goals = m.actions.filter { it.s("action") == "goal" && it.s("action_type") in GOAL_TYPES }
        return (base?.i("home") ?: 0) + goals.count { it.s("side") == "home" } to (base?.i("away") ?: 0) + goals.count { it.s("side") == "away" }
    }
    fun shootoutScore(m: Match): Pair<Int, Int> {
        val base = m.d.o("shootouts")
        val hits = m.actions.filter { it.s("action") == "shootout" && it.a("shootouts").lastOrNull()?.s("shootout_type") in setOf("goal", "ps") }
        return (base?.i("home") ?: 0) + hits.count { it.s("side") == "home" } to (base?.i("away") ?: 0) + hits.count { it.s("side") == "away" }
    }

    // ---- shapes (H) ----
    fun teamInfo(id: Long, withPlayers: Boolean): JsonObject {
        val t = teams[id] ?: return obj("id" to id, "name" to "Onbekend", "logo" to null)
        val info = obj("id" to id, "name" to t.s("name"), "logo" to t.s("logo"))
            .and("short_name" to t.s("short_name"), "hockey_type" to t.s("hockey_type"), "federation_reference_id" to t.s("federation_reference_id"))
        return if (withPlayers) info.and("players" to t["players"], "team_staff" to t["team_staff"]) else info
    }

    fun partialClub(c: JsonObject) = c.pick("federation_reference_id", "name", "friendly_name", "city", "logo", "type", "announcement")
    fun clubJson(c: JsonObject) = c.pick("address", "city", "district", "email", "federation_reference_id", "friendly_name", "hockey_types", "logo", "name",
        "parking", "payment_options", "phone", "tenue", "type", "website", "zipcode", "announcement")
        .and("teams" to teamsOf(c.s("federation_reference_id")!!).map { teamJson(it.l("id")!!) })

    fun teamJson(id: Long): JsonObject {
        val t = teams.getValue(id)
        val ps = poulesOf(id)
        return obj("category_group_name" to t.s("category_group_name"), "id" to id, "logo" to t.s("logo"), "name" to t.s("name"),
            "recent_poule_id" to (ps.lastOrNull()?.l("id") ?: 0))
            .and("federation_reference_id" to t.s("federation_reference_id"), "hockey_type" to t.s("hockey_type"), "short_name" to t.s("short_name"),
                "poules" to ps.map { pouleJson(it, false) })
    }

    fun pouleJson(p: JsonObject, full: Boolean): JsonObject {
        val c = compOf(p)!!
        val intl = c.b("international") == true
        val embed = obj("class_name" to (c.s("class_name") ?: ""), "id" to c.l("id"), "name" to c.s("name"), "short_name" to c.s("short_name"))
            .and("period_name" to p.s("period_name"), "district_name" to p.s("district_name"),
                "national_competition_id" to (if (intl) null else c.l("id")), "national_competition_name" to (if (intl) null else c.s("name")))
        val base = obj("id" to p.l("id"), "name" to p.s("name"), "competition" to embed)
        return if (!full) base else base.and("matches" to matchesIn(p).map { matchJson(it, false) }, "standings" to standings(p))
    }

    fun standings(p: JsonObject): List<JsonObject> {
        class Row(val team: Long) { var w = 0; var d = 0; var l = 0; var gf = 0; var ga = 0; val points get() = 3 * w + d }
        val rows = p.longs("team_ids").associateWith { Row(it) }
        for (m in matchesIn(p).filter { it.status in finished }) {
            val (h, a) = score(m)
            listOf(Triple(m.home, h, a), Triple(m.away, a, h)).forEach { (t, f, g) ->
                val r = rows[t] ?: return@forEach
                r.gf += f; r.ga += g
                when { f > g -> r.w++; f == g -> r.d++; else -> r.l++ }
            }
        }
        val sorted = rows.values.sortedWith(compareByDescending<Row> { it.points }.thenByDescending { it.gf - it.ga }.thenByDescending { it.gf }
            .thenBy { teams[it.team]?.s("name") })
        return sorted.mapIndexed { i, r ->
            obj("draws" to r.d, "goals_against" to r.ga, "goals_for" to r.gf, "losses" to r.l, "penalties" to 0, "played" to r.w + r.d + r.l,
                "points" to r.points, "poule_id" to p.l("id"), "rank" to i + 1, "team" to teamInfo(r.team, false), "wins" to r.w)
                .and("poule_name" to p.s("name"), "rank_date_current" to LocalDate.now(ZONE).toString())
        }
    }

    fun matchJson(m: Match, full: Boolean): JsonObject {
        val d = m.d
        val p = poules[d.l("poule_id")]
        val c = compOf(p)
        val mine = m.id in myMatches
        val (hs, aw) = score(m)
        val (hso, aso) = shootoutScore(m)
        val facility = teams[m.home]?.s("club_id")?.let { clubs[it]?.o("facility") }
        val base = obj("id" to m.id, "date" to d.s("date"), "status" to m.status, "home" to teamInfo(m.home, full), "away" to teamInfo(m.away, full),
            "score" to obj("home" to hs, "away" to aw), "shootouts" to obj("home" to hso, "away" to aso),
            "role" to (if (mine) d.s("role") ?: "player" else "none"), "role_name" to (if (mine) d.s("role_name") else null), "poule_name" to p?.s("name"))
            .and("poule_id" to p?.l("id"), "own_team_id" to (if (mine) d.l("own_team_id") else null),
                "location" to obj("facility" to (facility ?: obj()), "field" to (d.o("field") ?: obj())),
                "gender" to c?.s("gender"), "competition_name" to c?.s("name"),
                "approved_by_home_team" to d.b("approved_by_home_team"), "approved_by_away_team" to d.b("approved_by_away_team"),
                "cancellation_minute" to d.i("cancellation_minute"), "weather" to d["weather"], "announcement" to d["announcement"])
        if (!full) return base
        return base.and("details" to d["details"], "remarks" to d["remarks"], "dwf" to obj("url" to "https://dwf.example/wedstrijd/${m.id}"),
            "permissions" to (if (mine) d["permissions"] else null), "actions" to m.actions, "officials" to d["officials"])
    }

    fun compJson(c: JsonObject, full: Boolean): JsonObject {
        val ps = poules.values.filter { it.l("competition_id") == c.l("id") }
        val ms = ps.flatMap { matchesIn(it) }
        val base = obj("id" to c.l("id"), "name" to c.s("name"), "short_name" to c.s("short_name"))
            .and("gender" to c.s("gender"), "amount_live_games" to ms.count { it.status == "live" }, "class_name" to c.s("class_name"), "logo" to c.s("logo"))
        return if (c.b("international") == true) base.and("matches" to ms.map { matchJson(it, false) }, "standings" to ps.flatMap { standings(it) })
        else base.and("poules" to ps.map { pouleJson(it, full) })
    }

    // ---- favourites and notifications ----
    class Fav(val id: Long, val teamId: Long?, val clubId: String?, val compId: Long?, val international: Boolean)
    val favorites = s.a("favorites").map { Fav(it.l("id")!!, it.l("team_id"), it.s("club_id"), it.l("competition_id"), it.b("international") ?: false) }.toMutableList()
    private val notificationsOff = favorites.associate { f -> f.id to (s.o("notifications_off")?.strings(f.id.toString()) ?: emptyList()).toMutableSet() }.toMutableMap()

    fun isLive(f: Fav): Boolean = matches.values.any { m ->
        m.status == "live" && when {
            f.teamId != null -> f.teamId == m.home || f.teamId == m.away
            f.compId != null -> compOf(poules[m.d.l("poule_id")])?.l("id") == f.compId
            else -> teams[m.home]?.s("club_id") == f.clubId || teams[m.away]?.s("club_id") == f.clubId
        }
    }
    fun favJson(f: Fav) = obj("id" to f.id, "international" to f.international, "is_live" to isLive(f))
        .and("team" to f.teamId?.let { teamJson(it) }, "competition" to f.compId?.let { compJson(comps.getValue(it), false) },
            "club" to f.clubId?.let { partialClub(clubs.getValue(it)) })

    /** kind = the endpoint (team/club/competition); /favorites/team takes whichever id is set, team first. Returns status and body. */
    fun addFavorite(kind: String, b: JsonObject): Pair<Int, JsonElement> {
        val teamId = b.l("team_id"); val compId = b.l("competition_id"); val clubId = b.s("club_id")
        val target = when (kind) { "club", "competition" -> kind; else -> if (teamId != null) "team" else if (compId != null) "competition" else "club" }
        val exists = when (target) { "team" -> teams.containsKey(teamId); "competition" -> comps.containsKey(compId); else -> clubs.containsKey(clubId) }
        if (!exists) return 404 to obj("message" to "Onbekende $target")
        val dup = favorites.any { when (target) { "team" -> it.teamId == teamId; "competition" -> it.compId == compId; else -> it.teamId == null && it.compId == null && it.clubId == clubId } }
        if (dup) return 409 to obj("message" to "Deze favoriet bestaat al")
        val intl = b.b("international") ?: (comps[compId]?.b("international") ?: (teams[teamId]?.s("hockey_type") == "international"))
        val f = when (target) {
            "team" -> Fav(nextId(), teamId, null, null, intl)
            "competition" -> Fav(nextId(), null, null, compId, intl)
            else -> Fav(nextId(), null, clubId, null, false)
        }
        favorites += f
        notificationsOff[f.id] = mutableSetOf()
        return 200 to obj("data" to favJson(f))
    }

    fun deleteFavorite(id: Long?) = favorites.removeIf { it.id == id }.also { if (it) notificationsOff.remove(id) }

    fun reorderFavorites(ids: List<Long>) {
        val byId = favorites.associateBy { it.id }
        val ordered = ids.mapNotNull { byId[it] }.distinct()
        val rest = favorites.filter { it !in ordered }
        favorites.clear(); favorites += ordered + rest
    }

    fun notificationsJson() = favorites.filter { it.teamId != null }.map { f ->
        obj("id" to f.id, "team" to teamInfo(f.teamId!!, false), "notifications" to notificationTypes.map { t ->
            obj("id" to t.l("id"), "type" to t.s("type"), "name" to t.s("name"), "description" to t.s("description"),
                "active" to (t.s("type") !in notificationsOff[f.id].orEmpty()))
        })
    }
    fun setNotification(favId: Long, type: String, active: Boolean) {
        val off = notificationsOff.getOrPut(favId) { mutableSetOf() }
        if (active) off -= type else off += type
    }
    fun setAllNotifications(active: Boolean) = favorites.forEach { f -> notificationTypes.forEach { setNotification(f.id, it.s("type")!!, active) } }

    // ---- match actions (toolkit) ----
    fun actionJson(id: Long, b: JsonObject, shootouts: List<JsonObject>) =
        obj("id" to id, "action" to b.s("action"), "action_type" to b.s("action_type"), "side" to b.s("side"),
            "action_at" to (b.s("action_at") ?: isoDate(ZonedDateTime.now(ZONE))))
            .and("seconds_since_start" to b.i("seconds_since_start"), "match_player_id" to b.l("match_player_id"), "team_staff_id" to b.l("team_staff_id"),
                "person_name" to b.s("person_name"), "duration_in_seconds" to b.i("duration_in_seconds"), "reason" to b.s("reason"),
                "shootouts" to shootouts.ifEmpty { null })

    fun shootoutEntry(b: JsonObject) = obj("id" to nextId(), "shootout_type" to (b.s("shootout_type") ?: "goal"),
        "match_player_id" to (b.l("match_player_id") ?: 0), "person_name" to (b.s("person_name") ?: ""),
        "action_at" to (b.s("action_at") ?: isoDate(ZonedDateTime.now(ZONE))))

    /** Adds (or replaces, when [replace] is given) an action and moves the match status along start/end. */
    fun putAction(m: Match, a: JsonObject, replace: Long? = null) {
        val i = m.actions.indexOfFirst { it.l("id") == replace }
        if (i >= 0) m.actions[i] = a else m.actions += a
        when (a.s("action_type")) { "start" -> m.status = "live"; "end" -> m.status = "result" }
    }

    // ---- feed and polls ----
    class Poll(val d: JsonObject) {
        val id = d.l("id")!!
        val votes = d.a("answers").associate { it.l("id")!! to (it.i("votes") ?: 0) }.toMutableMap()
        var selected: Long? = d.l("selected_answer")
    }
    val polls = s.a("polls").map { Poll(it) }.associateBy { it.id }

    fun pollJson(p: Poll, typed: Boolean): JsonObject {
        val total = p.votes.values.sum()
        val answers = p.d.a("answers").map { a ->
            val v = p.votes[a.l("id")] ?: 0
            obj("id" to a.l("id"), "answer" to a.s("answer"), "percentage" to if (total == 0) 0 else Math.round(v * 100.0 / total).toInt())
        }
        val body = obj("id" to p.id, "subject" to p.d.s("subject"), "votes" to total, "answers" to answers)
            .and("background_image" to p.d["background_image"], "selected_answer" to p.selected)
        return if (typed) JsonObject(mapOf("type" to json("poll")) + body) else body
    }
    fun vote(p: Poll, answer: Long) {
        p.selected?.let { old -> p.votes[old] = (p.votes[old] ?: 1) - 1 }
        p.votes[answer] = (p.votes[answer] ?: 0) + 1
        p.selected = answer
    }

    private fun firstFavTeam() = favorites.firstOrNull { it.teamId != null }?.teamId
    /** The team's live match, else its next one, else its last one. */
    private fun focusMatch(team: Long): Match? {
        val ms = matchesOf(team).filter { it.status != "cancelled" }
        return ms.firstOrNull { it.status == "live" } ?: ms.firstOrNull { it.status in setOf("announced", "scheduled") } ?: ms.lastOrNull()
    }
    private fun standingOf(team: Long) = poulesOf(team).lastOrNull()?.let { p -> standings(p).firstOrNull { it.o("team")?.l("id") == team } }

    fun feedJson(): JsonObject {
        val team = firstFavTeam()
        val focus = team?.let { focusMatch(it) }
        val own = team?.let { standingOf(it) }
        val header = obj("background_image" to feed["background_image"], "title" to feed.s("title"), "match_info" to obj(
            "match" to focus?.let { matchJson(it, false) },
            "match_description" to focus?.let { when (it.status) { "live" -> "Nu live"; "announced", "scheduled" -> "Volgende wedstrijd"; else -> "Laatste uitslag" } },
            "standing_description" to own?.let { "${it.i("rank")}e plaats in ${it.s("poule_name")}" }))
        val sections = feed.a("sections").map { sec ->
            obj("id" to sec.l("id"), "title" to sec.s("title"), "elements" to sec.a("elements").mapNotNull { e ->
                when (e.s("type")) {
                    "matches" -> team?.let { t -> obj("type" to "matches", "matches" to matchesOf(t).map { matchJson(it, false) },
                        "link" to obj("title" to (e.s("title") ?: "Alle wedstrijden")).and("team_id" to t, "poule_id" to poulesOf(t).lastOrNull()?.l("id"))) }
                    "myMatches" -> obj("type" to "myMatches", "matches" to myMatches.mapNotNull { matches[it] }.map { matchJson(it, false) }, "link" to null)
                    "poll" -> polls[e.l("poll_id")]?.let { pollJson(it, true) }
                    "stats" -> team?.let { statsJson(it, focus, own) }
                    else -> e
                }
            })
        }
        return obj("header" to header, "sections" to sections)
    }

    private fun statsJson(team: Long, focus: Match?, own: JsonObject?): JsonObject? {
        own ?: return null
        val opponentId = focus?.let { if (it.home == team) it.away else it.home }
        val opp = opponentId?.let { standingOf(it) } ?: return null
        val done = matchesOf(team).filter { it.status in finished }.map { m -> score(m).let { (h, a) -> if (m.home == team) h - a else a - h } }
        fun stat(n: Int) = obj("percentage" to if (done.isEmpty()) 0 else n * 100 / done.size, "total" to n)
        return obj("type" to "stats",
            "info" to obj("own_standing" to own, "opponent_standing" to opp,
                "rank_description" to "${own.i("rank")}e met ${own.i("points")} punten", "opponent_description" to "Tegenstander: ${opp.o("team")?.s("name")}"),
            "stats" to obj("wins" to stat(done.count { it > 0 }), "draws" to stat(done.count { it == 0 }), "losses" to stat(done.count { it < 0 })))
    }

    // ---- legacy content (L) ----
    class Comment(val id: Int, val content: String, val name: String, val date: String, val level: Int, var likes: Int, var liked: Boolean, val own: Boolean)
    inner class Article(val d: JsonObject) {
        val id = d.i("post_id")!!
        var liked = d.b("liked") ?: false
        var likes = d.i("likes") ?: 0
        val comments = d.a("comments").map {
            Comment(it.i("comment_id")!!, it.s("content") ?: "", it.s("name") ?: "", it.s("display_date") ?: "", it.i("level") ?: 0,
                it.i("likes") ?: 0, it.b("liked") ?: false, it.b("can_manage") ?: false)
        }.toMutableList()
        val reactions = REACTIONS.associateWith { d.o("reactions")?.i(it) ?: 0 }.toMutableMap()
        var myReaction = d.o("reactions")?.s("reaction_type")
        val tags = d.strings("tags")
        val color get() = newsCategories.firstOrNull { it.s("name") == d.s("category") }?.s("color") ?: ""
    }
    val newsCategories = s.o("news")?.a("categories") ?: emptyList()
    val articles = (s.o("news")?.a("articles") ?: emptyList()).map { Article(it) }.sortedByDescending { it.d.s("display_date") }
    fun slug(tag: String) = tag.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')
    fun legacyNow(): String = LEGACY_DATE.format(ZonedDateTime.now(ZoneOffset.UTC))

    fun reactionsJson(a: Article) = JsonObject(a.reactions.mapValues { json(it.value) } +
        mapOf("has_reaction" to json(a.myReaction != null), "reaction_type" to json(a.myReaction)))

    fun itemJson(a: Article) = a.d.pick("card_type", "content_type", "display_date", "images", "post_id", "shares", "social_icon", "social_id", "social_url",
        "theme", "title", "type", "views")
        .and("color" to a.color, "comments_count" to a.comments.size, "liked" to a.liked, "likes" to a.likes, "reactions" to reactionsJson(a))

    fun detailJson(a: Article) = a.d.pick("author", "can_comment", "can_like", "content", "content_type", "display_date", "gallery", "image_credits", "images",
        "permalink", "post_id", "shares", "social_icon", "theme", "title", "type", "video", "views")
        .and("color" to a.color, "liked" to a.liked, "likes" to a.likes, "comments_count" to a.comments.size, "tags" to a.tags, "tags_encoded" to a.tags.map { slug(it) },
            "comments" to a.comments.map { c ->
                obj("can_manage" to c.own, "comment_id" to c.id, "content" to c.content, "display_date" to c.date, "level" to c.level,
                    "liked" to c.liked, "likes" to c.likes, "name" to c.name, "profile_image" to "")
            })

    /** Replies go right after their parent's thread; a blank or "0" parent makes a top-level comment. */
    fun addComment(a: Article, parent: String?, text: String): Comment? {
        val pIdx = parent?.toIntOrNull()?.takeIf { it != 0 }?.let { pid -> a.comments.indexOfFirst { it.id == pid }.also { if (it < 0) return null } }
        val level = pIdx?.let { a.comments[it].level + 1 } ?: 0
        var at = a.comments.size
        if (pIdx != null) { at = pIdx + 1; while (at < a.comments.size && a.comments[at].level > a.comments[pIdx].level) at++ }
        val c = Comment(nextId().toInt(), text, user.s("display_name") ?: "", legacyNow(), level, 0, false, true)
        a.comments.add(at, c)
        return c
    }
    /** Removes the comment and its replies. */
    fun deleteComment(a: Article, c: Comment) {
        val i = a.comments.indexOf(c)
        var end = i + 1
        while (end < a.comments.size && a.comments[end].level > c.level) end++
        a.comments.subList(i, end).clear()
    }
    fun react(a: Article, reaction: String) {
        val old = a.myReaction
        if (old != null) a.reactions[old] = maxOf(0, (a.reactions[old] ?: 1) - 1)
        a.myReaction = if (old == reaction) null else reaction.also { a.reactions[it] = (a.reactions[it] ?: 0) + 1 }
    }

    companion object {
        val GOAL_TYPES = setOf("goal", "goal-c", "goal-pc", "goal-ps")
        val ACTION_KINDS = setOf("goal", "card", "match", "penalty", "shootout")
        val ACTION_TYPES = setOf("card-yellow", "card-green", "card-red", "goal", "goal-c", "goal-pc", "goal-ps", "shootout", "shootout-miss", "canceled",
            "start", "end", "start-period", "end-period", "start-shootout", "end-shootout", "pause", "resume", "submit")
        val SIDES = setOf("both", "home", "away")
        val SHOOTOUT_TYPES = setOf("goal", "miss", "ps", "ps-miss", "restart")
        val REACTIONS = listOf("like", "dislike", "crying-face", "face-screaming-in-fear", "face-with-tear-of-joy", "folded-hands", "hugging-face",
            "pouting-face", "raising-hands", "red-heart")
        val LEGACY_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}
