/*
 * Serves a log-viewer page and a WebSocket endpoint that sends each log event from the log4play
 * event stream to the client as JSON, until the socket closes or a step fails.
 */
package controllers;

import play.Logger;
import play.libs.F.EventStream;
import play.libs.F.Promise;
import play.mvc.Controller;
import play.mvc.WebSocketController;

public class Log4Play extends Controller {


    public static void index() {
        render();
    }


    // WebSocket example
    public static class WebSocket extends WebSocketController {

        public static void index() {
            EventStream<play.modules.log4play.LogEvent> logStream = play.modules.log4play.LogStream.eventStream();
            // The open check runs only between events, so a closed socket is noticed once the next
            // event arrives or a wait throws.
            while(inbound.isOpen()) {
                try {
                    Promise<play.modules.log4play.LogEvent> nextEvent = logStream.nextEvent();
                    play.modules.log4play.LogEvent lastMessage = await(nextEvent);
                    outbound.sendJson(lastMessage);
                } catch (Throwable error) {
                    // Stop streaming once the socket or the log stream fails
                    break;
                }
            }

            // Reached only after the loop exits, so this marks the end of one client's stream.
            Logger.debug("log4play index() playmode=%s", play.Play.mode);
        }

    }    
    
}
