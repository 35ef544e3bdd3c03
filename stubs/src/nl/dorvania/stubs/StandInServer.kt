// Stand-in for the app's backend APIs (main API, events API, legacy content API, sign-in, match videos, event
// images), used by the tests and the start command. The app, with its local-server setting on, sends
// https://HOST/PATH?QUERY as http://127.0.0.1:PORT/HOST/PATH?QUERY; the first path segment picks the API.
// Plain JDK HTTP server on the loopback address; state lives in memory, seeded from stubs/seed.json.
package nl.dorvania.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StandInServer(seed: JsonObject = defaultSeed()) {
    private val state = State(seed)
    private val routes = Routes(state)
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null

    /** Each request as "METHOD /path?query", in arrival order. */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    val url: String get() = "http://127.0.0.1:${server?.address?.port ?: error("StandInServer is not started")}"

    /** Starts on the given port (0 = a free one) and returns the base URL, e.g. "http://127.0.0.1:40123". */
    fun start(port: Int = 0): String {
        check(server == null) { "already started" }
        val p = Executors.newCachedThreadPool { Thread(it, "stand-in").apply { isDaemon = true } }
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0).apply {
            createContext("/") { handle(it) }
            executor = p
            start()
        }
        pool = p
        return url
    }

    fun stop() {
        server?.stop(0); pool?.shutdownNow()
        server = null; pool = null
    }

    private fun handle(ex: HttpExchange) {
        requests += "${ex.requestMethod} ${ex.requestURI.rawPath}" + (ex.requestURI.rawQuery?.let { "?$it" } ?: "")
        val res = try {
            val parts = ex.requestURI.rawPath.removePrefix("/").split("/").map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
            val seg = parts.drop(1).let { if (it.lastOrNull() == "") it.dropLast(1) else it }
            val req = Req(ex.requestMethod.uppercase(), parts.first(), seg, parseQuery(ex.requestURI.rawQuery),
                ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }, ex.requestBody.readBytes().toString(Charsets.UTF_8))
            synchronized(state) { routes.route(req) }
        } catch (e: Exception) {
            e.printStackTrace()
            err(500, e.toString())
        }
        res.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        if (res.body.isNotEmpty()) ex.responseHeaders.add("Content-Type", res.type)
        ex.sendResponseHeaders(res.code, if (res.body.isEmpty() || ex.requestMethod == "HEAD") -1 else res.body.size.toLong())
        ex.responseBody.use { if (res.body.isNotEmpty() && ex.requestMethod != "HEAD") it.write(res.body) }
    }

    companion object {
        /** The seed: the class-path resource /stubs/seed.json, else the file stubs/seed.json under the working directory. */
        fun defaultSeed(): JsonObject {
            val text = StandInServer::class.java.getResource("/stubs/seed.json")?.readText() ?: File("stubs/seed.json").readText()
            return Json.parseToJsonElement(text).jsonObject
        }
    }
}

fun main(args: Array<String>) {
    val server = StandInServer()
    println(server.start(args.firstOrNull()?.toIntOrNull() ?: 0))
}
