package gr.calrelor.apk;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the maker's content server: serves a folder over HTTP on this machine, the hymns as
 * mp3/NAME.mp3 and the images as img/NAME.jpg, and answers 404 to anything else. The app's
 * download_url string points at it (http://localhost:8089/).
 */
public class ContentServer {
	public static final int PORT = 8089;
	final HttpServer server;

	public ContentServer(final File folder) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String path = exchange.getRequestURI().getPath();
				File file = new File(folder, path);
				if (path.matches("/mp3/[^/]+\\.mp3|/img/[^/]+\\.jpg") && file.isFile()) {
					byte[] body = Files.readAllBytes(file.toPath());
					exchange.sendResponseHeaders(200, body.length);
					try (OutputStream out = exchange.getResponseBody()) {
						out.write(body);
					}
				} else {
					exchange.sendResponseHeaders(404, -1);
				}
				exchange.close();
			}
		});
		server.start();
	}

	public void stop() {
		server.stop(0);
	}
}
