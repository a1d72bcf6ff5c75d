/*
 * Stub server standing in for the two servers the app calls, which can't be had here:
 * - the promo server (HTTP, 127.0.0.1:80): /advertise/api.php answers {"info": [...]} with the
 *   promoted apps of apps.json, and /advertise/images/<name> serves the icons in images/;
 * - the contacts service (HTTPS, 127.0.0.1:443): insertcontact stores name, country and number in
 *   memory and answers with the contact's number in the list, or with an empty body when the name
 *   or the number is missing.
 * Run from the project folder: java stubs/server/StubServer.java <PKCS12 keystore for contacts.example>
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    static final Path DATA = Path.of("stubs", "server");
    static final List<String> contacts = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        HttpServer promo = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        promo.createContext("/advertise/api.php", exchange -> {
            String apps = Files.readString(DATA.resolve("apps.json"));
            answer(exchange, 200, ("{\"info\":" + apps + "}").getBytes(StandardCharsets.UTF_8));
        });
        promo.createContext("/advertise/images/", exchange -> {
            Path icon = DATA.resolve("images").resolve(Path.of(exchange.getRequestURI().getPath()).getFileName());
            if (Files.isRegularFile(icon)) {
                answer(exchange, 200, Files.readAllBytes(icon));
            } else {
                answer(exchange, 404, new byte[0]);
            }
        });
        promo.start();

        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[0])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        HttpsServer contactsService = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        contactsService.setHttpsConfigurator(new HttpsConfigurator(tls));
        contactsService.createContext("/new/service/myservice.php", StubServer::insertContact);
        contactsService.start();
        System.out.println("stub server: promo server on 127.0.0.1:80, contacts service on 127.0.0.1:443");
    }

    static void insertContact(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String part : raw == null ? new String[0] : raw.split("&")) {
            String[] pair = part.split("=", 2);
            // A "+" in the query is kept as it is: the app sends the number as "+" and digits.
            query.put(pair[0], pair.length > 1 ? URLDecoder.decode(pair[1].replace("+", "%2B"), StandardCharsets.UTF_8) : "");
        }
        String name = query.get("name"), number = query.get("number");
        String body = "";
        if (query.containsKey("insertcontact") && name != null && !name.isEmpty() && number != null && !number.isEmpty()) {
            synchronized (contacts) {
                contacts.add(name + ", " + query.get("country") + ", " + number);
                body = String.valueOf(contacts.size());
            }
            System.out.println("contacts service: stored contact " + body + ": " + name + ", " + query.get("country") + ", " + number);
        }
        answer(exchange, 200, body.getBytes(StandardCharsets.UTF_8));
    }

    static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
