// Stand-in for the online mall's web server (www.mall-server.example, not its code): serves the white-gold shop list from a JSON file.
package mallserver;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * An HTTP server on this machine that answers GET /api/cashshop/whitegoldshoplist.php with the
 * file it was given, read again on every request; every other path is 404. Each request is printed.
 * Start: java -cp target/classes mallserver.MallServer PORT FILE
 */
public class MallServer
{
	public static final String PATH = "/api/cashshop/whitegoldshoplist.php";

	/** Starts serving the file on the port of this machine (0 takes a free one). */
	public static HttpServer start(int port, final File file) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler()
		{
			@Override
			public void handle(HttpExchange exchange) throws IOException
			{
				byte[] body;
				int code;
				if (!PATH.equals(exchange.getRequestURI().getPath()))
				{
					code = 404;
					body = "not found".getBytes("UTF-8");
				}
				else if (!"GET".equals(exchange.getRequestMethod()))
				{
					code = 405;
					body = "GET only".getBytes("UTF-8");
				}
				else
				{
					code = 200;
					body = Files.readAllBytes(file.toPath());
					exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
				}
				System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + code);
				exchange.sendResponseHeaders(code, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException
	{
		if (args.length != 2)
		{
			System.err.println("usage: MallServer <port> <shop list JSON file>");
			System.exit(2);
		}
		File file = new File(args[1]);
		if (!file.isFile())
		{
			System.err.println("no such file: " + file);
			System.exit(2);
		}
		HttpServer server = start(Integer.parseInt(args[0]), file);
		System.out.println("Mall server: http://localhost:" + server.getAddress().getPort() + PATH + " serves " + file);
	}
}
