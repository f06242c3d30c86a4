/*
 * Unit test whose single case checks that one plus one equals two.
 */
import org.junit.Test;
import play.test.UnitTest;

public class BasicTest extends UnitTest {

  @Test
  public void aVeryImportantThingToTest() {
    assertEquals(2, 1 + 1);
  }

}
