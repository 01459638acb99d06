package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's PHP backend, which can't be had: a small HTTP server on this machine's
 * loopback, serving the files of its data folder (stubs/backend).
 * GET x.php answers the data file x.json, with {base} replaced by this server's own address;
 * GET of any other file (the images) sends that file; POST helpsupport.php stores the form's
 * row, prints it and answers {"result":[row]}.
 * Run: java backend.Backend [port, 8080 if not given] [data folder]
 */
public class Backend {
    /** The help and support rows stored so far, in the order they came. */
    public static final List<Map<String, String>> ROWS = Collections.synchronizedList(new ArrayList<>());

    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1);
            File file = new File(folder, name.replace(".php", ".json"));
            int status = 200;
            byte[] body;
            if (exchange.getRequestMethod().equals("POST") && name.equals("helpsupport.php")) {
                Map<String, String> row = new LinkedHashMap<>();
                for (String field : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                    String[] pair = field.split("=", 2);
                    row.put(URLDecoder.decode(pair[0], UTF_8), pair.length > 1 ? URLDecoder.decode(pair[1], UTF_8) : "");
                }
                ROWS.add(row);
                System.out.println("Stored " + row);
                body = new Gson().toJson(Collections.singletonMap("result", Collections.singletonList(row))).getBytes(UTF_8);
            } else if (file.isFile()) {
                body = Files.readAllBytes(file.toPath());
                if (name.endsWith(".php")) {
                    String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
                    body = new String(body, UTF_8).replace("{base}", base).getBytes(UTF_8);
                }
            } else {
                status = 404;
                body = ("No " + name).getBytes(UTF_8);
            }
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = start(port, new File(args.length > 1 ? args[1] : "stubs/backend"));
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
