/*
 * Signs each outgoing request by adding a "sign" query parameter. Its value is the uppercased
 * SHA-1 of a string built from the URL path, then every body and query parameter in key order,
 * each as key=value followed by the uuid, then the api_token query value. Multipart requests pass
 * through unsigned. The body is read as form-encoded pairs, and a query value overrides a body
 * value with the same key.
 */
package nl.dorvania.android.api;

import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import nl.dorvania.android.utils.ApiUtil;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

public class SignatureInterceptor implements Interceptor {
    private final String uuid;

    public SignatureInterceptor(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // TreeMap sorts the keys, so the signature does not depend on the order parameters were
        // sent in.
        var params = new TreeMap<String, String>();

        // upload should not be read out
        if (chain.request().body() != null && chain.request().body().contentType() != null && chain.request().body().contentType().type().equals("multipart")) {
            return chain.proceed(chain.request());
        }

        if (chain.request().body() != null) {
            var lines = SignatureInterceptor.bodyToString(chain.request()).split("&");
            for(var line : lines) {
                var arr = line.split("=");
                // Pairs without exactly one "=" are skipped, e.g. "a=b=c" or "flag". Values are
                // URL-decoded, but keys are not.
                if (arr.length == 2) {
                    params.put(arr[0], URLDecoder.decode(arr[1], "UTF-8"));
                }
            }
        }

        var url = chain.request().url().url();

        String query = url.getQuery();
        String api_token = "";
        if (query != null) {
            String[] lines = query.split("&");
            for(String line : lines) {
                String[] arr = line.split("=");
                if (arr.length == 2) {
                    // api_token is kept out of the sorted parameters and appended last, without
                    // decoding.
                    if (arr[0].equals("api_token")) {
                        api_token = arr[1];
                    } else {
                        params.put(arr[0], URLDecoder.decode(arr[1], "UTF-8"));
                    }
                }
            }
        }

        StringBuilder sb = new StringBuilder();
        sb.append(url.getPath());
        for(Map.Entry<String,String> e : params.entrySet()) {
            // Example: path "/v1/x", params a=1 and b=2, uuid U and token T give "/v1/xa=1Ub=2UT".
            sb.append(e.getKey()).append("=").append(e.getValue()).append(uuid);
        }
        sb.append(api_token);

        var signature = sb.toString();

        // new signature
        signature = ApiUtil.sha1(signature).toUpperCase();

        // The signature is added as an extra query parameter, and the existing parameters stay as
        // they are.
        var newUrl = chain.request().url().newBuilder().addQueryParameter("sign", signature).build();
        var newRequest = chain.request().newBuilder().url(newUrl).build();

        return chain.proceed(newRequest);
    }

    /**
     * Writes the body into a buffer and reads it back as UTF-8. On IOException it returns a fixed
     * text that contains no "=", so it adds no parameters.
     */
    private static String bodyToString(final Request request){
        try {
            var copy = request.newBuilder().build();
            var buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }
}
