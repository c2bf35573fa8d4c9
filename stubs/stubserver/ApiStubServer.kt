// Stand-in for the API server behind https://api.example, which can't be had here. It serves
//   GET  api/v1/phrase     BaseResp with the phrases of phrases.json beside this file;
//   POST api/v1/phrase_ai  form fields message and optional id: BaseResp with texts made from
//                          the message (and the category of phrase id); no message: success false.
// Start: mvn -q compile exec:java -Dexec.mainClass=stubserver.ApiStubServerKt [-Dstub.port=8080]
package stubserver

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tech.ledscreen.model.Phrase
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicInteger

class ApiStubServer(port: Int = 0) {
    private val gson = Gson()
    private val phrases: List<Phrase> = gson.fromJson(
        ApiStubServer::class.java.getResource("phrases.json")!!.readText(),
        object : TypeToken<List<Phrase>>() {}.type
    )
    private val round = AtomicInteger()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** Where the app's ledscreen.api.url points to reach this server. */
    val url get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/api/v1/phrase") { reply(it, mapOf("success" to true, "message" to "", "data" to phrases)) }
        server.createContext("/api/v1/phrase_ai") { reply(it, answer(form(it))) }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun answer(form: Map<String, String>): Map<String, Any?> {
        val message = form["message"]?.trim()
        if (message.isNullOrEmpty()) {
            return mapOf("success" to false, "message" to "message is required", "data" to null)
        }
        val category = phrases.firstOrNull { it.id.toString() == form["id"] }?.category
        val forms = listOf("%s", "✨%s✨", "「%s」！", "%s ❤")
        // Each request starts one form further, so a regenerated answer differs from the last.
        val start = round.getAndIncrement()
        val texts = (0 until 3).map { forms[(start + it) % forms.size].format(message) }
        return mapOf("success" to true, "message" to "", "data" to texts.map { if (category != null) "$category：$it" else it })
    }

    private fun form(exchange: HttpExchange): Map<String, String> =
        exchange.requestBody.readBytes().toString(Charsets.UTF_8).split("&").filter { "=" in it }.associate {
            val (key, value) = it.split("=", limit = 2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    private fun reply(exchange: HttpExchange, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

fun main() {
    val server = ApiStubServer(System.getProperty("stub.port", "8080").toInt()).start()
    println("API stub server at ${server.url}")
}
