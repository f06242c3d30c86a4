package play.modules.log4play;

import play.libs.F.ArchivedEventStream;
import play.libs.F.EventStream;

/**
 * The log events on their way to the pages: each page reads a stream of its own.
 * 
 */
public class LogStream {

  /** Keeps the last events, so that a new stream starts with the recent lines. */
  private static final ArchivedEventStream<LogEvent> events = new ArchivedEventStream<LogEvent>(100);

  /** A new stream that gets the archived events, then every event published after. */
  public static EventStream<LogEvent> eventStream() {
    return events.eventStream();
  }

  public static void publish(LogEvent event) {
    events.publish(event);
  }

}
