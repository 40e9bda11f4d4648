// Stand-in for the video sites (Facebook, Instagram, TikTok, Twitter, Dailymotion), which can't be had here: a small
// web server over a folder of media files. For each file it serves a page in each site's markup, the markup that the
// app's downloaders read, and the file's bytes. Run: java stubs/sites/SiteServer.java FOLDER PORT
// (HTTP on PORT, HTTPS on PORT + 1 with a key that keytool makes at start).
package sites;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SiteServer {
    public final File folder;
    public final HttpServer http;
    public final HttpsServer https;
    /** The key store that HTTPS serves from; a client trusts it as javax.net.ssl.trustStore. */
    public final File keyStore;

    public SiteServer(File folder, int httpPort, int httpsPort) throws Exception {
        this.folder = folder;
        keyStore = new File(Files.createTempDirectory("sites").toFile(), "sites.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "sites", "-keyalg", "RSA", "-validity", "30", "-dname", "CN=localhost",
                "-ext", "SAN=dns:localhost", "-storetype", "PKCS12",
                "-keystore", keyStore.getPath(), "-storepass", "changeit").inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore)) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        http.createContext("/", exchange -> serve(exchange, "http"));
        https.createContext("/", exchange -> serve(exchange, "https"));
        http.start();
        https.start();
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    /** /SITE/NAME is the video NAME's page on SITE; /media/FILE is a file's bytes. */
    private void serve(HttpExchange exchange, String scheme) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/", 3);
        if (path.length < 3) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String name = path[2];
        File media = new File(folder, name);
        if (path[1].equals("media")) {
            boolean found = media.isFile() && media.getParentFile().equals(folder);
            send(exchange, found ? 200 : 404, "video/mp4", found ? Files.readAllBytes(media.toPath()) : new byte[0]);
            return;
        }
        String base = scheme + "://" + exchange.getRequestHeaders().getFirst("Host") + "/media/";
        String body = media.isFile() || path[1].equals("dailymotion") ? markup(path[1], name, base) : "";
        String page = "<html><head><title>" + name + "</title>" + body + "</head><body></body></html>";
        send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** The site's markup that names the media; Dailymotion's video NAME has a file NAME_QUALITY.mp4 a quality. */
    private String markup(String site, String name, String base) {
        String media = base + name;
        switch (site) {
            case "facebook":
                return "<script>{\"video\":{\"playable_url\":\"" + media.replace("/", "\\/") + "\"}}</script>";
            case "instagram":
                return "<meta property=\"og:video\" content=\"" + media + "\" />";
            case "tiktok":
                return "<script id=\"__UNIVERSAL_DATA_FOR_REHYDRATION__\" type=\"application/json\">"
                        + "{\"itemStruct\":{\"video\":{\"playAddr\":\"" + media.replace("/", "\\u002F") + "\"}}}</script>";
            case "twitter":
                return "<meta name=\"twitter:player:stream\" content=\"" + media + "\" />";
            case "dailymotion":
                String qualities = Arrays.stream(folder.list()).sorted()
                        .filter(file -> file.matches(Pattern.quote(name) + "_\\d+\\.mp4"))
                        .map(file -> "\"" + file.replaceAll(".*_(\\d+)\\.mp4", "$1") + "\":[{\"type\":\"video\\/mp4\",\"url\":\""
                                + (base + file).replace("/", "\\/") + "\"}]")
                        .collect(Collectors.joining(","));
                return qualities.isEmpty() ? "" : "<script>{\"metadata\":{\"qualities\":{" + qualities + "}}}</script>";
            default:
                return "";
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[1]);
        SiteServer server = new SiteServer(new File(args[0]).getAbsoluteFile(), port, port + 1);
        System.out.println("Sites on http://localhost:" + port + "/SITE/FILE and https://localhost:" + (port + 1)
                + "/SITE/FILE; trust store " + server.keyStore + " (password changeit)");
    }
}
