// Stand-in for the app's own backend: the upload target of the Qiniu SDK's form upload (POST / with the
// token, key and file parts) and the file host the returned URLs name (GET /files/<key>), in memory.
package standin.backend

import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Holds uploaded files in memory and serves them. The root POST takes a multipart form upload and
 * checks its token's HMAC-SHA1 signature and deadline; the signing secret is drawn when the store
 * is built, so tokens from uploadToken stop working after a restart. It then stores the file part
 * under the sent key, or under the URL-safe base64 SHA-1 of the bytes when no key is sent, and
 * answers 614 for a key already taken. GET /files/<key> returns the stored bytes or 404.
 */
class FileStore {
    class StoredFile(val bytes: ByteArray, val contentType: String)

    val files = HashMap<String, StoredFile>()
    val bucket = "standin"
    private val accessKey = "standin-access-key"
    private val secretKey = java.util.UUID.randomUUID().toString().toByteArray()
    var tokenLifetimeSeconds = 3600L

    fun register(s: BackendServer) {
        s.routes.post("/", signed = false) { c -> formUpload(c) }
        s.routes.get("/files/*") { c ->
            val f = files[c.path.removePrefix("/files/")]
            if (f == null) Raw(404, "text/plain", "not found".toByteArray()) else Raw(200, f.contentType, f.bytes)
        }
    }

    /** A Qiniu-form upload token: accessKey:urlsafe-b64(hmac-sha1(policy)):urlsafe-b64(policy). */
    fun uploadToken(): String {
        val policy = Json.write(mapOf("scope" to bucket, "deadline" to System.currentTimeMillis() / 1000 + tokenLifetimeSeconds))
        val encoded = b64(policy.toByteArray())
        return "$accessKey:${b64(hmac(encoded))}:$encoded"
    }

    /** null when the token is one this server signed and still in time, else the reason. */
    fun checkToken(token: String): String? {
        val parts = token.split(':')
        if (parts.size != 3 || parts[0] != accessKey) return "bad token"
        if (parts[1] != b64(hmac(parts[2]))) return "bad token"
        val policy = Json.parse(String(Base64.getUrlDecoder().decode(parts[2]))) as? Map<*, *> ?: return "bad token"
        if (Call.text(policy["deadline"]).toLong() < System.currentTimeMillis() / 1000) return "expired token"
        return null
    }

    /** Stores bytes under [key] and gives the URL path they are served at. */
    fun put(key: String, bytes: ByteArray, contentType: String): String {
        files[key] = StoredFile(bytes, contentType)
        return "files/$key"
    }

    private fun formUpload(c: Call): Raw {
        val parts = multipart(c)
        fun answer(status: Int, body: Map<String, Any?>) = Raw(status, "application/json", Json.write(body).toByteArray(),
            mapOf("X-Reqid" to java.util.UUID.randomUUID().toString().replace("-", "")))
        val token = parts["token"]?.second?.toString(Charsets.UTF_8) ?: return answer(401, mapOf("error" to "token not specified"))
        checkToken(token)?.let { return answer(401, mapOf("error" to it)) }
        val file = parts["file"] ?: return answer(400, mapOf("error" to "file not specified"))
        val key = parts["key"]?.second?.toString(Charsets.UTF_8) ?: sha1(file.second)
        if (files.containsKey(key)) return answer(614, mapOf("error" to "file exists"))
        put(key, file.second, file.first)
        return answer(200, mapOf("key" to key, "hash" to sha1(file.second)))
    }

    /** multipart/form-data parts: name -> (content type, bytes). */
    private fun multipart(c: Call): Map<String, Pair<String, ByteArray>> {
        val boundary = Regex("boundary=\"?([^\";]+)").find(c.contentType)?.groupValues?.get(1) ?: return emptyMap()
        val body = c.rawBody
        val delim = "--$boundary".toByteArray()
        val out = HashMap<String, Pair<String, ByteArray>>()
        var at = indexOf(body, delim, 0)
        while (at >= 0) {
            val start = at + delim.size
            if (start + 2 <= body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
            val headEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
            val next = indexOf(body, delim, start)
            if (headEnd < 0 || next < 0) break
            val head = String(body, start, headEnd - start, Charsets.UTF_8)
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val type = Regex("(?i)content-type:\\s*([^\r\n]+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream"
            if (name != null) out[name] = type to body.copyOfRange(headEnd + 4, maxOf(headEnd + 4, next - 2))
            at = next
        }
        return out
    }

    private fun indexOf(a: ByteArray, b: ByteArray, from: Int): Int {
        outer@ for (i in from..a.size - b.size) {
            for (j in b.indices) if (a[i + j] != b[j]) continue@outer
            return i
        }
        return -1
    }

    private fun hmac(data: String): ByteArray =
        Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(secretKey, "HmacSHA1")) }.doFinal(data.toByteArray())

    private fun b64(b: ByteArray) = Base64.getUrlEncoder().encodeToString(b)
    private fun sha1(b: ByteArray) = b64(MessageDigest.getInstance("SHA-1").digest(b))
}
