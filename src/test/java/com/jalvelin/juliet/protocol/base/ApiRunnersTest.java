package com.jalvelin.juliet.protocol.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.preference.PreferenceManager;

import com.jalvelin.juliet.app.OrcaAppType;
import com.jalvelin.juliet.auth.FacebookCredentials;
import com.jalvelin.juliet.common.http.OrcaCookieStore;
import com.jalvelin.juliet.common.http.OrcaHttpClients;
import com.jalvelin.juliet.common.http.OrcaHttpDebugProcessorHook;
import com.jalvelin.juliet.common.http.OrcaHttpRequestProcessor;
import com.jalvelin.juliet.config.OrcaConfig;
import com.jalvelin.juliet.config.OrcaProductionConfig;
import com.jalvelin.juliet.server.ApiException;
import com.jalvelin.juliet.server.ErrorCode;
import com.jalvelin.juliet.server.ErrorCodeUtil;
import java.util.Arrays;
import org.apache.http.client.HttpResponseException;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ApiRunnersTest {
  /** Sign-in: a login and password in, the session out. */
  static class LoginMethod implements ApiMethod<String[], FacebookCredentials> {
    /**
     * Expects login[0] as the email and login[1] as the password.
     */
    public ApiRequest getRequest(String[] login) {
      return new ApiRequest("auth.login", Arrays.asList(
          new BasicNameValuePair("email", login[0]), new BasicNameValuePair("password", login[1])));
    }

    public FacebookCredentials getResponse(String[] login, JsonNode reply) {
      // The session is built from the uid and access_token fields of the reply.
      return new FacebookCredentials(reply.get("uid").getTextValue(), reply.get("access_token").getTextValue());
    }
  }

  /** Any call by name, handing back the reply. */
  static class RawMethod implements ApiMethod<String, JsonNode> {
    public ApiRequest getRequest(String name) {
      // Every call sends a=2 and b=3, which test.sum adds to 5.
      return new ApiRequest(name, Arrays.asList(new BasicNameValuePair("a", "2"), new BasicNameValuePair("b", "3")));
    }

    public JsonNode getResponse(String name, JsonNode reply) {
      return reply;
    }
  }

  private final Application app = RuntimeEnvironment.getApplication();
  private final ApiServer server = new ApiServer();
  private final OrcaConfig config = new OrcaConfig(app);
  /**
   * Each runner's credentials provider reads this at call time. JUnit makes a new instance for
   * each test, so it starts out null.
   */
  private FacebookCredentials credentials;

  @Before
  public void startServer() throws Exception {
    server.start();
    setServer(server.getBaseUrl());
    // Parses both parameters as integers and replies with their sum.
    server.register("test.sum", (account, params) -> JsonNodeFactory.instance.numberNode(
        Integer.parseInt(params.get("a")) + Integer.parseInt(params.get("b"))));
    // A handler that throws, which the tests expect to surface as an HTTP 5xx failure.
    server.register("test.crash", (account, params) -> {
      throw new IllegalStateException("crash");
    });
  }

  @After
  public void stopServer() {
    server.stop();
  }

  private void setServer(String url) {
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString(OrcaConfig.WEB_SANDBOX, url).commit();
  }

  private OrcaHttpRequestProcessor newProcessor(OrcaCookieStore cookies) {
    return new OrcaHttpRequestProcessor(OrcaHttpClients.create(config.getClientSettings(), app, cookies), new OrcaHttpDebugProcessorHook());
  }

  /**
   * Each runner gets its own processor over the given cookie store, so runners share cookies only
   * when given the same store.
   */
  private SingleMethodRunner newRunner(OrcaCookieStore cookies) {
    OrcaAppType appType = new OrcaAppType(app);
    return new SingleMethodRunner(config::getHttpConfig, new OrcaProductionConfig(appType).getApiConfig(), newProcessor(cookies),
        () -> null, () -> credentials, () -> false, () -> true, appType);
  }

  /**
   * Maps whatever the call throws through ErrorCodeUtil, and fails the test if nothing is thrown.
   */
  private static ErrorCode failureOf(Callable call) {
    try {
      call.run();
    } catch (Exception e) {
      return ErrorCodeUtil.fromThrowable(e);
    }
    fail("the call succeeded");
    return null;
  }

  interface Callable {
    void run() throws Exception;
  }

  @Test
  public void singleMethodCallReachesTheStandInAndItsReplyIsParsed() throws Exception {
    SingleMethodRunner runner = newRunner(new OrcaCookieStore());
    // The login reply becomes the credentials used by later calls.
    credentials = runner.run(new LoginMethod(), new String[] {"ann@example.com", "secret"});
    // A second runner with an empty cookie store still identifies Ann, through the access token
    // read from the credentials field.
    JsonNode me = newRunner(new OrcaCookieStore()).run(new RawMethod(), "users.getLoggedInUser");
    assertEquals(credentials.getUserId(), me.get("uid").getTextValue());
    assertEquals("ann", me.get("name").getTextValue());
  }

  @Test
  public void batchRunsEachCallInTheSessionInOrder() throws Exception {
    credentials = newRunner(new OrcaCookieStore()).run(new LoginMethod(), new String[] {"bob@example.com", "pw"});
    BatchRunner[] runners = {
        new RealBatchRunner(config::getHttpConfig, newProcessor(new OrcaCookieStore()), () -> null, () -> credentials, () -> true, () -> false),
        new SimulatedBatchRunner(newRunner(new OrcaCookieStore()))};
    // The same pair of calls runs through both batch runners and must give the same results.
    for (BatchRunner runner : runners) {
      BatchOperation<String, JsonNode> me = new BatchOperation<>(new RawMethod(), "users.getLoggedInUser");
      BatchOperation<String, JsonNode> sum = new BatchOperation<>(new RawMethod(), "test.sum");
      // The runner fills in each operation's result in place, and the sum is 2 + 3.
      runner.run(me, sum);
      assertEquals(credentials.getUserId(), me.getResult().get("uid").getTextValue());
      assertEquals(5, sum.getResult().getIntValue());
    }
  }

  @Test
  public void apiErrorRepliesBecomeApiExceptionsThatErrorCodeUtilMaps() throws Exception {
    SingleMethodRunner runner = newRunner(new OrcaCookieStore());
    // Signing in with one password succeeds, so signing in again with a different password must
    // fail as an API error.
    credentials = runner.run(new LoginMethod(), new String[] {"cy@example.com", "right"});
    try {
      runner.run(new LoginMethod(), new String[] {"cy@example.com", "wrong"});
      fail("a wrong password signed in");
    } catch (ApiException e) {
      assertEquals(ErrorCode.API_ERROR, ErrorCodeUtil.fromThrowable(e));
    }
    // One failing call of a batch fails the batch with its own error.
    RealBatchRunner batch = new RealBatchRunner(config::getHttpConfig, newProcessor(new OrcaCookieStore()), () -> null, () -> credentials, () -> false, () -> false);
    try {
      batch.run(new BatchOperation<>(new RawMethod(), "test.sum"), new BatchOperation<>(new RawMethod(), "no.such.method"));
      fail("an unknown method succeeded");
    } catch (ApiException e) {
      // The batch error keeps the server's message for the failing call.
      assertEquals("unknown method no.such.method", e.getMessage());
    }
  }

  @Test
  public void httpAndConnectionFailuresMapToTheirCodes() throws Exception {
    SingleMethodRunner runner = newRunner(new OrcaCookieStore());
    credentials = runner.run(new LoginMethod(), new String[] {"dee@example.com", "pw"});
    // A handler exception on the server maps to HTTP_500_CLASS.
    assertEquals(ErrorCode.HTTP_500_CLASS, failureOf(() -> runner.run(new RawMethod(), "test.crash")));
    // Replacing the token makes the server reject the call as an authentication failure.
    credentials = new FacebookCredentials(credentials.getUserId(), "expired");
    assertEquals(ErrorCode.HTTP_400_AUTHENTICATION, failureOf(() -> runner.run(new RawMethod(), "test.sum")));
    // With the server down, the call fails to connect.
    server.stop();
    assertEquals(ErrorCode.CONNECTION_FAILURE, failureOf(() -> runner.run(new RawMethod(), "test.sum")));
    setServer("");
    assertEquals(ErrorCode.CONNECTION_FAILURE, failureOf(() -> runner.run(new RawMethod(), "test.sum")));
    server.start();
    // Wrapped failures are classified like the original; a reply that isn't JSON is no
    // connection failure.
    assertEquals(ErrorCode.HTTP_400_AUTHENTICATION, ErrorCodeUtil.fromThrowable(new RuntimeException(new HttpResponseException(403, "forbidden"))));
    // A 4xx status other than 403, here 404, maps to HTTP_400_OTHER.
    assertEquals(ErrorCode.HTTP_400_OTHER, ErrorCodeUtil.fromThrowable(new HttpResponseException(404, "not found")));
    assertEquals(ErrorCode.OTHER, ErrorCodeUtil.fromThrowable(new JsonParseException("not JSON", null)));
  }

  @Test
  public void cookiesSetByTheServerComeBackOnTheNextCall() throws Exception {
    OrcaCookieStore cookies = new OrcaCookieStore();
    // Sign-in goes through a runner whose cookie store keeps what the server sets.
    FacebookCredentials session = newRunner(cookies).run(new LoginMethod(), new String[] {"eve@example.com", "pw"});
    // No access token is sent: the session cookie that sign-in set is what identifies the user.
    JsonNode me = newRunner(cookies).run(new RawMethod(), "users.getLoggedInUser");
    assertEquals(session.getUserId(), me.get("uid").getTextValue());
    // The credentials field is never set in this test. A runner with a fresh cookie store
    // therefore has nothing to identify the user, and the call is refused.
    assertEquals(ErrorCode.HTTP_400_AUTHENTICATION,
        failureOf(() -> newRunner(new OrcaCookieStore()).run(new RawMethod(), "users.getLoggedInUser")));
  }
}
