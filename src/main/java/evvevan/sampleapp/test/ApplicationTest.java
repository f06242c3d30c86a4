/*
 * Functional test that requests the root path and asserts the response is OK.
 */
import play.test.FunctionalTest;
import play.mvc.Http.Response;
import org.junit.Test;

public class ApplicationTest extends FunctionalTest {

  @Test
  public void testThatIndexPageWorks() {
    Response response = GET("/");
    assertIsOk(response);
  }

}
