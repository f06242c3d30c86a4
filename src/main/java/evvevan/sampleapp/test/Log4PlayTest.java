/*
 * Checks the log page over HTTP and, with a server on a free port, that a line logged after a
 * WebSocket subscribes reaches the client as JSON carrying its level.
 */
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import play.Logger;
import play.mvc.Http.Response;
import play.server.Server;
import play.test.FunctionalTest;

public class Log4PlayTest extends FunctionalTest {

  @Test
  public void thePageOpensTheSocket() {
    Response response = GET("/@log4play");
    assertIsOk(response);
    assertContentMatch("/@log4play/subscribe", response);
  }

  @Test
  public void aSubscriberReceivesEachNewLineAsJson() throws Exception {
    // Port 0 picks an unused port; closing it frees that port for the Server below.
    ServerSocket free = new ServerSocket(0);
    int port = free.getLocalPort();
    free.close();
    new Server(new String[] {"--http.port=" + port});

    final BlockingQueue<String> received = new LinkedBlockingQueue<String>();
    WebSocket socket = HttpClient.newHttpClient().newWebSocketBuilder().buildAsync(
        URI.create("ws://localhost:" + port + "/@log4play/subscribe"), new WebSocket.Listener() {
          // Fragments gather here until the last one, so the queue holds whole messages.
          StringBuilder text = new StringBuilder();

          public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
            text.append(data);
            if (last) {
              received.add(text.toString());
              text = new StringBuilder();
            }
            // Without this request the client delivers no further messages.
            webSocket.request(1);
            return null;
          }
        }).join();
    Logger.info("over the socket");
    // Archived lines may come first, so polling continues until the logged text appears; ten
    // silent seconds yield null and fail the check.
    String json = received.poll(10, TimeUnit.SECONDS);
    while (json != null && !json.contains("over the socket")) {
      json = received.poll(10, TimeUnit.SECONDS);
    }
    assertNotNull(json);
    assertTrue(json, json.contains("\"level\":\"INFO\""));
    socket.sendClose(WebSocket.NORMAL_CLOSURE, "");
  }

}
