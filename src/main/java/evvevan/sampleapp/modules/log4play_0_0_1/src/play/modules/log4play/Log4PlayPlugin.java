/*
 * At application start, registers a GET page at /@log4play and a WS subscribe route beneath it
 * with Play's Router.
 */
package play.modules.log4play;

import play.Logger;
import play.PlayPlugin;
import play.mvc.Router;

public class Log4PlayPlugin extends PlayPlugin {

  @Override
  public void onApplicationStart() {
    Logger.info("Adding log4play routes");
    Router.addRoute("GET", "/@log4play", "Log4Play.index");
    Router.addRoute("WS", "/@log4play/subscribe", "Log4Play.WebSocket.index");
  }

}
