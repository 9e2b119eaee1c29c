/*
 * Wraps one shared OkHttpClient, built with fixed timeouts, a URL-rewriting interceptor and the
 * platform's default TLS setup, behind methods that each turn a URL, an optional Authorization
 * value and a string map into a GET, POST, PUT or DELETE request. All but uploadSync enqueue the
 * call and relay its outcome to a ResponseCallback on OkHttp's worker threads, while uploadSync
 * blocks and returns the Response itself. Form bodies come from buildFormBody or from inline loops
 * that fold array-style keys into one repeated field name, and file uploads use multipart bodies.
 * Every request passes through toBackend, which may redirect it according to a system property.
 */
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

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class HttpClient {
    /**
     * Besides serving as an empty array, this is the monitor that getInstance locks on, so it must
     * stay a single shared object.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final MediaType IMAGE_PNG_TYPE = MediaType.parse("image/png");
    public static final MediaType VIDEO_MPEG_TYPE = MediaType.parse("video/mpeg");
    /**
     * Volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * constructed client, not a partly built one.
     */
    public static volatile HttpClient instance;
    /**
     * Every request method below goes through this one client, so all calls share its connection
     * pool, dispatcher, timeouts and interceptor.
     */
    public OkHttpClient client;

    public HttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // These limits apply to every call made through this instance: 10 s to connect, 20 s
        // between reads and 60 s between writes.
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        // Registered as an application interceptor, so toBackend sees each call once, before any
        // network work, and may rewrite its URL.
        builder.addInterceptor(HttpClient::toBackend);
        // If createSocketFactory caught an exception, null is passed here.
        builder.sslSocketFactory(createSocketFactory());
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Hostnames are checked exactly as HttpsURLConnection checks them by default.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        });
        this.client = builder.build();
    }

    public static HttpClient getInstance() {
        // Double-checked locking: the first check skips the lock once the instance exists, and the
        // second check inside the lock stops two racing threads from each building a client.
        if (instance == null) {
            synchronized (EMPTY_BYTES) {
                if (instance == null) instance = new HttpClient();
            }
        }
        return instance;
    }

    public void get(String url, final ResponseCallback callback) {
        Request.Builder builder = new Request.Builder();
        builder.get();
        builder.url(url);
        // Sends no Authorization header; getWithAuth and get(url, auth, callback) add one.
        this.client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The callback receives the Response on an OkHttp thread, and its body must be
                // closed there or the connection is not released.
                callback.success(call, response);
            }
        });
    }

    public void postForm(String url, String auth, Map<String, String> params, final ResponseCallback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        if (params != null) {
            for (String key : params.keySet()) {
                // Any key containing "images[]", such as "images[]0" or "images[]1", is sent under
                // the bare name "images[]", so a map with unique keys can still carry several
                // values for one repeated field.
                if (key.toString().contains("images[]")) {
                    formBody.add("images[]", params.get(key.toString()));
                } else {
                    formBody.add(key.toString(), params.get(key.toString()));
                }
            }
        }
        FormBody body = formBody.build();
        Request.Builder reqBuilder = new Request.Builder();
        // Unlike post(url, auth, params, callback), this passes auth straight to addHeader without
        // a null check.
        reqBuilder.addHeader("Authorization", auth);
        reqBuilder.post(body);
        reqBuilder.url(url);
        this.client.newCall(reqBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    public void putJson(String url, String auth, Map<String, String> params, final ResponseCallback callback) {
        // The body is form-encoded by buildFormBody. Only the Accept header below separates this
        // method from putForm, and here no keys are renamed.
        RequestBody body = buildFormBody(params);
        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.addHeader("Authorization", auth);
        reqBuilder.addHeader("Accept", "application/json");
        reqBuilder.put(body);
        reqBuilder.url(url);
        this.client.newCall(reqBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    public void putForm(String url, String auth, Map<String, String> params, final ResponseCallback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        if (params != null) {
            for (String key : params.keySet()) {
                // Same folding as in postForm: keys such as "order_date[]a" and "order_date[]b"
                // both become "order_date[]".
                if (key.toString().contains("order_date[]")) {
                    formBody.add("order_date[]", params.get(key.toString()));
                } else {
                    formBody.add(key.toString(), params.get(key.toString()));
                }
            }
        }
        FormBody body = formBody.build();
        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.addHeader("Authorization", auth);
        reqBuilder.put(body);
        reqBuilder.url(url);
        this.client.newCall(reqBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    public void putPhotos(String url, String auth, Map<String, String> params, final ResponseCallback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        if (params != null) {
            for (String key : params.keySet()) {
                // Keys containing "photos[]" are folded into the single repeated field "photos[]".
                if (key.toString().contains("photos[]")) {
                    formBody.add("photos[]", params.get(key.toString()));
                } else {
                    formBody.add(key.toString(), params.get(key.toString()));
                }
            }
        }
        FormBody body = formBody.build();
        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.addHeader("Authorization", auth);
        reqBuilder.put(body);
        reqBuilder.url(url);
        this.client.newCall(reqBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    public void getWithAuth(String url, String auth, final ResponseCallback callback) {
        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.addHeader("Authorization", auth);
        reqBuilder.get();
        reqBuilder.url(url);
        this.client.newCall(reqBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    public void postJson(String url, Map<String, String> params, final ResponseCallback callback) {
        // Form-encoded via buildFormBody, with no Authorization header. postJsonWithAuth is the
        // same with the header.
        RequestBody body = buildFormBody(params);
        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.post(body);
        reqBuilder.url(url);
        this.client.newCall(reqBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    public void postJsonWithAuth(String url, String auth, Map<String, String> params, final ResponseCallback callback) {
        RequestBody body = buildFormBody(params);
        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.addHeader("Authorization", auth);
        reqBuilder.post(body);
        reqBuilder.url(url);
        this.client.newCall(reqBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    public void uploadFiles(String url, File[] files, String[] names, Map<String, String> params, final ResponseCallback callback) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                // names must have at least as many entries as files, matched by index. Each file
                // part is labelled video/mpeg whatever its real type.
                multipartBuilder.addFormDataPart(names[i], files[i].getName(), RequestBody.create(VIDEO_MPEG_TYPE, files[i]));
            }
        }
        if (params != null) {
            // Only the "token" and "key" entries of params are read here; any other entries are
            // ignored.
            multipartBuilder.addFormDataPart("token", params.get("token"));
            multipartBuilder.addFormDataPart("key", params.get("key"));
        }
        MultipartBody body = multipartBuilder.build();
        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.post(body);
        reqBuilder.url(url);
        this.client.newCall(reqBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    public void deleteWithAuth(String url, String auth, Map<String, String> params, final ResponseCallback callback) {
        RequestBody body = buildFormBody(params);
        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.addHeader("Authorization", auth);
        // The form body built from params travels with the DELETE. A null or empty map still
        // yields an empty form body.
        reqBuilder.delete(body);
        reqBuilder.url(url);
        this.client.newCall(reqBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    /**
     * Blocks the calling thread until the response arrives. It returns null when execute throws
     * IOException, and otherwise the open Response, which the caller must close.
     */
    public Response uploadSync(String url, String token, File file, String fileKey, KeyValue... params) {
        Response r = null;
        // Lets the loop below run even when the caller passes an explicit null for the varargs.
        KeyValue[] p = orEmpty(params);
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        if (file != null) {
            multipartBuilder.addFormDataPart(fileKey, file.getName(), RequestBody.create(IMAGE_PNG_TYPE, file));
            // The extra key-value parts are added only when a file is given. Without a file, the
            // body holds just the token part.
            for (KeyValue kv : p) multipartBuilder.addFormDataPart(kv.key, kv.value);
        }
        // Added last and unconditionally, so the token part follows the file and any extra parts.
        multipartBuilder.addFormDataPart("token", token);
        MultipartBody body = multipartBuilder.build();
        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.post(body);
        reqBuilder.url(url);
        Call call = this.client.newCall(reqBuilder.build());
        try {
            r = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return r;
    }

    public void uploadImages(String url, File[] files, String[] names, Map<String, String> params, final ResponseCallback callback) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                // Identical to uploadFiles in how file parts are built. Only the set of params
                // keys read below differs.
                multipartBuilder.addFormDataPart(names[i], files[i].getName(), RequestBody.create(VIDEO_MPEG_TYPE, files[i]));
            }
        }
        if (params != null) {
            multipartBuilder.addFormDataPart("token", params.get("token"));
            // These five named entries are the only ones taken from params. A key absent from the
            // map yields a null value for its part.
            multipartBuilder.addFormDataPart("x:file_name", params.get("x:file_name"));
            multipartBuilder.addFormDataPart("x:change_gif", params.get("x:change_gif"));
            multipartBuilder.addFormDataPart("x:ratio", params.get("x:ratio"));
            multipartBuilder.addFormDataPart("key", params.get("key"));
        }
        MultipartBody body = multipartBuilder.build();
        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.post(body);
        reqBuilder.url(url);
        this.client.newCall(reqBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    /**
     * GET with the Authorization header: the form get(url, auth, callback) of getWithAuth.
     */
    public void get(String url, String auth, final ResponseCallback callback) {
        // Delegates with the same arguments, so the two methods behave identically.
        getWithAuth(url, auth, callback);
    }

    /**
     * POST of a form without Authorization; values of any type are sent as their text.
     */
    public void post(String url, Map<String, ?> params, final ResponseCallback callback) {
        // Passing null for auth makes the four-argument post skip the Authorization header.
        post(url, null, params, callback);
    }

    /**
     * POST of a form with the Authorization header (none when auth is null); values of any type
     * are sent as their text.
     */
    public void post(String url, String auth, Map<String, ?> params, final ResponseCallback callback) {
        FormBody.Builder formBody = new FormBody.Builder();
        if (params != null) {
            // Each value is sent as String.valueOf of itself, so an Integer 5 becomes "5" and a
            // null value becomes the text "null". Keys are not folded the way postForm folds them.
            for (Map.Entry<String, ?> e : params.entrySet()) formBody.add(e.getKey(), String.valueOf(e.getValue()));
        }
        Request.Builder reqBuilder = new Request.Builder();
        // A null auth is skipped rather than handed to addHeader.
        if (auth != null) reqBuilder.addHeader("Authorization", auth);
        reqBuilder.post(formBody.build());
        reqBuilder.url(url);
        this.client.newCall(reqBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.success(call, response);
            }
        });
    }

    /**
     * The one setting: when the system property backend.url is set (e.g. http://127.0.0.1:34567),
     * every request goes to that base, keeping its path and query; unset, it goes where the code
     * names. Read on each request, so it can be set after the client is built.
     */
    static Response toBackend(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String backend = System.getProperty("backend.url");
        // An unset or empty property leaves the request untouched.
        if (backend == null || backend.isEmpty()) return chain.proceed(request);
        HttpUrl base = HttpUrl.parse(backend);
        // Thrown from inside the interceptor, so an enqueued call reports it through onFailure,
        // while uploadSync catches it and returns null.
        if (base == null) throw new IOException("backend.url is not an http(s) URL: " + backend);
        // Only scheme, host and port are replaced, and path, query and headers stay as they were.
        // When the property names no port, HttpUrl supplies the scheme's default (80 for http, 443
        // for https).
        HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }

    /**
     * Used by putJson, postJson, postJsonWithAuth and deleteWithAuth. Fields follow the map's key
     * iteration order, and a null or empty map gives an empty form body.
     */
    public final RequestBody buildFormBody(Map<String, String> params) {
        FormBody.Builder formBody = new FormBody.Builder();
        if (params != null) {
            for (String key : params.keySet()) {
                formBody.add(key.toString(), params.get(key.toString()));
            }
        }
        return formBody.build();
    }

    public SSLSocketFactory createSocketFactory() {
        SSLSocketFactory socketFactory = null;
        try {
            // If any step of obtaining or initializing the context fails, the exception is
            // swallowed and null is returned.
            SSLContext sc = SSLContext.getInstance("TLS");
            // Platform default trust managers.
            sc.init(null, null, new SecureRandom());
            socketFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
        }
        return socketFactory;
    }

    /**
     * Returns the same array when it is non-null, so the caller sees any later change to it.
     */
    public final KeyValue[] orEmpty(KeyValue[] array) {
        if (array == null) return new KeyValue[0];
        return array;
    }

    public interface ResponseCallback {
        /**
         * Called on an OkHttp worker thread, and it may throw IOException from reading the
         * response.
         */
        void success(Call call, Response response) throws IOException;

        /**
         * Receives connection, timeout and interceptor failures, including the IOException thrown
         * by toBackend.
         */
        void failed(Call call, IOException e);
    }

    /**
     * A mutable pair whose fields become one multipart form field in uploadSync.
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
