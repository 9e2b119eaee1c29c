/*
 * Runs HttpClient's request methods under Robolectric against a backend started once for the
 * class. The tests check that a phone-code login yields a token that /api/auth/me accepts, and
 * that a wrong code is refused. codeLogin drives the two-step login, and call turns each
 * callback-based request into a blocking Reply, so each test can assert on status and body in
 * order.
 */
package app.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import backend.Accounts;
import backend.Backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** HttpClient against the backend stand-in, the requests addressed as the app addresses them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpClientBackendTest {
    private static final String PHONE = "13800138000";

    @BeforeClass
    public static void startBackend() {
        // Backend.start() returns the URL that is published as backend.url for the whole class; it
        // is cleared before the backend stops, so nothing run afterwards points at a stopped
        // server.
        System.setProperty("backend.url", Backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("backend.url");
        Backend.stop();
    }

    @Test
    public void codeLoginGivesATokenThatAuthorisesLaterCalls() throws Exception {
        Reply login = codeLogin(PHONE, null);
        // Any 2xx passes, since 201 / 100 == 2; the message carries the status and body.
        assertTrue(login.status + " " + login.body, login.status / 100 == 2);
        JsonObject data = login.json().getAsJsonObject("data");
        // The header value is token_type, a space, then access_token, for example "Bearer abc".
        String auth = data.get("token_type").getAsString() + " " + data.get("access_token").getAsString();
        String id = data.getAsJsonObject("user").get("id").getAsString();
        assertEquals("2", data.getAsJsonObject("user").get("gender").getAsString());   // new user: profile screen next

        Reply me = call(cb -> HttpClient.getInstance().getWithAuth("https://app.example/api/auth/me", auth, cb));
        assertEquals(200, me.status);
        assertEquals(id, me.json().getAsJsonObject("data").get("id").getAsString());
        assertEquals(PHONE, me.json().getAsJsonObject("data").get("phone").getAsString());

        // The same request without the header must get 401, which shows that the token is what
        // authorises it.
        Reply refused = call(cb -> HttpClient.getInstance().get("https://app.example/api/auth/me", cb));
        assertEquals(401, refused.status);
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        // A second phone number keeps this account apart from the one the first test creates on
        // the shared backend.
        Reply login = codeLogin("13900139000", "wrong");
        assertEquals(401, login.status);
    }

    /** Asks for a code as LoginWithCodeFragment does, then logs in with it (or with wrongCode). */
    private static Reply codeLogin(String phone, String wrongCode) throws Exception {
        Map<String, String> ask = new HashMap<>();
        ask.put("phone", phone);
        Reply sent = call(cb -> HttpClient.getInstance().post("https://api-host.example/api/verification_codes", ask, cb));
        assertTrue(sent.body, sent.status / 100 == 2);
        // The code comes from the backend's record of what it sent to this phone.
        String code = Accounts.lastCodeSentTo(phone);
        Map<String, String> login = new HashMap<>();
        login.put("verification_key", sent.json().getAsJsonObject("data").get("key").getAsString());
        login.put("verification_code", wrongCode == null ? code : wrongCode);
        // Also fails when no code was recorded and wrongCode is null, since both would then be
        // null.
        assertNotEquals(code, wrongCode);
        return call(cb -> HttpClient.getInstance().postJson("https://api.example/api/users", login, cb));
    }

    private static final class Reply {
        final int status;
        final String body;

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }

        JsonObject json() {
            return new JsonParser().parse(body).getAsJsonObject();
        }
    }

    private static Reply call(Consumer<HttpClient.ResponseCallback> request) throws Exception {
        CompletableFuture<Reply> done = new CompletableFuture<>();
        request.accept(new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // body().string() consumes the body, so it is read once here and kept as text.
                done.complete(new Reply(response.code(), response.body().string()));
            }

            @Override
            public void failed(Call call, IOException e) {
                done.completeExceptionally(e);
            }
        });
        // A failed call rethrows as an ExecutionException, and no answer within 10 seconds throws
        // a TimeoutException.
        return done.get(10, TimeUnit.SECONDS);
    }
}
