/*
 * Checks that every binding in the app's own injector can be built, as Robolectric starts it. The
 * test reads the injector's private providers map by reflection and asks for each key in turn. It
 * collects the failures instead of stopping at the first.
 */
package com.jalvelin.juliet.app;

import static org.junit.Assert.assertEquals;

import com.google.inject.Key;
import com.jalvelin.juliet.inject.FbInjector;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = OrcaApplication.class)
public class OrcaApplicationTest {
  @Test
  public void theAppsInjectorResolvesEveryBinding() throws Exception {
    FbInjector injector = FbInjector.get(RuntimeEnvironment.getApplication());
    Field field = FbInjector.class.getDeclaredField("providers");
    field.setAccessible(true);
    List<String> failures = new ArrayList<String>();
    // The key set is copied before looping, so the loop does not depend on the live map staying
    // unchanged while instances are built. Only RuntimeExceptions are recorded; an Error still
    // ends the test at once.
    for (Key<?> key : new ArrayList<Key<?>>(((Map<Key<?>, ?>) field.get(injector)).keySet())) {
      try {
        injector.getInstance(key);
      } catch (RuntimeException e) {
        failures.add(key + ": " + e);
      }
    }
    // Comparing against an empty list rather than asserting emptiness makes a failure print every
    // "key: exception" line together.
    assertEquals(new ArrayList<String>(), failures);
  }
}
