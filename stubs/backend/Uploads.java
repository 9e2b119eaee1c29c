// Stands in for the app server's upload tokens and the Qiniu upload host (up-z0.qiniup.com) with the file host that serves the uploads back (and GIF previews of them), and the room covers, gift icons and game art the server names.
package backend;

import static backend.Backend.authed;
import static backend.Backend.data;
import static backend.Backend.error;
import static backend.Backend.map;
import static backend.Backend.open;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

final class Uploads {
    /** The avatar a new user has: a 1x1 PNG served at this key. */
    static final String DEFAULT_AVATAR = "app/image/default/avatar.png";
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    /** The GIF preview the file host makes of a stored video ("<key>/gif"): one plain grey frame, as no video is decoded here. */
    private static final byte[] GIF = Base64.getDecoder().decode("R0lGODlhAQABAIAAAJmZmQAAACwAAAAAAQABAAACAkQBADs=");

    private static final Set<String> uploadTokens = new HashSet<>();
    private static final Map<String, Backend.Part> stored = new HashMap<>();

    private Uploads() {
    }

    static void install() {
        uploadTokens.clear();
        stored.clear();
        stored.put(DEFAULT_AVATAR, new Backend.Part("avatar.png", "image/png", PNG));
        // The room covers and gift icons of Rooms and each game's art (icon and cover): a placeholder of one colour each.
        int[] colours = {0x3F51B5, 0x009688, 0xFF9800, 0x795548, 0xE91E63, 0xFFC107, 0xF44336, 0x4CAF50, 0x9C27B0, 0x2196F3};
        for (int i = 1; i <= 4; i++) stored.put("room/covers/" + i + ".png", placeholder(colours[i - 1]));
        for (Object[] g : Rooms.GIFTS) stored.put("gifts/" + g[0] + ".png", placeholder(colours[3 + (int) g[0]]));
        for (Object[] g : Feeds.GAMES) stored.put("games/" + g[0] + ".png", placeholder(colours[6 + (int) g[0]]));
        authed("POST", "/api/auth/upload/token", Uploads::token);
        open("POST", "/", Uploads::upload);
        open("GET", "/*", Uploads::download);
    }

    /** A 64x64 PNG of one colour. */
    private static Backend.Part placeholder(int rgb) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Backend.Part("placeholder.png", "image/png", out.toByteArray());
    }

    // POST /api/auth/upload/token {type: images|videos|voices} -> data.upload_token
    private static Backend.Reply token(Backend.Req req) {
        String token = "upload_" + UUID.randomUUID().toString().replace("-", "");
        uploadTokens.add(token);
        return data(map("upload_token", token, "type", String.valueOf(req.param("type"))));
    }

    // POST / (the upload host), multipart {token, key, file}: keeps the file under its key.
    private static Backend.Reply upload(Backend.Req req) throws Exception {
        if (!uploadTokens.contains(req.param("token"))) return Backend.json(401, map("error", "bad token"));
        String key = req.param("key");
        Backend.Part file = req.files.get("file");
        if (file == null && !req.files.isEmpty()) file = req.files.values().iterator().next();
        if (key == null || key.isEmpty() || file == null) return Backend.json(400, map("error", "key and file are required"));
        stored.put(key, file);
        StringBuilder hash = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(file.bytes)) hash.append(String.format("%02x", b));
        return Backend.json(200, map("hash", hash.toString(), "key", key));
    }

    // GET /<key>: the file stored under that key; GET /<key>/gif: the GIF preview of a stored file.
    private static Backend.Reply download(Backend.Req req) {
        Backend.Part file = stored.get(req.var(0));
        if (file == null && req.var(0).endsWith("/gif") && stored.containsKey(req.var(0).substring(0, req.var(0).length() - 4))) {
            return new Backend.Reply(200, "image/gif", GIF);
        }
        return file == null ? error(404, "Not Found.") : new Backend.Reply(200, file.type, file.bytes);
    }
}
