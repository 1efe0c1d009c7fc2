/*
 * Holds an immutable contact record of Facebook or address-book type. It is created either from a
 * UserBuilder, which checks id and type and fills defaults, or from a Parcel, which checks
 * nothing. Both paths end by deriving the Facebook identifier and the combined identifier list
 * from the stored fields, so those two values are never written to a parcel. UserClusterFetcher
 * indexes users by the key, which is built from type and id.
 */
package com.jalvelin.juliet.users;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.jalvelin.juliet.common.util.TriState;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.concurrent.Immutable;

@Immutable
public class User implements Parcelable {

  public enum Type {
    FACEBOOK,
    ADDRESS_BOOK
  } ;

  private final UserKey key;
  private final String userId;
  private final Type type;
  private final Name name;
  private final ImmutableList<UserEmailAddress> emailAddresses;
  private final ImmutableList<UserPhoneNumber> phoneNumbers;
  private final UserFbidIdentifier fbidIdentifier;
  private final ImmutableList<UserIdentifier> identifiers;
  private final String pictureUrl;
  private final String alternateName;
  private final PicCropInfo picCropInfo;
  private final String locale;
  private final float score;
  private final TriState matchState;
  /**
   * Backs both isFlagged and isVerified; it is filled from the builder's verified flag.
   */
  private final boolean flagged;
  private final Birthday birthday;

  User(UserBuilder builder) {
    // A null id or type fails here with a NullPointerException carrying the message, before any
    // other field is set.
    userId = Preconditions.checkNotNull(builder.getId(), "id must not be null");
    type = Preconditions.checkNotNull(builder.getType(), "type must not be null");
    key = new UserKey(type, userId);

    // A builder that never set the lists yields empty lists, so the getters and buildIdentifiers
    // need no null checks; non-null lists are copied, so later builder changes do not reach this
    // user.
    if (builder.getEmailAddresses() == null) {
      emailAddresses = ImmutableList.of();
    } else {
      emailAddresses = ImmutableList.copyOf(builder.getEmailAddresses());
    }

    if (builder.getPhoneNumbers() == null) {
      phoneNumbers = ImmutableList.of();
    } else {
      phoneNumbers = ImmutableList.copyOf(builder.getPhoneNumbers());
    }

    name = buildName(builder);

    alternateName = builder.getAlternateName();
    pictureUrl = builder.getPictureUrl();
    picCropInfo = builder.getPicCropInfo();

    locale = builder.getLocale();
    score = builder.getScore();
    matchState = builder.getMatchState();
    flagged = builder.isVerified();
    birthday = builder.getBirthday();


    // Must run after type, userId and both address lists are set, and fbidIdentifier must come
    // before identifiers because buildIdentifiers reads it.
    fbidIdentifier = buildFbidIdentifier();
    identifiers = buildIdentifiers();

  }

  // don't validate anything for Parcelable
  private User(Parcel parcel) {
    // Fields are read in exactly the order writeToParcel writes them; a type or match-state string
    // that is not a constant name makes valueOf throw IllegalArgumentException.
    userId = parcel.readString();
    type = Type.valueOf(parcel.readString());
    key = new UserKey(type, userId);

    emailAddresses = ImmutableList.<UserEmailAddress>copyOf(parcel.readArrayList(
            UserEmailAddress.class.getClassLoader()));

    phoneNumbers = ImmutableList.<UserPhoneNumber>copyOf(parcel.readArrayList(
            UserPhoneNumber.class.getClassLoader()));

    name = parcel.readParcelable(Name.class.getClassLoader());

    alternateName = parcel.readString();
    pictureUrl = parcel.readString();
    picCropInfo = parcel.readParcelable(PicCropInfo.class.getClassLoader());
    locale = parcel.readString();
    score = parcel.readFloat();
    matchState = TriState.valueOf(parcel.readString());
    flagged = parcel.readInt() != 0;
    birthday = parcel.readParcelable(Birthday.class.getClassLoader());

    // The derived values are rebuilt here rather than read, the same as on the builder path.
    fbidIdentifier = buildFbidIdentifier();
    identifiers = buildIdentifiers();
  }

  /**
   * A ready Name on the builder wins; otherwise one is assembled from the separate family, middle
   * and given name fields, none of which is checked here.
   */
  private static Name buildName(UserBuilder builder) {
    return (builder.getName() != null)
            ? builder.getName()
            : new Name(
                    builder.getFamilyName(),
                    builder.getMiddleName(),
                    builder.getGivenName()
            );
  }

  private UserFbidIdentifier buildFbidIdentifier() {
    return type == Type.FACEBOOK ? new UserFbidIdentifier(userId) : null;
  }

  /**
   * Puts the Facebook id first when present, then each email, then each phone; a Facebook user
   * with one email and two phones gets four entries.
   */
  private ImmutableList<UserIdentifier> buildIdentifiers() {
    ImmutableList.Builder<UserIdentifier> builder = ImmutableList.builder();
    if (fbidIdentifier != null) {
      builder.add(fbidIdentifier);
    }
    builder.addAll(emailAddresses);
    builder.addAll(phoneNumbers);
    return builder.build();
  }

  public Type getType() {
    return type;
  }

  public String getId() {
    return userId;
  }

  public UserKey getKey() {
    return key;
  }

  public Name getName() {
    return name;
  }

  public String getGivenName() {
    return name.getGivenName();
  }

  public String getFamilyName() {
    return name.getFamilyName();
  }

  public String getMiddleName() {
    return name.getMiddleName();
  }

  public String getDisplayName() {
    return name.getDisplayName();
  }

  public UserFbidIdentifier getFbidIdentifier() {
    return fbidIdentifier;
  }

  public ImmutableList<UserEmailAddress> getEmailAddresses() {
    return emailAddresses;
  }

  public ImmutableList<UserPhoneNumber> getPhoneNumbers() {
    return phoneNumbers;
  }

  public boolean isFlagged() {
    return flagged;
  }

  /**
   * Uses the first email in list order, or gives null when there are none.
   */
  public String getFirstEmailAddress() {
    return emailAddresses.isEmpty() ? null : emailAddresses.get(0).getAddress();
  }

  public String getPictureUrl() {
    return pictureUrl;
  }

  public String getAlternateName() {
    return alternateName;
  }

  /**
   * Parses on every call; a null URL gives null rather than an empty Uri.
   */
  public Uri getPictureUri() {
    return (pictureUrl != null) ? Uri.parse(pictureUrl) : null;
  }

  public PicCropInfo getPicCropInfo() {
    return picCropInfo;
  }

  public String getLocale() {
    return locale;
  }

  public ImmutableList<UserIdentifier> getIdentifiers() {
    return identifiers;
  }

  public float getScore() {
    return score;
  }

  public TriState getMatchState() {
    return matchState;
  }

  public boolean isVerified() {
    return flagged;
  }

  public Birthday getBirthday() {
    return birthday;
  }

  public static final Creator<User> CREATOR = new Creator<User>() {
    @Override
    public User createFromParcel(Parcel in) {
      return new User(in);
    }

    @Override
    public User[] newArray(int size) {
      return new User[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes everything except key, fbidIdentifier and identifiers, which the parcel constructor
   * derives again; matchState must be non-null here because its name is written.
   */
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(userId);
    parcel.writeString(type.name());
    parcel.writeList(emailAddresses);
    parcel.writeList(phoneNumbers);
    parcel.writeParcelable(name, i);
    parcel.writeString(alternateName);
    parcel.writeString(pictureUrl);
    parcel.writeParcelable(picCropInfo, i);
    parcel.writeString(locale);
    parcel.writeFloat(score);
    parcel.writeString(matchState.name());
    parcel.writeInt(flagged ? 1 : 0);
    parcel.writeParcelable(birthday, i);
  }

  @Override
  public String toString() {
    // Produces the name, id, bracketed type, then the first email and first phone when present.
    StringBuilder sb = new StringBuilder();
    sb.append(name).append(" ");
    sb.append(userId).append(" [").append(type).append("] ");
    if (!emailAddresses.isEmpty()) {
      sb.append(emailAddresses.get(0)).append(" ");
    }
    if (!phoneNumbers.isEmpty()) {
      sb.append(phoneNumbers.get(0)).append(" ");
    }
    return sb.toString();
  }

}
