package play.modules.log4play;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.spi.LoggingEvent;

/**
 * Represents a Logging Event
 * 
 */
public class LogEvent {

  public String level;
  /** The category of the logging event. */
  public String category;
  /** The thread that generated the logging event */
  public String thread;
  /** The application supplied message */
  public String message;
  /** The time the logging event was created */
  public String date;

  public LogEvent(LoggingEvent event) {
    // A new formatter per event, because SimpleDateFormat instances are not thread-safe. A sample
    // output is "03-07-24 4:05PM".
    DateFormat df = new SimpleDateFormat("MM-dd-yy h:mma");
    this.level = event.getLevel().toString();
    this.category = event.getLoggerName();
    this.thread = event.getThreadName();
    Object msg = event.getMessage();
    // A null message becomes an empty string, so the later escaping never sees null.
    this.message = msg == null ? "" : msg.toString(); //$NON-NLS-1$
    Throwable ex = event.getThrowableInformation() == null ? null
        : event.getThrowableInformation().getThrowable();
    if (ex != null) {
      // The trace already begins with "\n", so message and "stack:" end up separated by a blank
      // line.
      message += '\n' + ExceptionUtil.getStackTrace(ex);
    }
    // Escape first, then turn newlines into <br>. In the other order the inserted tags would be
    // escaped to &lt;br&gt;.
    this.message = escapeHtml(message).replaceAll("\n", "<br>");
    Date d = new Date(event.getTimeStamp());
    this.date = df.format(d);
  }

  private static String escapeHtml(String text) {
    StringBuilder sb = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

}
