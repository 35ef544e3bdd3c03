/*
 * Builds a signature from a Unix-seconds timestamp, the cleaned path plus query, and the reversed
 * UUID. It then adds the token, the timestamp and the lowercase SHA-1 hex digest as headers.
 */
package nl.dorvania.android.core.network.interceptors

import java.security.MessageDigest
import java.util.Date
import okhttp3.Request

fun generateSignature(request: Request, uuid: String, deviceApiToken: String): Request {
    val timestamp = (Date().time / 1000).toInt()
    val pathRegex = Regex("[^a-zA-Z0-9\\-\\/]+")
    // Everything but letters, digits, hyphen and slash is stripped, so segments ["v1","clubs"]
    // give "/v1/clubs".
    var path = "/" + pathRegex.replace(request.url.pathSegments.joinToString("/"), "")

    val params = request.url.query
    params?.let {
        // Square brackets are removed from each key and pairs are joined without separators, so
        // "a[]=1&b=2" becomes "a=1b=2".
        val query = params
            .split("&")
            .map { queryPart ->
                val p = queryPart.split("=")
                val v = Regex("[\\[\\]]").replace(p[0], "")
                "$v=${p[1]}"
            }.joinToString("")
        val paramRegex = Regex("[^a-zA-Z0-9\\-\\/=]+")
        val cleanQuery = paramRegex.replace(query, "")

        path = "$path$cleanQuery"
    }

    val combination = "$timestamp$path${uuid.reversed()}"
    return request.newBuilder()
        .addHeader("X-HAPI-Authorization", deviceApiToken)
        .addHeader("X-HAPI-Timestamp", "$timestamp")
        .addHeader("X-HAPI-Signature", hashSignature(combination))
        .build()
}

private fun hashSignature(signature: String): String {
    val digits = "0123456789ABCDEF"
    val bytes = MessageDigest.getInstance("SHA-1").digest(signature.toByteArray())
    val hex = StringBuilder(2 * bytes.size)

    for (byte in bytes) {
        val value = byte.toInt()
        // Masking with 0x0F keeps negative bytes in range, so 0xAB yields "A" then "B".
        hex.append(digits[value shr 4 and 0x0F])
        hex.append(digits[value and 0x0F])
    }
    return hex.toString().lowercase()
}
