// Stand-in for the BIN lookup server at https://lookup.binlist.net/, served on this machine
// (stubs/hosts points the name here; the build makes its certificate). GET /{digits} answers
// in the lookup's JSON shape: the scheme from the number's prefix, the issuer from stubs/bins.csv
// by the longest matching prefix.
package lookupserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BinLookupServer {
    private static final char[] PASSWORD = "stubpass".toCharArray();
    private static HttpsServer server;

    /**
     * Starts the server once per JVM. Call it from inside a Robolectric test: its TLS then comes
     * from the same provider as the app's client (Conscrypt); the JDK's own fails that handshake.
     */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("target/stub-cert.p12")) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", BinLookupServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String number = exchange.getRequestURI().getPath().substring(1);
        JsonObject answer = number.matches("[0-9]+") ? lookup(number) : null;
        int status = !number.matches("[0-9]+") ? 400 : answer == null ? 404 : 200;
        byte[] body = (answer == null ? "" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer for a number, or null when neither its scheme nor the table knows it. */
    static JsonObject lookup(String number) throws IOException {
        String scheme = scheme(number);
        String[] issuer = null;
        List<String> rows = Files.readAllLines(Paths.get("stubs/bins.csv"), StandardCharsets.UTF_8);
        for (String row : rows.subList(1, rows.size())) {
            String[] fields = row.split(",", -1);
            if (number.startsWith(fields[0]) && (issuer == null || fields[0].length() > issuer[0].length())) {
                issuer = fields;
            }
        }
        if (scheme == null && issuer == null) {
            return null;
        }
        JsonObject answer = new JsonObject();
        if (scheme != null) {
            JsonObject numberInfo = new JsonObject();
            // The number block is fixed by the scheme alone here: length is 15 for amex and 16 for
            // every other scheme, and luhn is false only for unionpay. The real lookup does not
            // take these from a scheme rule, so card lengths it reports, such as 19, never come
            // back from this stub.
            numberInfo.addProperty("length", scheme.equals("amex") ? 15 : 16);
            numberInfo.addProperty("luhn", !scheme.equals("unionpay"));
            answer.add("number", numberInfo);
            answer.addProperty("scheme", scheme);
        }
        if (issuer != null) {
            answer.addProperty("type", issuer[1]);
            answer.addProperty("brand", issuer[2]);
            answer.addProperty("prepaid", Boolean.parseBoolean(issuer[3]));
            // Country carries only alpha2, name and currency, and the bank below only name and
            // city, both taken from the longest matching row of the table. The real lookup also
            // returns fields such as the numeric code, emoji, latitude and longitude for the
            // country and url and phone for the bank, so a client reading those gets nothing from
            // this stub.
            JsonObject country = new JsonObject();
            country.addProperty("alpha2", issuer[4]);
            country.addProperty("name", issuer[5]);
            country.addProperty("currency", issuer[6]);
            answer.add("country", country);
            JsonObject bank = new JsonObject();
            bank.addProperty("name", issuer[7]);
            bank.addProperty("city", issuer[8]);
            answer.add("bank", bank);
        }
        return answer;
    }

    static String scheme(String number) {
        int two = number.length() >= 2 ? Integer.parseInt(number.substring(0, 2)) : -1;
        int four = number.length() >= 4 ? Integer.parseInt(number.substring(0, 4)) : -1;
        if (number.startsWith("4")) {
            return "visa";
        } else if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
            return "mastercard";
        } else if (two == 34 || two == 37) {
            return "amex";
        } else if (four == 6011 || two == 65) {
            return "discover";
        } else if (four >= 3528 && four <= 3589) {
            return "jcb";
        } else if (two == 62) {
            return "unionpay";
        }
        return null;
    }
}
