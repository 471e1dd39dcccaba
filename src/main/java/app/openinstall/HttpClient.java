/*
 * Performs one POST per call with 5-second connect and read timeouts, an optional body and the
 * caller's headers, and turns the outcome into an ApiResult. A 200 reply is read as text and
 * parsed as an ApiResponse, and any other status becomes HttpErrorResult. Any thrown exception,
 * including a JSON parse failure, becomes NetworkErrorResult. The connection is disconnected in
 * every case.
 */
package app.openinstall;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class HttpClient {

    private ApiResult readResponse(final HttpURLConnection httpConnection) throws IOException, JSONException {
        if (httpConnection.getResponseCode() == 200) {
            final InputStream response = httpConnection.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(response, Charsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            String line;
            // readLine strips line breaks, so a multi-line reply is joined into one string before
            // parsing.
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            String body = sb.toString();
            bufferedReader.close();
            return ApiResponse.parse(body);
        } else {
            int code = httpConnection.getResponseCode();
            String message = httpConnection.getResponseMessage();
            return new HttpErrorResult(code, message);
        }
    }

    private void writeBody(HttpURLConnection httpConnection, byte[] body) throws IOException {
        OutputStream outputStream = httpConnection.getOutputStream();
        BufferedOutputStream writer = new BufferedOutputStream(outputStream);
        writer.write(body);
        writer.flush();
        writer.close();
    }

    public ApiResult request(String host, String params, byte[] body, HashMap<String, String> headers) {
        HttpURLConnection httpConnection = null;
        try {
            // host is already a full URL here; params follows "?" even when it is empty.
            String url = host + "?" + params;
            httpConnection = (HttpURLConnection) new URL(url).openConnection();
            httpConnection.setDoInput(true);
            httpConnection.setDoOutput(true);
            httpConnection.setUseCaches(false);
            httpConnection.setRequestMethod("POST");
            httpConnection.setConnectTimeout(1000 * 5);
            httpConnection.setReadTimeout(1000 * 5);
            if (body != null) {
                // Fixed-length streaming sends the body without buffering it first and requires
                // exactly body.length bytes to be written.
                httpConnection.setFixedLengthStreamingMode(body.length);
            }
            for (Map.Entry<String, String> headerItem : headers.entrySet()) {
                httpConnection.setRequestProperty(headerItem.getKey(), headerItem.getValue());
            }
            // Asks the server to close the connection after this response instead of keeping it
            // for reuse.
            httpConnection.setRequestProperty("Connection", "close");
            long start = System.currentTimeMillis();
            httpConnection.connect();
            if (body != null) {
                writeBody(httpConnection, body);
            }
            return readResponse(httpConnection);
        } catch (Exception e) {
            return new NetworkErrorResult(e);
        } finally {
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
        }
    }
}
