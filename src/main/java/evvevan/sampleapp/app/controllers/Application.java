/*
 * Writes one info line to the application log, then renders the index page.
 */
package controllers;

import play.Logger;
import play.mvc.Controller;

public class Application extends Controller {

    public static void index() {
        Logger.info("Test Log Info logger with no parameter") ;
        render();
    }

}
