package faces;

import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

/**
 * Stand-in for the web host of the meme faces' pictures (the app builds their addresses as
 * https://assets.example/faces/NAME.png to show a face and https://ragefaces.example/faces/NAME.png
 * to print it): a server on 127.0.0.1 that answers GET /faces/NAME.png with a placeholder picture
 * of that face, a solid disc on white in a colour taken from NAME, so that faces tell apart.
 * start() points both hosts at it (the app's origin.HOST settings, see app.net.HostOrigins).
 */
public final class FacePictures {
    private FacePictures() {
    }

    /** The two hosts the app fetches face pictures from. */
    public static final String[] HOSTS = {"assets.example", "ragefaces.example"};

    /** Starts the server on a free port of 127.0.0.1 and points the face hosts at it. */
    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/faces/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String name = path.substring("/faces/".length());
            if (!"GET".equals(exchange.getRequestMethod()) || !name.endsWith(".png") || name.length() == 4 || name.contains("/")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] png = picture(name.substring(0, name.length() - 4));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png);
            }
        });
        server.start();
        String origin = "http://127.0.0.1:" + server.getAddress().getPort();
        for (String host : HOSTS) {
            System.setProperty("origin." + host, origin);
        }
        return server;
    }

    /** The colour of the named face's disc (opaque RGB). */
    public static int colour(String name) {
        return Color.HSBtoRGB((name.hashCode() & 0xFFFF) / 65536f, 0.8f, 0.7f);
    }

    /** The named face's picture: a 64 by 64 PNG, its disc in colour(name) on white. */
    public static byte[] picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 64, 64);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(colour(name)));
        g.fillOval(4, 4, 56, 56);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
