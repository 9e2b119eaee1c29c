// Stands in for the app server's upload tokens and the Qiniu upload host (up-z0.qiniup.com) with the file host that serves the uploads back.
package backend;

import static backend.Backend.authed;
import static backend.Backend.data;
import static backend.Backend.error;
import static backend.Backend.map;
import static backend.Backend.open;

import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Uploads {
    /** The avatar a new user has: a 1x1 PNG served at this key. */
    static final String DEFAULT_AVATAR = "app/image/default/avatar.png";
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private static final Set<String> uploadTokens = new HashSet<>();
    private static final Map<String, Backend.Part> stored = new HashMap<>();

    private Uploads() {
    }

    static void install() {
        uploadTokens.clear();
        stored.clear();
        stored.put(DEFAULT_AVATAR, new Backend.Part("avatar.png", "image/png", PNG));
        authed("POST", "/api/auth/upload/token", Uploads::token);
        open("POST", "/", Uploads::upload);
        open("GET", "/*", Uploads::download);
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

    // GET /<key>: the file stored under that key.
    private static Backend.Reply download(Backend.Req req) {
        Backend.Part file = stored.get(req.var(0));
        return file == null ? error(404, "Not Found.") : new Backend.Reply(200, file.type, file.bytes);
    }
}
