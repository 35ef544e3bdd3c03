// Stand-in for the app's backend APIs, used by the tests and the start command: the routes. The first path
// segment is the host the app meant (see StandInServer); each handler answers from the request and the State.
package nl.dorvania.stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64

class Req(val method: String, val host: String, val seg: List<String>, val query: Map<String, List<String>>,
          val headers: Map<String, String>, val body: String) {
    fun q(k: String) = query[k]?.firstOrNull()
    fun header(k: String) = headers[k.lowercase()]
    val json: JsonObject by lazy { runCatching { Json.parseToJsonElement(body).jsonObject }.getOrElse { if (body.contains('=')) JsonObject(form.mapValues { json(it.value) }) else obj() } }
    val form: Map<String, String> by lazy { parseQuery(body).mapValues { it.value.first() } }
    /** "GET clubs/<asterisk>/matches": the method and every segment match (<asterisk> = any one segment). */
    fun on(m: String, pattern: String): Boolean {
        val p = pattern.split("/")
        return m == method && p.size == seg.size && p.indices.all { p[it] == "*" || p[it] == seg[it] }
    }
    fun id(i: Int) = seg[i].toLongOrNull()
}

class Res(val code: Int, val body: ByteArray = ByteArray(0), val type: String = "application/json; charset=utf-8", val headers: Map<String, String> = emptyMap())

fun parseQuery(raw: String?): Map<String, List<String>> =
    raw.orEmpty().split("&").filter { it.isNotEmpty() }.map { it.split("=", limit = 2) }
        .groupBy({ URLDecoder.decode(it[0], Charsets.UTF_8) }, { URLDecoder.decode(it.getOrElse(1) { "" }, Charsets.UTF_8) })

fun ok(e: JsonElement, code: Int = 200, headers: Map<String, String> = emptyMap()) = Res(code, e.toString().toByteArray(), headers = headers)
fun data(e: Any?) = ok(obj("data" to e))
fun err(code: Int, msg: String, headers: Map<String, String> = emptyMap()) = ok(obj("message" to msg), code, headers)
fun done() = Res(204)
fun notFound() = err(404, "Niet gevonden")

class Routes(private val st: State) {

    fun route(r: Req): Res = when (r.host) {
        HAPI -> hapiAuth(r) ?: hapi(r)
        EVENTS -> hapiAuth(r) ?: events(r)
        LEGACY -> legacyAuth(r) ?: legacy(r)
        SSO -> sso(r)
        VIDEOS -> videos(r)
        IMAGES -> Res(200, png(), "image/png")
        else -> err(404, "Onbekende host ${r.host}")
    }

    /** H/E: a device token issued by /device/register is needed (else 401 + X-HAPI-Error); a Bearer token must be one we issued. */
    private fun hapiAuth(r: Req): Res? {
        if (r.host == HAPI && r.on("POST", "device/register")) return null
        if (r.header("X-HAPI-Authorization") !in st.deviceTokens) return err(401, "Apparaat niet geregistreerd", mapOf("X-HAPI-Error" to "unregistered"))
        val bearer = r.header("Authorization")?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }
        if (bearer != null && bearer !in st.idTokens) return err(401, "Token verlopen")
        if (bearer == null && r.on("GET", "user")) return err(401, "Niet ingelogd")
        return null
    }

    private fun legacyAuth(r: Req): Res? {
        if (r.seg.firstOrNull() != "v5") return notFound()
        if (r.on("POST", "v5/device/register")) return null
        return if (r.q("api_token") in st.apiTokens) null else err(401, "Unauthenticated.")
    }

    private fun hapi(r: Req): Res = with(st) {
        when {
            r.on("POST", "device/register") -> newToken("device").let { deviceTokens += it; ok(obj("token" to it)) }
            r.on("GET", "device/logout") -> { r.header("Authorization")?.removePrefix("Bearer ")?.let { idTokens -= it }; done() }
            r.on("GET", "user") -> data(user.pick("bonds_no", "id", "display_name", "email", "avatar"))

            r.on("GET", "clubs") -> data(clubs.values.map { partialClub(it) })
            r.on("GET", "clubs/international") -> data(teams.values.filter { it.s("hockey_type") == "international" }.map { teamJson(it.l("id")!!) })
            r.on("GET", "clubs/*") -> clubs[r.seg[1]]?.let { data(clubJson(it)) } ?: notFound()
            r.on("GET", "clubs/*/matches") -> clubs[r.seg[1]]?.let { clubMatches(it, r.q("date")) } ?: notFound()

            r.on("GET", "competitions/national") -> data(comps.values.filter { it.b("international") != true }.map { compJson(it, false) })
            r.on("GET", "competitions/international") -> data(comps.values.filter { it.b("international") == true }.map { compJson(it, false) })
            r.on("GET", "competitions/national/*") -> comps[r.id(2)]?.takeIf { it.b("international") != true }?.let { data(compJson(it, true)) } ?: notFound()
            r.on("GET", "competitions/international/*") -> comps[r.id(2)]?.takeIf { it.b("international") == true }?.let { data(compJson(it, true)) } ?: notFound()
            r.on("GET", "competitions/international/*/team/*") -> {
                val c = comps[r.id(2)]?.takeIf { it.b("international") == true }
                val t = r.id(4)?.takeIf { tid -> c != null && poules.values.any { it.l("competition_id") == c.l("id") && tid in it.longs("team_ids") } }
                if (c == null || t == null) notFound() else data(obj("team" to teamJson(t), "competition" to compJson(c, true)))
            }
            r.on("GET", "poules/*/teams/*") -> {
                val p = poules[r.id(1)]
                val t = r.id(3)?.takeIf { p != null && it in p.longs("team_ids") }
                if (p == null || t == null) notFound() else data(obj("poule" to pouleJson(p, true), "team" to teamJson(t)))
            }

            r.on("GET", "my-feed") -> data(feedJson())
            r.on("GET", "my-feed/backgrounds") -> data(obj("backgrounds" to feedBackgrounds))
            r.on("POST", "my-feed/polls/*") -> {
                val p = polls[r.id(2)] ?: return notFound()
                val answer = (r.form["answer_id"] ?: r.json.s("answer_id"))?.toLongOrNull()
                if (answer == null || answer !in p.votes) err(422, "Onbekend antwoord") else { vote(p, answer); data(pollJson(p, false)) }
            }

            r.on("GET", "matches/international/upcoming") -> data(matches.values.filter { isIntl(it) && it.status in setOf("announced", "scheduled", "live") }
                .sortedBy { it.date }.map { matchJson(it, false) })
            r.on("GET", "matches/international/team") || r.on("GET", "matches/team") -> {
                val ids = (r.query["team_id[]"].orEmpty() + r.query["team_id"].orEmpty()).mapNotNull { it.toLongOrNull() }.toSet()
                val intl = r.seg[1] == "international"
                data(matches.values.filter { isIntl(it) == intl && (it.home in ids || it.away in ids) }.sortedBy { it.date }.map { matchJson(it, true) })
            }
            r.on("GET", "matches/international/*") || r.on("GET", "matches/*") -> matches[r.id(r.seg.size - 1)]?.let { data(matchJson(it, true)) } ?: notFound()
            r.on("POST", "matches/*/subscribe") -> matches[r.id(1)]?.let { it.subscribed = true; done() } ?: notFound()
            r.seg.firstOrNull() == "matches" && r.seg.size >= 3 && r.seg[2] in setOf("actions", "shootouts", "submit") -> toolkit(r)

            r.on("GET", "my-matches") -> data(myMatches.mapNotNull { matches[it] }.map { matchJson(it, true) })
            r.on("POST", "my-matches") -> {
                val m = matches.values.firstOrNull { it.d.s("match_code").equals(r.json.s("match_code")?.trim(), ignoreCase = true) }
                    ?: return err(404, "Geen wedstrijd gevonden met deze code")
                if (m.id !in myMatches) myMatches += m.id
                data(matchJson(m, true))
            }

            r.on("GET", "favorites") -> data(favorites.map { favJson(it) })
            r.on("POST", "favorites/team") || r.on("POST", "favorites/club") || r.on("POST", "favorites/competition") ->
                addFavorite(r.seg[1], r.json).let { (code, body) -> ok(body, code) }
            r.on("PATCH", "favorites") -> { reorderFavorites(r.json.longs("favorites")); done() }
            r.on("DELETE", "favorites/*") -> if (deleteFavorite(r.id(1))) done() else notFound()

            r.on("GET", "notifications") -> data(notificationsJson())
            r.on("PATCH", "notifications/enable") || r.on("PATCH", "notifications/disable") -> { setAllNotifications(r.seg[1] == "enable"); done() }
            r.on("POST", "notifications/*") -> {
                val f = favorites.firstOrNull { it.id == r.id(1) } ?: return notFound()
                r.json.a("notifications").forEach { n -> n.s("type")?.let { setNotification(f.id, it, n.b("active") ?: false) } }
                done()
            }

            r.on("GET", "rules") -> data(rules)
            r.on("GET", "videos") -> data(videos.map { it.pick("id", "title", "description", "category", "status", "thumbnail", "type", "date") })
            r.on("GET", "videos/embed/*") -> videos.firstOrNull { it.l("id") == r.id(2) }?.let { v ->
                Res(200, ("<html><body><iframe src=\"${v.s("embed_url")}\" title=\"${v.s("title")}\" allowfullscreen></iframe></body></html>").toByteArray(), "text/html; charset=utf-8")
            } ?: notFound()
            else -> notFound()
        }
    }

    private fun clubMatches(club: JsonObject, date: String?): Res = with(st) {
        val teamIds = teamsOf(club.s("federation_reference_id")!!).map { it.l("id") }.toSet()
        val ms = matches.values.filter { it.home in teamIds || it.away in teamIds }.sortedBy { it.date }
        val day = { m: State.Match -> m.date?.atZoneSameInstant(ZONE)?.toLocalDate()?.format(YMD) }
        val dates = ms.mapNotNull(day).distinct()
        val today = java.time.LocalDate.now(ZONE).format(YMD)
        val pick = date ?: dates.firstOrNull { it >= today } ?: dates.lastOrNull()
        data(obj("matches" to ms.filter { day(it) == pick }.map { matchJson(it, false) }, "dates" to dates))
    }

    /** Match actions, shoot-outs and submission; only for the caller's own matches (my matches). */
    private fun toolkit(r: Req): Res = with(st) {
        val m = matches[r.id(1)] ?: return notFound()
        if (m.id !in myMatches) return err(403, "Geen toegang tot deze wedstrijd")
        val b = r.json
        fun invalid() = b.s("side") !in State.SIDES || b.s("action_type") !in State.ACTION_TYPES || b.s("action") !in State.ACTION_KINDS ||
            (b.s("shootout_type") != null && b.s("shootout_type") !in State.SHOOTOUT_TYPES)
        val existing = if (r.seg.size == 4) m.actions.firstOrNull { it.l("id") == r.id(3) } ?: return notFound() else null
        when {
            r.on("DELETE", "matches/*/actions/*") -> { m.actions.remove(existing); done() }
            r.on("POST", "matches/*/submit") -> {
                if (m.submitted) return err(422, "Deze wedstrijd is al ingediend")
                val a = actionJson(nextId(), obj("action" to "match", "action_type" to "submit", "side" to "both"), emptyList())
                m.actions += a; m.submitted = true; m.status = "final"
                data(a)
            }
            invalid() -> err(422, "Ongeldige actie")
            r.on("POST", "matches/*/actions") -> actionJson(nextId(), b, emptyList()).let { putAction(m, it); data(it) }
            r.on("PUT", "matches/*/actions/*") -> actionJson(existing!!.l("id")!!, b, existing.a("shootouts")).let { putAction(m, it, it.l("id")); data(it) }
            r.on("POST", "matches/*/shootouts") -> actionJson(nextId(), b, listOf(shootoutEntry(b))).let { putAction(m, it); data(it) }
            r.on("PUT", "matches/*/shootouts/*") -> actionJson(existing!!.l("id")!!, b, existing.a("shootouts") + shootoutEntry(b))
                .let { putAction(m, it, it.l("id")); data(it) }
            else -> notFound()
        }
    }

    private fun events(r: Req): Res = when {
        r.on("GET", "events") -> data(st.events)
        r.on("GET", "events/*") -> st.events.firstOrNull { it.l("id") == r.id(1) }?.let { ok(it) } ?: notFound()
        else -> notFound()
    }

    /** S: match videos for the requested poules, as a bare array. */
    private fun videos(r: Req): Res {
        if (!r.on("GET", "match-videos")) return notFound()
        if (r.q("api_key").isNullOrBlank()) return err(401, "api_key ontbreekt")
        val ids = (r.query["hw_poule_id[]"].orEmpty() + r.query["hw_poule_id"].orEmpty()).mapNotNull { it.toLongOrNull() }.toSet()
        return ok(json(st.matchVideos.filter { it.l("hw_poule_id") in ids }))
    }

    /** OpenID discovery, a browserless authorize (redirects with a code) and the token endpoint (code exchange and refresh). */
    private fun sso(r: Req): Res = with(st) {
        when {
            // Unlike OpenID Connect Discovery, which requires them, this document lists no
            // jwks_uri, subject_types_supported or id_token_signing_alg_values_supported.
            r.on("GET", ".well-known/openid-configuration") -> ok(obj("issuer" to "https://$SSO", "authorization_endpoint" to "https://$SSO/authorize",
                "token_endpoint" to "https://$SSO/token", "end_session_endpoint" to "https://$SSO/logout",
                "response_types_supported" to listOf("code"), "code_challenge_methods_supported" to listOf("S256"),
                "grant_types_supported" to listOf("authorization_code", "refresh_token")))
            // No user is asked to sign in, and client_id, response_type and scope are not read.
            // Any request with a redirect_uri gets a fresh code at once, while an OAuth 2.0
            // authorization endpoint validates the client and its redirect URI.
            r.on("GET", "authorize") -> {
                val redirect = r.q("redirect_uri") ?: return err(400, "redirect_uri ontbreekt")
                // code_challenge_method is not read, so the challenge is always checked as S256,
                // while PKCE compares a plain challenge to the verifier as sent.
                val code = newToken("code").also { authCodes[it] = r.q("code_challenge") }
                val state = r.q("state")?.let { "&state=" + java.net.URLEncoder.encode(it, Charsets.UTF_8) } ?: ""
                Res(302, headers = mapOf("Location" to "$redirect${if ('?' in redirect) '&' else '?'}code=$code$state"))
            }
            // The grant is chosen by which of refresh_token or code is present. grant_type,
            // client_id and redirect_uri are not read, though OAuth 2.0 requires grant_type and,
            // when the authorize request had one, a matching redirect_uri.
            r.on("POST", "token") -> {
                // A JSON body is read as well as form fields, while OAuth 2.0 token requests are
                // sent form-encoded.
                val b = r.json
                val refresh = b.s("refresh_token")
                val code = b.s("code")
                when {
                    refresh != null -> if (refreshTokens.remove(refresh)) ok(issueSignIn()) else ok(obj("error" to "invalid_grant"), 400)
                    code != null -> {
                        if (code !in authCodes) return ok(obj("error" to "invalid_grant"), 400)
                        val challenge = authCodes.remove(code)
                        val verifier = b.s("code_verifier").orEmpty()
                        val expected = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
                        if (challenge != null && challenge != expected) ok(obj("error" to "invalid_grant"), 400) else ok(issueSignIn())
                    }
                    else -> ok(obj("error" to "unsupported_grant_type"), 400)
                }
            }
            else -> notFound()
        }
    }

    /** L: the legacy content API (paths after /v5/). */
    private fun legacy(r: Req): Res = with(st) {
        val article = { i: Int -> articles.firstOrNull { it.id.toString() == r.seg.getOrNull(i) } }
        val page = { items: List<State.Article>, take: String?, skip: String? ->
            ok(json(items.drop(skip?.toIntOrNull() ?: 0).take(take?.toIntOrNull() ?: items.size).map { itemJson(it) }))
        }
        when {
            r.on("POST", "v5/device/register") -> newToken("api").let { apiTokens += it; ok(obj("api_token" to it)) }
            r.on("GET", "v5/content/all") -> ok(obj("categories" to newsCategories.map { c ->
                obj("name" to c.s("name"), "color" to c.s("color"), "items" to articles.filter { it.d.s("category") == c.s("name") }.map { itemJson(it) })
            }))
            r.on("GET", "v5/content/category/*/*/*") || r.on("GET", "v5/content/category/*/*") ->
                page(articles.filter { it.d.s("category").equals(r.seg[3], ignoreCase = true) }, r.seg[4], r.seg.getOrNull(5))
            r.on("GET", "v5/content/tag/*/*/*") -> page(articles.filter { a -> a.tags.any { slug(it) == slug(r.seg[3]) } }, r.seg[4], r.seg[5])
            r.on("GET", "v5/content/detail/*") -> article(3)?.let { ok(detailJson(it)) } ?: notFound()
            r.on("GET", "v5/content/detail-permalink") -> articles.firstOrNull { it.d.s("permalink")?.trimEnd('/') == r.q("permalink")?.trimEnd('/') }
                ?.let { ok(detailJson(it)) } ?: notFound()
            r.on("POST", "v5/content/like/*") || r.on("DELETE", "v5/content/like/*") -> article(3)?.let { a ->
                val like = r.method == "POST"
                if (a.liked != like) { a.liked = like; a.likes += if (like) 1 else -1 }
                ok(obj("liked" to a.liked, "likes" to a.likes))
            } ?: notFound()
            r.on("POST", "v5/content/comment/like/*") || r.on("DELETE", "v5/content/comment/like/*") -> {
                val c = articles.flatMap { it.comments }.firstOrNull { it.id.toString() == r.seg[4] } ?: return notFound()
                val like = r.method == "POST"
                if (c.liked != like) { c.liked = like; c.likes += if (like) 1 else -1 }
                Res(200)
            }
            r.on("POST", "v5/content/comment/*") || r.on("POST", "v5/content/comment/*/*") -> {
                val a = article(3) ?: return notFound()
                val text = r.form["comment"]?.takeIf { it.isNotBlank() } ?: return err(422, "Reactie is leeg")
                if (a.d.b("can_comment") == false) return err(403, "Reageren is niet mogelijk")
                addComment(a, r.seg.getOrNull(4), text)?.let { ok(obj("comment_id" to it.id)) } ?: notFound()
            }
            r.on("DELETE", "v5/content/comment/*") -> {
                val a = articles.firstOrNull { a -> a.comments.any { it.id.toString() == r.seg[3] } } ?: return notFound()
                val c = a.comments.first { it.id.toString() == r.seg[3] }
                if (!c.own) err(403, "Alleen eigen reacties kunnen worden verwijderd") else { deleteComment(a, c); Res(200) }
            }
            r.on("GET", "v5/content/reactions") -> articles.firstOrNull { it.id.toString() == r.q("content_id") }?.let { ok(reactionsJson(it)) } ?: notFound()
            r.on("POST", "v5/content/reaction") -> {
                val b = r.json
                val a = articles.firstOrNull { it.id == b.i("content_id") } ?: return notFound()
                val reaction = b.s("reaction")?.takeIf { it in State.REACTIONS } ?: return err(422, "Onbekende reactie")
                react(a, reaction); ok(reactionsJson(a))
            }
            r.on("GET", "v5/standenmotor/national/teams") -> ok(json(nationalTeams.map { JsonObject(it - "players") }))
            r.on("GET", "v5/standenmotor/national/teams/*") -> nationalTeams.firstOrNull { it.l("id") == r.id(4) }?.let { ok(it) } ?: notFound()
            else -> notFound()
        }
    }

    companion object {
        const val HAPI = "app.sportsdata.example"
        const val EVENTS = "app-events.fieldsports.example"
        const val LEGACY = "api.dorvania.nl"
        const val SSO = "sso.sportclub.example"
        const val VIDEOS = "app.fieldsports.example"
        const val IMAGES = "events-api.example"
        val YMD: java.time.format.DateTimeFormatter = java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd")
    }
}
