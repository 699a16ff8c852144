// Stand-in for the HTTP library's client: runs a GET through HttpURLConnection.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class HttpClient {

    public static final class Builder {
        public final List<LoggingInterceptor> interceptors = new ArrayList<>();
        /** In milliseconds. A GET sends no body, so the write timeout has nothing to bound. */
        public int connectTimeout;
        public int writeTimeout;
        public int readTimeout;
    }

    public final Builder settings;

    public HttpClient(Builder builder) {
        this.settings = builder;
    }

    /** The body of a 2xx answer; any other status is an IOException that names it. */
    public String get(ParsedUrl url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setConnectTimeout(settings.connectTimeout);
        connection.setReadTimeout(settings.readTimeout);
        try {
            int status = connection.getResponseCode();
            InputStream in = status / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                in.transferTo(body);
            }
            String text = body.toString(StandardCharsets.UTF_8.name());
            for (LoggingInterceptor interceptor : settings.interceptors) {
                interceptor.log(url, status, text);
            }
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " for " + url);
            }
            return text;
        } finally {
            connection.disconnect();
        }
    }
}
