/*
 * On application start, logs a notice and passes two routes to Router.addRoute: a GET page at
 * /@log4play and a WS subscribe endpoint beneath it, both served by Log4Play actions.
 */
package evvevan.sampleapp.modules.log4play_0_0_1.evvevan.sampleapp.modules.log4play_0_0_1.src.play.modules.log4play;

import unnamed.Logger;
import unnamed.PlayPlugin;
import unnamed.Router;

public class Log4PlayPlugin extends PlayPlugin {

  @Override
  public void onApplicationStart() {
    Logger.info("Adding log4play routes");
    Router.addRoute("GET", "/@log4play", "Log4Play.index");
    Router.addRoute("WS", "/@log4play/subscribe", "Log4Play.WebSocket.index");
  }

}
