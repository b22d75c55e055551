// Stand-in for the app's backend, whose host does not survive: one local HTTP server (OkHttp's
// MockWebServer with a real dispatcher) serving every endpoint the app calls, from in-memory state.
// Each part's endpoints are a Handler; the first handler that answers a request wins.
package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class Backend {
    /** One group of endpoints: answers a request, or returns null when the path is not its own. */
    public interface Handler {
        MockResponse handle(RecordedRequest request) throws Exception;
    }

    /** A handler that issues login tokens: names the account a request's token belongs to (null: not its token). */
    public interface Accounts {
        String accountOf(RecordedRequest request);
    }

    private static final ThreadLocal<Backend> serving = new ThreadLocal<>();

    private final MockWebServer server = new MockWebServer();
    private final List<Handler> handlers = new CopyOnWriteArrayList<>();

    public Backend add(Handler handler) {
        handlers.add(handler);
        return this;
    }

    /** Starts on the loopback address; returns the base URL ("http://127.0.0.1:port/"). */
    public String start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                serving.set(Backend.this);
                try {
                    for (Handler handler : handlers) {
                        MockResponse response = handler.handle(request);
                        if (response != null) return response;
                    }
                    return json(404, "{\"success\":false,\"message\":\"no endpoint " + request.getPath() + "\"}");
                } catch (Exception e) {
                    return json(500, "{\"success\":false,\"message\":\"" + e + "\"}");
                } finally {
                    serving.remove();
                }
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return url();
    }

    public String url() {
        return server.url("/").toString();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** Whose data a request reaches: the account its token belongs to, as a real backend keys it (else the raw header). */
    public static String account(RecordedRequest request) {
        String header = request.getHeader("Authorization");
        if (header == null || header.trim().isEmpty()) return null;
        Backend backend = serving.get();
        for (Handler handler : backend == null ? List.<Handler>of() : backend.handlers) {
            String account = handler instanceof Accounts ? ((Accounts) handler).accountOf(request) : null;
            if (account != null) return "account:" + account;
        }
        return header.trim();
    }

    public static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }
}
