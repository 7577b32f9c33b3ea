// Stand-in for the asset server that smarty_revamp's AssetGatewayService calls (the real server
// can't be had here). JDK only; start it with
//   java stubs/src/main/java/assetserver/AssetServer.java [port] [data folder]
// or, from code, new AssetServer(port, dataDir) and stop(). It listens on 127.0.0.1 (default port
// 8007, the app's asset_server_url; default folder stubs/assetserver/data) and answers from the
// folder: data/<type>/<category>/ holds a category's PNGs, its icon.png, and a file "new" when it is new.
// GET /gettags?category=<type>  -> {"flag":true,"data":[{category,label,name,image,new}]}, one per category folder
// GET /getimages?tag=<name>     -> {"flag":true,"data":[{isPremium,name,path,thumbnailPath,tag,__v}]}: the PNGs
//                                  under the folder <name> (a category, or a whole type); pro_* files are premium
// GET /files/<path>             -> the file itself
// An unknown type or tag answers flag false and no data.
package assetserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AssetServer {
    private final HttpServer server;
    private final File data;

    public AssetServer(int port, File dataDir) throws IOException {
        data = dataDir.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/gettags", this::tags);
        server.createContext("/getimages", this::images);
        server.createContext("/files/", this::file);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new AssetServer(args.length > 0 ? Integer.parseInt(args[0]) : 8007,
                new File(args.length > 1 ? args[1] : "stubs/assetserver/data"));
    }

    public void stop() {
        server.stop(0);
    }

    private void tags(HttpExchange ex) throws IOException {
        String type = query(ex, "category");
        List<String> items = new ArrayList<>();
        for (File dir : sorted(new File(data, type))) {
            if (!dir.isDirectory()) continue;
            String name = dir.getName();
            items.add("{\"category\":" + str(type) + ",\"label\":" + str(name.substring(0, 1).toUpperCase() + name.substring(1))
                    + ",\"name\":" + str(name) + ",\"image\":" + str(url(ex, new File(dir, "icon.png")))
                    + ",\"new\":" + new File(dir, "new").exists() + "}");
        }
        answer(ex, items);
    }

    private void images(HttpExchange ex) throws IOException {
        String tag = query(ex, "tag");
        File dir = new File(data, tag);
        for (File type : sorted(data)) {
            if (!dir.isDirectory()) dir = new File(type, tag);
        }
        List<String> items = new ArrayList<>();
        if (dir.isDirectory()) addImages(ex, dir, tag, items);
        answer(ex, items);
    }

    private void addImages(HttpExchange ex, File dir, String tag, List<String> items) {
        for (File f : sorted(dir)) {
            String fileName = f.getName();
            if (f.isDirectory()) {
                addImages(ex, f, tag, items);
            } else if (fileName.endsWith(".png") && !fileName.equals("icon.png")) {
                String url = str(url(ex, f));
                items.add("{\"isPremium\":" + fileName.startsWith("pro_") + ",\"name\":" + str(fileName.substring(0, fileName.length() - 4))
                        + ",\"path\":" + url + ",\"thumbnailPath\":" + url + ",\"tag\":" + str(tag) + ",\"__v\":0}");
            }
        }
    }

    private void file(HttpExchange ex) throws IOException {
        File f = new File(data, URLDecoder.decode(ex.getRequestURI().getRawPath().substring("/files/".length()), StandardCharsets.UTF_8))
                .getCanonicalFile();
        if (!f.getPath().startsWith(data.getPath() + File.separator) || !f.isFile()) {
            reply(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            reply(ex, 200, "image/png", Files.readAllBytes(f.toPath()));
        }
    }

    private static File[] sorted(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return new File[0];
        Arrays.sort(files);
        return files;
    }

    private String url(HttpExchange ex, File f) {
        String rel = data.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/');
        return "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/" + rel;
    }

    private static String query(HttpExchange ex, String key) {
        String q = ex.getRequestURI().getRawQuery();
        for (String pair : q == null ? new String[0] : q.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(key) && kv.length == 2) {
                String value = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
                // A value naming no plain folder (empty, or with a path in it) matches nothing.
                return value.isEmpty() || value.contains("/") || value.contains("\\") || value.startsWith(".") ? "-" : value;
            }
        }
        return "-";
    }

    private static String str(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void answer(HttpExchange ex, List<String> items) throws IOException {
        String body = "{\"flag\":" + !items.isEmpty() + ",\"data\":[" + String.join(",", items) + "]}";
        reply(ex, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
