/*
 * Decides automatically which identity to message for a contact cluster, or returns null when the
 * user has to choose. pickUser prefers the cluster's Facebook user and attaches a phone number
 * only when three things hold: the SMS gatekeeper preference is on, a mobile number exists, and
 * findUniqueIdentifier finds exactly one. isCloserMatch ranks the owners of duplicate numbers by
 * name edit distance for the identity chooser.
 */
package com.jalvelin.juliet.contacts.picker;

import com.jalvelin.juliet.common.util.EditDistanceUtil;
import com.jalvelin.juliet.common.util.TriState;
import com.jalvelin.juliet.debug.BLog;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.jalvelin.juliet.prefs.PrefKey;
import com.jalvelin.juliet.prefs.PrefKeys;
import com.jalvelin.juliet.users.PickedUser;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserCluster;
import com.jalvelin.juliet.users.UserInCluster;
import com.jalvelin.juliet.users.UserPhoneNumber;
import com.jalvelin.juliet.users.UserWithIdentifier;
import com.google.common.base.Objects;

public class ContactPickerPickingLogic
{
  private static final PrefKey smsPrefKey = PrefKeys.gatekeeperKey("messenger_sms_android");
  private final OrcaSharedPreferences prefs;

  public ContactPickerPickingLogic(OrcaSharedPreferences prefs)
  {
    this.prefs = prefs;
  }

  /**
   * A Facebook user with match state YES, or with no SMS-capable number, is picked alone. A
   * Facebook user with such numbers is picked with the unique number as the second identifier, or
   * null if no number is unique. Without a Facebook user, the unique number's owner is picked
   * alone, or the result is null.
   */
  public PickedUser pickUser(UserCluster cluster) {
    PickedUser pickedUser = null;

    User fbUser = cluster.getFacebookUser();

    if (fbUser != null) {
      if (fbUser.getMatchState() == TriState.YES)
      {
        pickedUser = new PickedUser(new UserWithIdentifier(fbUser, fbUser.getFbidIdentifier()), null);
      }
      else if (!hasSmsCapableNumber(cluster)) {
        pickedUser = new PickedUser(new UserWithIdentifier(fbUser, fbUser.getFbidIdentifier()), null);
      }
      else
      {
        UserWithIdentifier uniqueId = findUniqueIdentifier(cluster);
        if (uniqueId != null)
          pickedUser = new PickedUser(new UserWithIdentifier(fbUser, fbUser.getFbidIdentifier()), uniqueId.getIdentifier());
      }
    }
    else
    {
      UserWithIdentifier uniqueId = findUniqueIdentifier(cluster);
      if (uniqueId != null) {
        pickedUser = new PickedUser(uniqueId, null);
      }
    }
    return pickedUser;
  }

  /**
   * Checks every member, name-matched ones included, and returns false whenever the gatekeeper
   * preference is off or unset.
   */
  private boolean hasSmsCapableNumber(UserCluster cluster) {
    if (this.prefs.getBoolean(smsPrefKey, false)) {
      for (UserInCluster userInCluster : cluster.getMembers()) {
        User user = userInCluster.getUser();

        for (UserPhoneNumber number : user.getPhoneNumbers()) {
          // mobile or work mobile
          if ((number.getPhoneType() == 2) || (number.getPhoneType() == 17)) {
            return true;
          }
        }
      }
      return false;
    }
    BLog.debug("ContactPickerPickingLogic", "GK is off");
    return false;
  }

  /**
   * Returns the one mobile number shared across members that were not matched by name. A single
   * non-mobile number anywhere, or two different display forms, gives null. The same number on
   * several members is allowed, and the first owner is kept; no qualifying number at all also
   * gives null.
   */
  UserWithIdentifier findUniqueIdentifier(UserCluster cluster)
  {
    UserWithIdentifier uniqueIdentifier = null;

    for (UserInCluster userInCluster : cluster.getMembers()) {
      if (userInCluster.getMatchType() == UserInCluster.MatchType.NAME)
      {
        continue;
      }

      User user = userInCluster.getUser();

      for (UserPhoneNumber number : user.getPhoneNumbers()) {
        // only mobile or work mobile numbers qualify
        if ((number.getPhoneType() != 2) && (number.getPhoneType() != 17)) {
          return null;
        }

        if (uniqueIdentifier != null)
        {
          if (!Objects.equal(uniqueIdentifier.getIdentifier().getDisplayForm(), number.getDisplayForm()))
          {
            return null;
          }
        }
        else
          uniqueIdentifier = new UserWithIdentifier(user, number);
      }
    }
    // When the number belongs to someone other than the primary user (compared by reference), the
    // names must be within edit distance 3. For example, "Jon Smith" vs "John Smith" (distance 1)
    // passes, while "Ann Lee" vs "Ann Lee-Park" (distance 5) returns null.
    if ((uniqueIdentifier != null) && (cluster.getPrimaryUser() != uniqueIdentifier.getUser()))
    {
      int distanceMax = 3;
      if (EditDistanceUtil.distance(cluster.getPrimaryUser().getDisplayName(), uniqueIdentifier.getUser().getDisplayName()) > distanceMax)
      {
        return null;
      }
    }

    return uniqueIdentifier;
  }

  /**
   * True if the candidate is the primary user itself, or if the current holder is not and the
   * candidate's name is strictly closer to the primary's name. Ties keep the current holder.
   */
  boolean isCloserMatch(User closestMatch, User newUser, User newUserCandidate)
  {
    return (newUserCandidate == closestMatch) || ((newUser != closestMatch) && (EditDistanceUtil.distance(closestMatch.getDisplayName(), newUserCandidate.getDisplayName()) < EditDistanceUtil.distance(closestMatch.getDisplayName(), newUser.getDisplayName())));
  }
}
