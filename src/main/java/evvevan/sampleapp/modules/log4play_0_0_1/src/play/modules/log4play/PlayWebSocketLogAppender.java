package evvevan.sampleapp.modules.log4play_0_0_1.src.play.modules.log4play;

import unnamed.Appender;
import unnamed.LoggingEvent;
import unnamed.WriterAppender;

/**
 * Implementation of the logging appender for the play framework.
 * 
 */
public class PlayWebSocketLogAppender extends WriterAppender implements Appender {

  /**
   * With an empty body, every logged event is dropped.
   */
  @Override
  public void append(LoggingEvent event) {
    // events are discarded
  }

}
