package play.modules.log4play;

import org.apache.log4j.Appender;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.WriterAppender;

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
