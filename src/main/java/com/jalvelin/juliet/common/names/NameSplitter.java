package com.jalvelin.juliet.common.names;

import com.jalvelin.juliet.users.Name;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Splits a full name into given, middle and family names. The four word lists are comma-separated
 * (string resources), compared ignoring case and dots: leading prefixes ("Dr.") and trailing
 * suffixes ("Jr.") are dropped, last-name prefixes ("van der") join the family name that follows
 * them, and a conjunction ("and") joins the given names around it ("John and Mary Smith").
 */
public class NameSplitter {
  private final ImmutableSet<String> prefixes;
  private final ImmutableSet<String> lastNamePrefixes;
  private final ImmutableSet<String> suffixes;
  private final ImmutableSet<String> conjunctions;
  private final Locale locale;

  public NameSplitter(String prefixes, String lastNamePrefixes, String suffixes, String conjunctions,
      Locale locale) {
    this.locale = locale;
    this.prefixes = toSet(prefixes);
    this.lastNamePrefixes = toSet(lastNamePrefixes);
    this.suffixes = toSet(suffixes);
    this.conjunctions = toSet(conjunctions);
  }

  private ImmutableSet<String> toSet(String words) {
    ImmutableSet.Builder<String> builder = ImmutableSet.builder();
    for (String word : words.split(",")) {
      String key = key(word);
      if (!key.isEmpty()) {
        builder.add(key);
      }
    }
    return builder.build();
  }

  private String key(String word) {
    return word.replace(".", "").trim().toUpperCase(locale);
  }

  /**
   * The lower-case form, in this splitter's locale, that name lookups compare.
   */
  public String normalize(String word) {
    return word.toLowerCase(locale);
  }

  /**
   * A null or blank name gives a Name with no parts; a single word is the given name.
   */
  public Name split(String fullName) {
    List<String> tokens = new ArrayList<String>();
    if (fullName != null) {
      for (String token : fullName.trim().split("[\\s,]+")) {
        if (!token.isEmpty()) {
          tokens.add(token);
        }
      }
    }
    while (tokens.size() > 1 && prefixes.contains(key(tokens.get(0)))) {
      tokens.remove(0);
    }
    while (tokens.size() > 1 && suffixes.contains(key(tokens.get(tokens.size() - 1)))) {
      tokens.remove(tokens.size() - 1);
    }
    int count = tokens.size();
    if (count == 0) {
      return new Name(null, null, null);
    }
    if (count == 1) {
      return new Name(null, null, tokens.get(0));
    }
    int familyStart = count - 1;
    while (familyStart > 1 && lastNamePrefixes.contains(key(tokens.get(familyStart - 1)))) {
      familyStart--;
    }
    int givenEnd = 1;
    while (givenEnd + 1 < familyStart && conjunctions.contains(key(tokens.get(givenEnd)))) {
      givenEnd += 2;
    }
    Joiner joiner = Joiner.on(' ');
    String middle = givenEnd < familyStart ? joiner.join(tokens.subList(givenEnd, familyStart)) : null;
    return new Name(joiner.join(tokens.subList(familyStart, count)), middle,
        joiner.join(tokens.subList(0, givenEnd)));
  }
}
