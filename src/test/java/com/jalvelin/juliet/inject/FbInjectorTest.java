/*
 * Exercises FbInjector built from an inline module. It covers unscoped, singleton and eager
 * bindings, annotated keys, linked keys, provider classes with an @Inject constructor, multibound
 * sets and the activity Context scope. The create helper wraps a ModuleBody lambda in an
 * AbstractModule whose configure calls back into it, so each test declares its bindings inline.
 * Counted objects take the next value of the shared built counter, which lets the tests tell a
 * fresh instance from a reused one.
 */
package com.jalvelin.juliet.inject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;

import com.jalvelin.juliet.activity.AbstractFbActivityListener;
import com.jalvelin.juliet.activity.FbActivityListener;
import com.jalvelin.juliet.activity.FbListActivity;
import com.jalvelin.juliet.annotations.MeUser;
import com.jalvelin.juliet.annotations.NeedsHighPriorityInitOnBackgroundThread;
import com.jalvelin.juliet.annotations.ThreadsDb;
import com.jalvelin.juliet.annotations.UsersDb;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FbInjectorTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * JUnit makes a new test instance for each test method, so this counter starts at zero in every
   * test.
   */
  private int built;

  /** Counts each object its provider builds. */
  private class Counted {
    /**
     * An inner class, not a static one, so each construction can bump the enclosing test's built
     * counter.
     */
    final int number = ++built;
  }

  /**
   * Builds a new Counted on every get; only the scope set on the binding decides whether an
   * instance is reused.
   */
  private class CountedProvider extends AbstractProvider {
    @Override
    public Object get() {
      return new Counted();
    }
  }

  /**
   * body.configure runs when FbInjector.create configures the module, so the lambda's bind calls
   * register on that module.
   */
  private FbInjector create(final ModuleBody body) {
    return FbInjector.create(app, new AbstractModule() {
      @Override
      protected void configure() {
        body.configure(this);
      }
    });
  }

  /** Lets each test write its bindings inline (bind is protected, open to this package). */
  private interface ModuleBody {
    void configure(AbstractModule module);
  }

  @Test
  public void singletonUnscopedAndEagerBindingsBuildWhenAndHowOftenTheySay() {
    class Eager {}
    final List<String> log = new ArrayList<String>();
    FbInjector injector = create(m -> {
      m.bind(Counted.class).toProvider(new CountedProvider());
      m.bind(Object.class).toProvider(new CountedProvider()).inSingletonScope();
      m.bind(Eager.class).toProvider(new AbstractProvider() {
        @Override
        public Object get() {
          log.add("eager");
          return new Eager();
        }
      }).asEagerSingleton();
    });
    // The eager provider has already run during create, before any getInstance call.
    assertEquals(Arrays.asList("eager"), log);
    assertSame(injector.getInstance(Eager.class), injector.getInstance(Eager.class));
    // Two lookups and still one entry, so the eager instance is cached rather than rebuilt.
    assertEquals(1, log.size());

    // The unscoped Counted binding builds a new object for each lookup, while the singleton on
    // Object hands back the same one.
    assertNotSame(injector.getInstance(Counted.class), injector.getInstance(Counted.class));
    assertSame(injector.getInstance(Object.class), injector.getInstance(Object.class));
    // The injector built by create is the one FbInjector.get finds for this application.
    assertSame(injector, FbInjector.get(app));
  }

  @Test
  public void annotatedKeysStayApartAndAnUnboundKeyFailsWithItsName() {
    // SQLiteDatabase.create(null) opens an in-memory database; two distinct instances make it
    // visible which binding answered.
    final SQLiteDatabase threads = SQLiteDatabase.create(null);
    final SQLiteDatabase users = SQLiteDatabase.create(null);
    FbInjector injector = create(m -> {
      m.bind(SQLiteDatabase.class).annotatedWith(ThreadsDb.class).toInstance(threads);
      m.bind(SQLiteDatabase.class).annotatedWith(UsersDb.class).toInstance(users);
    });
    assertSame(threads, injector.getInstance(Key.get(SQLiteDatabase.class, ThreadsDb.class)));
    assertSame(users, injector.getInstance(Key.get(SQLiteDatabase.class, UsersDb.class)));
    try {
      // SQLiteDatabase is bound only under the two annotations, so the plain key has no binding
      // and the exception must name the type.
      injector.getInstance(SQLiteDatabase.class);
      fail();
    } catch (IllegalStateException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("SQLiteDatabase"));
    }
    // The in-memory databases are closed once the test no longer needs them.
    threads.close();
    users.close();
  }

  @Test
  public void linkedKeySharesTheTargetsSingletonAndARepeatedKeyTakesTheLastBinding() {
    FbInjector injector = create(m -> {
      // The link from Object is declared before Counted's own binding, yet it resolves through
      // that binding.
      m.bind(Object.class).to(Counted.class);
      m.bind(Counted.class).toProvider(new CountedProvider()).inSingletonScope();
      m.bind(String.class).toInstance("first");
      // Binding String a second time replaces the first binding instead of failing, so lookups
      // return "second".
      m.bind(String.class).toInstance("second");
    });
    // The linked key hands back the target's singleton, not a separate instance.
    assertSame(injector.getInstance(Counted.class), injector.getInstance(Object.class));
    assertEquals("second", injector.getInstance(String.class));
  }

  /** Raw, like the app's flag providers. */
  public static class GreetingProvider implements Provider {
    static int constructed;
    private final Provider<String> name;
    private final Integer count;

    @Inject
    public GreetingProvider(@MeUser Provider<String> name, Integer count) {
      this.name = name;
      this.count = count;
      constructed++;
    }

    @Override
    public Object get() {
      // With name giving "ann" and count 3 this returns "hi ann x3".
      return "hi " + name.get() + " x" + count;
    }
  }

  @Test
  public void providerClassIsBuiltOnceThroughItsInjectConstructor() {
    // A one-element array, so the provider lambda reads whatever value the test stores later.
    final String[] me = {"ann"};
    // constructed is static and outlives a single test, so it is reset before counting.
    GreetingProvider.constructed = 0;
    FbInjector injector = create(m -> {
      m.bind(String.class).annotatedWith(MeUser.class).toProvider(() -> me[0]);
      m.bind(Integer.class).toInstance(3);
      m.bind(CharSequence.class).toProviderClass(GreetingProvider.class);
    });
    assertEquals("hi ann x3", injector.getInstance(CharSequence.class));
    me[0] = "bob";
    // The Provider<String> parameter asks again on each get.
    assertEquals("hi bob x3", injector.getInstance(CharSequence.class));
    // Two lookups through the provider class, but its constructor ran only once.
    assertEquals(1, GreetingProvider.constructed);
  }

  @Test
  public void multiboundSetHoldsEachElementThroughItsOwnBinding() {
    FbInjector injector = create(m -> {
      m.bind(Counted.class).toProvider(new CountedProvider()).inSingletonScope();
      m.bind(String.class).toInstance("element");
      // Counted is a singleton, so the set's first element is the same object
      // getInstance(Counted.class) returns, and the elements keep the order of the add calls.
      m.bindMulti(Object.class).add(Counted.class);
      m.bindMulti(Object.class).add(String.class);
      // The annotated multibinding forms its own set, holding just the String element.
      m.bindMulti(Object.class, NeedsHighPriorityInitOnBackgroundThread.class).add(String.class);
    });
    Set<Object> set = injector.getInstance(Key.get(new TypeLiteral<Set<Object>>() {}));
    assertEquals(Arrays.asList(injector.getInstance(Counted.class), "element"),
        new ArrayList<Object>(set));
    // A second lookup gives an equal set.
    assertEquals(set, injector.getInstance(Key.get(new TypeLiteral<Set<Object>>() {})));
    assertEquals(1, injector.getInstance(
        Key.get(new TypeLiteral<Set<Object>>() {}, NeedsHighPriorityInitOnBackgroundThread.class))
        .size());
  }

  /**
   * A concrete subclass, so Robolectric can build an FbListActivity.
   */
  public static class TestListActivity extends FbListActivity {}

  /** Reads the injected Context on each callback, as an unscoped provider would. */
  static class ContextRecorder extends AbstractFbActivityListener {
    /**
     * A provider rather than a Context, so each callback sees the Context that is current at that
     * moment.
     */
    final Provider<Context> context;
    final List<Context> seen = new ArrayList<Context>();

    ContextRecorder(Provider<Context> context) {
      this.context = context;
    }

    @Override
    public void onResume(Activity activity) {
      seen.add(context.get());
    }
  }

  @Test
  public void activityEntersTheContextScopeForItsListeners() {
    FbInjector injector = create(m -> {
      // The recorder is a singleton, so the object the activity notifies is the same one the test
      // fetches afterwards.
      m.bind(ContextRecorder.class).toProvider(new AbstractProvider() {
        @Override
        public Object get() {
          return new ContextRecorder(getProvider(Context.class));
        }
      }).inSingletonScope();
      // Adding the recorder to the FbActivityListener set is what gets its onResume called by the
      // activity.
      m.bindMulti(FbActivityListener.class).add(ContextRecorder.class);
    });
    ActivityController<TestListActivity> controller =
        Robolectric.buildActivity(TestListActivity.class).setup();
    TestListActivity activity = controller.get();
    ContextRecorder recorder = injector.getInstance(ContextRecorder.class);
    // setup resumes the activity once, and at that moment the injected Context was the activity.
    assertEquals(Arrays.<Context>asList(activity), recorder.seen);
    // While the activity is alive, Context and the LayoutInflater's context both resolve to the
    // activity.
    assertSame(activity, injector.getInstance(Context.class));
    assertSame(activity, injector.getInstance(LayoutInflater.class).getContext());

    controller.pause().stop().destroy();
    // Once the activity is destroyed, Context falls back to the application.
    assertSame(app, injector.getInstance(Context.class));
  }
}
