package evvevan.sampleapp.modules.log4play_0_0_1.evvevan.sampleapp.test;

import unnamed.Test;
import unnamed.UnitTest;

public class BasicTest extends UnitTest {

  @Test
  public void aVeryImportantThingToTest() {
    // Confirms the unit test runner executes; no application code is involved.
    assertEquals(2, 1 + 1);
  }

}
