package evvevan.sampleapp.modules.log4play_0_0_1.evvevan.sampleapp.test;

import unnamed.FunctionalTest;
import unnamed.Response;
import unnamed.Test;

public class ApplicationTest extends FunctionalTest {

  @Test
  public void testThatIndexPageWorks() {
    // This checks only that the root page answers OK.
    Response response = GET("/");
    assertIsOk(response);
  }

}
