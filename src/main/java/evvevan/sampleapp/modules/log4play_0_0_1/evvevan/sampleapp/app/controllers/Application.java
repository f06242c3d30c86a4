/*
 * Logs one info line with no format arguments, then renders the view for this index action.
 */
package evvevan.sampleapp.modules.log4play_0_0_1.evvevan.sampleapp.app.controllers;

import play.Logger;
import unnamed.Controller;

public class Application extends Controller {

    public static void index() {
        Logger.info("Test Log Info logger with no parameter") ;
        render();
    }

}
