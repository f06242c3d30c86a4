/*
 * Exercises the log stream in process: lines logged through Play or log4j must come out of a
 * stream as LogEvents with level, category, thread and a page-ready message, an unread stream must
 * not hold up logging, and the sample job must log in DEV mode. Each test takes its stream before
 * logging and skips older events by matching text.
 */
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import play.Logger;
import play.Play;
import play.jobs.Job;
import play.libs.F.EventStream;
import play.libs.F.Promise;
import play.modules.log4play.LogEvent;
import play.modules.log4play.LogStream;
import play.test.UnitTest;

public class LogStreamTest extends UnitTest {

  /** The next event on the stream, the archived ones first; fails after ten seconds without one. */
  static LogEvent next(EventStream<LogEvent> stream) throws Exception {
    // The timed get only waits, throwing if ten seconds pass with no event.
    Promise<LogEvent> event = stream.nextEvent();
    event.get(10, TimeUnit.SECONDS);
    // Only the plain get() takes the event off the stream
    return event.get();
  }

  /** The first event on the stream whose message holds the text. */
  static LogEvent next(EventStream<LogEvent> stream, String text) throws Exception {
    LogEvent event = next(stream);
    // A stream starts with up to 100 archived lines from earlier tests, so events are skipped
    // until the text matches.
    while (!event.message.contains(text)) {
      event = next(stream);
    }
    return event;
  }

  @Test
  public void aLoggedLineArrivesOnTheStream() throws Exception {
    EventStream<LogEvent> stream = LogStream.eventStream();
    Logger.info("plain line %d", 1);
    LogEvent event = next(stream, "plain line 1");
    assertEquals("INFO", event.level);
    assertEquals("play", event.category);
    assertEquals(Thread.currentThread().getName(), event.thread);
    assertEquals("plain line 1", event.message);
  }

  @Test
  public void messagesArriveReadyForThePage() throws Exception {
    EventStream<LogEvent> stream = LogStream.eventStream();
    Logger.error(new IllegalStateException("boom"), "failed <b>\"x\"</b> & 'y'");
    LogEvent failed = next(stream, "failed");
    assertEquals("ERROR", failed.level);
    // The markup is escaped and the newline before the trace became <br>.
    assertTrue(failed.message, failed.message.startsWith("failed &lt;b&gt;&quot;x&quot;&lt;/b&gt; &amp; &#39;y&#39;<br>"));
    assertTrue(failed.message, failed.message.contains("stack: java.lang.IllegalStateException: boom<br>"));
    assertFalse(failed.message, failed.message.contains("\n"));

    org.apache.log4j.Logger.getLogger("nullMessage").warn(null);
    LogEvent empty = next(stream);
    // An empty message would match any text, so this event is found by its logger name instead.
    while (!empty.category.equals("nullMessage")) {
      empty = next(stream);
    }
    assertEquals("", empty.message);
  }

  @Test
  public void aStreamThatNobodyReadsDoesNotStopLogging() throws Exception {
    LogStream.eventStream();
    // 150 lines exceed the 100 the archive keeps; logging must go on past the stream nobody reads.
    for (int i = 0; i < 150; i++) {
      Logger.info("unread line %d", i);
    }
    EventStream<LogEvent> reader = LogStream.eventStream();
    Logger.info("still logging");
    next(reader, "still logging");
  }

  @Test
  public void loggerTestJobLogsInDevMode() throws Exception {
    EventStream<LogEvent> stream = LogStream.eventStream();
    final Job<?> job = (Job<?>) Play.classloader.loadApplicationClass("jobs.LoggerTestJob").newInstance();
    // Run on a thread of its own: a job started by Play would reload the application in DEV mode
    Thread thread = new Thread() {
      public void run() {
        try {
          job.doJob();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    };
    // Daemon, so a job that never ends cannot keep the JVM alive.
    thread.setDaemon(true);
    Play.Mode mode = Play.mode;
    Play.mode = Play.Mode.DEV;
    try {
      thread.start();
      next(stream, "Log4Play - ServerLog : 0");
    } finally {
      // The saved mode is restored even when the expected line never comes.
      Play.mode = mode;
    }
  }

}
