package com.jalvelin.juliet.users;

import com.jalvelin.juliet.annotations.MeUser;
import com.jalvelin.juliet.common.util.TriState;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKey;
import com.jalvelin.juliet.prefs.PrefKeys;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Raw Provider: get() hands out a TriState as Object, bound as @IsMeUserAnEmployee TriState. The
 * answer comes from the "messenger_is_employee" gatekeeper that the server hands the logged-in
 * user.
 */
public class IsMeUserAnEmployeeProvider implements Provider {
  private static final PrefKey EMPLOYEE_GATEKEEPER_KEY =
      PrefKeys.gatekeeperKey("messenger_is_employee");

  private final Provider<User> userProvider;
  private final OrcaSharedPreferences prefs;

  @Inject
  public IsMeUserAnEmployeeProvider(
          @MeUser Provider<User> userProvider,
          OrcaSharedPreferences prefs) {
    this.userProvider = userProvider;
    this.prefs = prefs;
  }

  @Override
  public Object get() {
    return getEmployeeState();
  }

  /**
   * UNSET before login; after it, YES only when the gatekeeper is on.
   */
  public TriState getEmployeeState() {
    if (userProvider.get() == null) {
      return TriState.UNSET;
    }
    return prefs.getBoolean(EMPLOYEE_GATEKEEPER_KEY, false) ? TriState.YES : TriState.NO;
  }
}
