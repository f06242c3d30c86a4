package play.modules.log4play;

import org.apache.log4j.Appender;
import org.apache.log4j.spi.LoggingEvent;
import org.apache.log4j.WriterAppender;

/**
 * Implementation of the logging appender for the play framework.
 * 
 */
public class PlayWebSocketLogAppender extends WriterAppender implements Appender {

  /** Set while this thread publishes an event. */
  private static final ThreadLocal<Boolean> publishing = new ThreadLocal<Boolean>();

  /**
   * This overrides the writer behaviour: every event is published on the LogStream.
   */
  @Override
  public void append(LoggingEvent event) {
    // A line logged while publishing (a full stream's warning) is not published again
    if (publishing.get() != null) {
      return;
    }
    publishing.set(Boolean.TRUE);
    try {
      LogStream.publish(new LogEvent(event));
    } finally {
      publishing.remove();
    }
  }

}
