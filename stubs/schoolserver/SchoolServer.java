// Stands in for the school's server and the outside APIs the app reaches through it (bus-tracking vendor, YouTube search, Paytm status): starts it and routes each path.
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One HTTP port on 127.0.0.1 answers every path the app calls. Each endpoint file registers its
 * paths in the constructor below; a GET of a path no endpoint takes serves the seed's "files"
 * table (logos, attachments). Endpoints run one at a time, so they read and change the store freely.
 */
public final class SchoolServer {

    /** Answers one path: any object goes back as JSON with status 200, a Reply as it is. */
    public interface Endpoint {
        Object answer(Request request) throws Exception;
    }

    /** Answers one message received on the live-tracking socket with one line. */
    public interface LineEndpoint {
        String answer(String message) throws Exception;
    }

    /** A reply with its own status or content type. */
    public static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        private Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        public static Reply bytes(String type, byte[] body) {
            return new Reply(200, type, body);
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store;
    private final HttpServer http;
    private final ExecutorService threads = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "school-server");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, String> methods = new HashMap<>();
    private final Map<String, Endpoint> routes = new HashMap<>();
    private LineEndpoint lineEndpoint;
    private ServerSocket socket;

    private SchoolServer(int port) throws IOException {
        store = Store.load("seed.json");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(threads);
        // Each endpoint file registers its paths here.
        AccountApi.register(this);
        HomeworkApi.register(this);
        ProfileApi.register(this);
        ExamsApi.register(this);
        InfoApi.register(this);
        GalleryApi.register(this);
        CanteenRouteApi.register(this);
        FeesApi.register(this);
        CircularApi.register(this);
        NewsApi.register(this);
        EmployeeApi.register(this);
        TasksApi.register(this);
        RecordsApi.register(this);
        TeachingApi.register(this);
    }

    /** Starts a server with a fresh copy of the seed; port 0 takes a free port. */
    public static SchoolServer start(int port) throws IOException {
        SchoolServer server = new SchoolServer(port);
        server.http.start();
        return server;
    }

    /** Arguments: the HTTP port (default 8080), then optionally the live-tracking socket's port. */
    public static void main(String[] args) throws IOException {
        SchoolServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        if (args.length > 1) {
            server.listenSocket(Integer.parseInt(args[1]));
        }
        System.out.println("School server on " + server.address());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** host:port, the value of the app's bravonia.server setting. */
    public String address() {
        return "127.0.0.1:" + port();
    }

    public Store store() {
        return store;
    }

    /** Registers a path (matched without regard to letter case, as the school's server does). */
    public void on(String method, String path, Endpoint endpoint) {
        methods.put(path.toLowerCase(), method);
        routes.put(path.toLowerCase(), endpoint);
    }

    /** Registers the answer to messages on the live-tracking socket. */
    public void onLine(LineEndpoint endpoint) {
        lineEndpoint = endpoint;
    }

    /** Opens the live-tracking socket on 127.0.0.1 at the port the app's socket client uses. */
    public void listenSocket(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        threads.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    final Socket client = socket.accept();
                    threads.execute(() -> answerLine(client));
                } catch (IOException closed) {
                    return;
                }
            }
        });
    }

    public void stop() {
        http.stop(0);
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
            // already closed
        }
        threads.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            String path = request.path().toLowerCase();
            Endpoint endpoint = routes.get(path);
            Object answer;
            if (endpoint != null && !methods.get(path).equalsIgnoreCase(request.method())) {
                answer = Reply.json(405, message("The requested resource does not support http method '" + request.method() + "'."));
            } else {
                synchronized (store) {
                    answer = endpoint != null ? endpoint.answer(request) : file(request);
                }
            }
            reply = answer instanceof Reply ? (Reply) answer : Reply.json(200, answer);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, message("An error has occurred: " + e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Object file(Request request) {
        JsonObject file = request.method().equals("GET") ? store.find("files", "Path", request.path()) : null;
        if (file == null) {
            return Reply.json(404, message("No HTTP resource was found that matches the request URI '" + request.path() + "'."));
        }
        return Reply.bytes(Store.text(file, "Type"), Base64.getDecoder().decode(Store.text(file, "Base64")));
    }

    /** Reads one message (up to a line end, the closing '|' of "name|id|", or the end) and answers one line. */
    private void answerLine(Socket client) {
        try (Socket s = client) {
            InputStream in = s.getInputStream();
            StringBuilder message = new StringBuilder();
            int bars = 0;
            for (int c; bars < 2 && (c = in.read()) != -1 && c != '\n'; ) {
                message.append((char) c);
                bars += c == '|' ? 1 : 0;
            }
            String answer;
            synchronized (store) {
                answer = lineEndpoint == null ? "" : lineEndpoint.answer(message.toString().trim());
            }
            s.getOutputStream().write((answer + "\n").getBytes(StandardCharsets.UTF_8));
            s.getOutputStream().flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** {"Message": text}, the shape of the school's server's errors. */
    public static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("Message", text);
        return message;
    }

    /** {StatusCode, Message}, the reply of the calls that answer with a status code. */
    static JsonObject result(long code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("StatusCode", code);
        reply.addProperty("Message", message);
        return reply;
    }

    /** The rows in their OrderIndex order. */
    static List<JsonObject> ordered(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong(row -> Store.number(row, "OrderIndex")));
        return rows;
    }
}
