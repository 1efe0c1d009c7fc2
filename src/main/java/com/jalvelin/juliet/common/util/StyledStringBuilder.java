/*
 * Appends strings and resource strings to a SpannableStringBuilder and styles ranges of it with
 * spans. pushSpan records the current end on a stack, and popSpan applies that span up to the new
 * end. Spans therefore nest, and the latest push closes first. build copies the result into a
 * SpannableString.
 */
package com.jalvelin.juliet.common.util;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A utility wrapper around {@link SpannableStringBuilder} which allows nesting spans for efficient
 * string building.
 */
public class StyledStringBuilder {
  private final Resources resources;
  private SpannableStringBuilder builder = new SpannableStringBuilder();
  private LinkedList<SpanStart> spanStarts = Lists.newLinkedList();

  public StyledStringBuilder(Resources resources) {
    this.resources = resources;
  }

  public StyledStringBuilder append(String str) {
    builder.append(str);
    return this;
  }

  public StyledStringBuilder appendResource(int resource) {
    builder.append(resources.getString(resource));
    return this;
  }

  public StyledStringBuilder pushSpan(Object span, int flag) {
    // Only text appended after this call falls inside the span.
    spanStarts.addFirst(new SpanStart(builder.length(), span, flag));
    return this;
  }

  public StyledStringBuilder popSpan() {
    // A pop without a matching push fails here.
    Preconditions.checkState(!spanStarts.isEmpty());
    SpanStart spanStart = spanStarts.removeFirst();
    builder.setSpan(spanStart.span, spanStart.start, builder.length(), spanStart.flags);
    return this;
  }

  public StyledStringBuilder replaceFirstWithSpan(String text, String cleanText, Object span,
      int flag) {
    // This is refused while spans are open, because a replacement of a different length would
    // shift the text under their recorded starts.
    Preconditions.checkState(spanStarts.isEmpty());
    // Quoting makes the search literal, so characters such as * or ( match themselves.
    Pattern pattern = Pattern.compile(Pattern.quote(text));
    Matcher m = pattern.matcher(builder);
    if (m.find()) {
      int start = m.start();
      int end = m.end();
      builder.replace(start, end, cleanText);
      // For example, replacing [b] at offset 4 with b sets the span from 4 to 5.
      builder.setSpan(span, start, start + cleanText.length(), flag);
    }

    return this;
  }

  public SpannableString build() {
    return new SpannableString(builder);
  }

  static class SpanStart {
    final int start;
    final Object span;
    final int flags;

    public SpanStart(int start, Object span, int flags) {
      this.start = start;
      this.span = span;
      this.flags = flags;
    }
  }
}
