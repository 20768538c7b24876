// Stand-in for the game's config and ad server, for local runs and tests. It serves only the
// files in stubs/server/ and answers from stubs/server/ads.json; no ad service is rebuilt.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;

/**
 * Serves GET /<file> from stubs/server/ (relative to the working directory, the project root)
 * and /cootangad/getAd from stubs/server/ads.json, on 127.0.0.1 only.
 */
public class AdServer {
	private static final File DIR = new File("stubs/server");
	private final HttpServer server;

	private AdServer(HttpServer server) {
		this.server = server;
	}

	public static AdServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				String name = ex.getRequestURI().getPath().substring(1);
				File file = new File(DIR, name);
				if (name.length() == 0 || name.contains("..") || name.contains("/")) {
					send(ex, 403, "text/plain; charset=utf-8", "refused");
				} else if (!file.isFile()) {
					send(ex, 404, "text/plain; charset=utf-8", "not found");
				} else {
					send(ex, 200, "text/plain; charset=utf-8", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
				}
			}
		});
		server.createContext("/cootangad/getAd", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				try {
					send(ex, 200, "application/json; charset=utf-8", getAd(ex));
				} catch (Exception e) {
					send(ex, 500, "text/plain; charset=utf-8", e.toString());
				}
			}
		});
		server.start();
		return new AdServer(server);
	}

	public void stop() {
		server.stop(0);
	}

	/**
	 * {"error":"0","data":<the app's object>} for a name found in ads.json, else {"error":"1"}.
	 * The name comes from the query of a GET or the form body of a POST.
	 */
	private static String getAd(HttpExchange ex) throws Exception {
		String form = ex.getRequestURI().getRawQuery();
		if (ex.getRequestMethod().equals("POST")) {
			form = new String(readAll(ex.getRequestBody()), "UTF-8");
		}
		String name = null;
		if (form != null) {
			for (String pair : form.split("&")) {
				int pos = pair.indexOf('=');
				if (pos > 0 && URLDecoder.decode(pair.substring(0, pos), "UTF-8").equals("name")) {
					name = URLDecoder.decode(pair.substring(pos + 1), "UTF-8");
				}
			}
		}
		JSONObject ads = new JSONObject(new String(Files.readAllBytes(new File(DIR, "ads.json").toPath()), "UTF-8"));
		JSONObject answer = new JSONObject();
		if (name != null && ads.has(name)) {
			answer.put("error", "0");
			answer.put("data", ads.getJSONObject(name));
		} else {
			answer.put("error", "1");
		}
		return answer.toString();
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		int n;
		while ((n = in.read(buf)) != -1) {
			bos.write(buf, 0, n);
		}
		return bos.toByteArray();
	}

	private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
		byte[] bytes = body.getBytes("UTF-8");
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
