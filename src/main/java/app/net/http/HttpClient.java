package app.net.http;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import m.a0;
import m.d0;
import m.e0;
import m.f0;
import m.f_2;
import m.g_2;
import m.t;
import m.y;
import m.z;

/**
 * Shared through getInstance(); every request method builds its request from scratch and sends it
 * with the one client.
 */
public class HttpClient {
    /**
     * Also used as the lock object in getInstance().
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final y IMAGE_PNG_TYPE = y.a("image/png");
    public static final y VIDEO_MPEG_TYPE = y.a("video/mpeg");
    public static HttpClient instance;
    public a0 client;

    public HttpClient() {
        a0.a builder = new a0.a();
        // Three timeouts in seconds: 20, 10 and 60.
        builder.b(20L, TimeUnit.SECONDS);
        builder.a(10L, TimeUnit.SECONDS);
        builder.c(60L, TimeUnit.SECONDS);
        builder.a(createSocketFactory());
        // Delegates to the platform default, so host names are checked exactly as
        // HttpsURLConnection checks them.
        builder.a(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        });
        this.client = builder.a();
    }

    /**
     * Double-checked lazy creation; the first caller builds the client, and later calls skip the
     * lock once instance is set.
     */
    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (EMPTY_BYTES) {
                if (instance == null) instance = new HttpClient();
            }
        }
        return instance;
    }

    /**
     * Results go straight to callback. There is no status check here, so success() sees whatever
     * response is delivered.
     */
    public void get(String url, final ResponseCallback callback) {
        d0.a builder = new d0.a();
        builder.c();
        builder.b(url);
        this.client.a(builder.a()).a(new g_2() {
            @Override
            public void onFailure(f_2 call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(f_2 call, f0 response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    /**
     * Any key that contains "images[]" (e.g. "images[]0", "images[]1") is sent as plain
     * "images[]". This lets one repeated field carry several values while the map keys stay
     * unique. Null params gives an empty form.
     */
    public void postForm(String url, String auth, Map<String, String> params, final ResponseCallback callback) {
        t.a formBody = new t.a();
        if (params != null) {
            for (String key : params.keySet()) {
                if (key.toString().contains("images[]")) {
                    formBody.a("images[]", params.get(key.toString()));
                } else {
                    formBody.a(key.toString(), params.get(key.toString()));
                }
            }
        }
        t body = formBody.a();
        d0.a reqBuilder = new d0.a();
        reqBuilder.a("Authorization", auth);
        reqBuilder.b(body);
        reqBuilder.b(url);
        this.client.a(reqBuilder.a()).a(new g_2() {
            @Override
            public void onFailure(f_2 call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(f_2 call, f0 response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    /**
     * The body is form-encoded from params; only the Accept header asks for JSON in return.
     */
    public void putJson(String url, String auth, Map<String, String> params, final ResponseCallback callback) {
        e0 body = buildFormBody(params);
        d0.a reqBuilder = new d0.a();
        reqBuilder.a("Authorization", auth);
        reqBuilder.a("Accept", "application/json");
        reqBuilder.c(body);
        reqBuilder.b(url);
        this.client.a(reqBuilder.a()).a(new g_2() {
            @Override
            public void onFailure(f_2 call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(f_2 call, f0 response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    /**
     * Keys containing "order_date[]" collapse to that one field name, so several dates can share
     * it while the map keys stay distinct.
     */
    public void putForm(String url, String auth, Map<String, String> params, final ResponseCallback callback) {
        t.a formBody = new t.a();
        if (params != null) {
            for (String key : params.keySet()) {
                if (key.toString().contains("order_date[]")) {
                    formBody.a("order_date[]", params.get(key.toString()));
                } else {
                    formBody.a(key.toString(), params.get(key.toString()));
                }
            }
        }
        t body = formBody.a();
        d0.a reqBuilder = new d0.a();
        reqBuilder.a("Authorization", auth);
        reqBuilder.c(body);
        reqBuilder.b(url);
        this.client.a(reqBuilder.a()).a(new g_2() {
            @Override
            public void onFailure(f_2 call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(f_2 call, f0 response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    /**
     * Keys containing "photos[]" collapse to that one field name, so several photos can share it
     * while the map keys stay distinct.
     */
    public void putPhotos(String url, String auth, Map<String, String> params, final ResponseCallback callback) {
        t.a formBody = new t.a();
        if (params != null) {
            for (String key : params.keySet()) {
                if (key.toString().contains("photos[]")) {
                    formBody.a("photos[]", params.get(key.toString()));
                } else {
                    formBody.a(key.toString(), params.get(key.toString()));
                }
            }
        }
        t body = formBody.a();
        d0.a reqBuilder = new d0.a();
        reqBuilder.a("Authorization", auth);
        reqBuilder.c(body);
        reqBuilder.b(url);
        this.client.a(reqBuilder.a()).a(new g_2() {
            @Override
            public void onFailure(f_2 call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(f_2 call, f0 response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    public void getWithAuth(String url, String auth, final ResponseCallback callback) {
        d0.a reqBuilder = new d0.a();
        reqBuilder.a("Authorization", auth);
        reqBuilder.c();
        reqBuilder.b(url);
        this.client.a(reqBuilder.a()).a(new g_2() {
            @Override
            public void onFailure(f_2 call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(f_2 call, f0 response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    /**
     * The body comes from buildFormBody, so it is form-encoded, and no Authorization header is
     * sent.
     */
    public void postJson(String url, Map<String, String> params, final ResponseCallback callback) {
        e0 body = buildFormBody(params);
        d0.a reqBuilder = new d0.a();
        reqBuilder.b(body);
        reqBuilder.b(url);
        this.client.a(reqBuilder.a()).a(new g_2() {
            @Override
            public void onFailure(f_2 call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(f_2 call, f0 response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    public void postJsonWithAuth(String url, String auth, Map<String, String> params, final ResponseCallback callback) {
        e0 body = buildFormBody(params);
        d0.a reqBuilder = new d0.a();
        reqBuilder.a("Authorization", auth);
        reqBuilder.b(body);
        reqBuilder.b(url);
        this.client.a(reqBuilder.a()).a(new g_2() {
            @Override
            public void onFailure(f_2 call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(f_2 call, f0 response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    /**
     * names must have at least files.length entries, or names[i] throws
     * ArrayIndexOutOfBoundsException. When params is non-null, "token" and "key" are always looked
     * up, whether present or not.
     */
    public void uploadFiles(String url, File[] files, String[] names, Map<String, String> params, final ResponseCallback callback) {
        z.a multipartBuilder = new z.a();
        multipartBuilder.a(z.h);
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                multipartBuilder.a(names[i], files[i].getName(), e0.a(VIDEO_MPEG_TYPE, files[i]));
            }
        }
        if (params != null) {
            multipartBuilder.a("token", params.get("token"));
            multipartBuilder.a("key", params.get("key"));
        }
        z body = multipartBuilder.a();
        d0.a reqBuilder = new d0.a();
        reqBuilder.b(body);
        reqBuilder.b(url);
        this.client.a(reqBuilder.a()).a(new g_2() {
            @Override
            public void onFailure(f_2 call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(f_2 call, f0 response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    public void putJsonWithAuth(String url, String auth, Map<String, String> params, final ResponseCallback callback) {
        e0 body = buildFormBody(params);
        d0.a reqBuilder = new d0.a();
        reqBuilder.a("Authorization", auth);
        reqBuilder.b();
        reqBuilder.b(url);
        this.client.a(reqBuilder.a()).a(new g_2() {
            @Override
            public void onFailure(f_2 call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(f_2 call, f0 response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    /**
     * Returns null when the call throws IOException, so callers must check for null. "token" is
     * always sent.
     */
    public f0 uploadSync(String url, String token, File file, String fileKey, KeyValue... params) {
        f0 r = null;
        KeyValue[] p = orEmpty(params);
        z.a multipartBuilder = new z.a();
        multipartBuilder.a(z.h);
        if (file != null) {
            multipartBuilder.a(fileKey, file.getName(), e0.a(IMAGE_PNG_TYPE, file));
            // Extra params are only added when file is non-null.
            for (KeyValue kv : p) multipartBuilder.a(kv.key, kv.value);
        }
        multipartBuilder.a("token", token);
        z body = multipartBuilder.a();
        d0.a reqBuilder = new d0.a();
        reqBuilder.b(body);
        reqBuilder.b(url);
        f_2 call = this.client.a(reqBuilder.a());
        try {
            r = call.q();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return r;
    }

    /**
     * Same precondition as uploadFiles: names must cover every index of files. With non-null
     * params, the five listed fields are looked up by these exact names.
     */
    public void uploadImages(String url, File[] files, String[] names, Map<String, String> params, final ResponseCallback callback) {
        z.a multipartBuilder = new z.a();
        multipartBuilder.a(z.h);
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                multipartBuilder.a(names[i], files[i].getName(), e0.a(VIDEO_MPEG_TYPE, files[i]));
            }
        }
        if (params != null) {
            multipartBuilder.a("token", params.get("token"));
            multipartBuilder.a("x:file_name", params.get("x:file_name"));
            multipartBuilder.a("x:change_gif", params.get("x:change_gif"));
            multipartBuilder.a("x:ratio", params.get("x:ratio"));
            multipartBuilder.a("key", params.get("key"));
        }
        z body = multipartBuilder.a();
        d0.a reqBuilder = new d0.a();
        reqBuilder.b(body);
        reqBuilder.b(url);
        this.client.a(reqBuilder.a()).a(new g_2() {
            @Override
            public void onFailure(f_2 call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(f_2 call, f0 response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    /**
     * Each map key becomes one field with its value. Field order follows the map's iteration
     * order. A null map yields an empty form body.
     */
    public final e0 buildFormBody(Map<String, String> params) {
        t.a formBody = new t.a();
        if (params != null) {
            for (String key : params.keySet()) {
                formBody.a(key.toString(), params.get(key.toString()));
            }
        }
        return formBody.a();
    }

    public SSLSocketFactory createSocketFactory() {
        SSLSocketFactory socketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Platform default trust managers.
            sc.init(null, null, new SecureRandom());
            socketFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
        }
        return socketFactory;
    }

    /**
     * Varargs can still arrive as an explicit null; returning an empty array keeps the for-each
     * loops from throwing.
     */
    public final KeyValue[] orEmpty(KeyValue[] array) {
        if (array == null) return new KeyValue[0];
        return array;
    }

    public interface ResponseCallback {
        void success(f_2 call, f0 response) throws IOException;

        void failed(f_2 call, IOException e);
    }

    /**
     * Mutable pair; key and value are sent exactly as set.
     */
    public static class KeyValue {
        public String key;
        public String value;

        public KeyValue(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
