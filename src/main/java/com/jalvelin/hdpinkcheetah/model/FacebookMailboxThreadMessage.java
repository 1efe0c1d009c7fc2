/*
 * Builds one immutable message record by reading a single JSON object token by token from a
 * Jackson streaming parser. The constructor pulls the body, message id, thread id, author id and
 * created time out of the object's scalar values. It skips any nested object so that its contents
 * cannot overwrite these values. The getters only return what the constructor stored.
 */
package com.jalvelin.hdpinkcheetah.model;

import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

public class FacebookMailboxThreadMessage {
    private final long threadId;
    private final long messageId;
    private final long authorId;
    private final long createdTime;
    private final String body;

    /**
     * Expects the parser to sit on the message's START_OBJECT and leaves it on the matching
     * END_OBJECT. The threadId argument is the fallback when the object has no thread_id.
     */
    public FacebookMailboxThreadMessage(JsonParser parser, long threadId) throws IOException {
        String body = null;
        // -1 marks an id or time that the object did not supply; body stays null in that case.
        long mid = -1L;
        long aid = -1L;
        long ct = -1L;

        JsonToken t = parser.nextToken();
        while (t != JsonToken.END_OBJECT) {
            if (t == JsonToken.VALUE_STRING) {
                // Only value tokens are looked at, and getCurrentName gives the key they belong
                // to, so FIELD_NAME tokens fall through untouched.
                String f = parser.getCurrentName();
                if (f.equals("body")) {
                    body = parser.getText();
                } else if (f.equals("message_id")) {
                    String midstr = parser.getText();
                    // Keeps the text after the first underscore, so "123_456" gives 456; with no
                    // underscore, indexOf is -1 and the whole string is parsed. Non-numeric text
                    // throws NumberFormatException out of the constructor.
                    int idx = midstr.indexOf('_');
                    midstr = midstr.substring(idx + 1);
                    mid = Long.parseLong(midstr);
                } else if (f.equals("thread_id")) {
                    // thread_id may arrive as a string or as a number, and both forms overwrite
                    // the passed-in fallback.
                    threadId = Long.parseLong(parser.getText());
                }
            } else if (t == JsonToken.VALUE_NUMBER_INT) {
                String f = parser.getCurrentName();
                if (f.equals("thread_id")) {
                    threadId = parser.getLongValue();
                } else if (f.equals("author_id")) {
                    aid = parser.getLongValue();
                } else if (f.equals("created_time")) {
                    ct = parser.getLongValue();
                }
            } else if (t == JsonToken.START_OBJECT) { // skip objects
                // Counts nesting so the whole nested object is consumed, including deeper objects;
                // the outer loop then moves on past its END_OBJECT.
                int depth = 1;
                while (depth > 0) {
                    JsonToken inner = parser.nextToken();
                    if (inner == JsonToken.START_OBJECT) {
                        ++depth;
                    } else if (inner == JsonToken.END_OBJECT) {
                        --depth;
                    }
                }
            }

            t = parser.nextToken();
        }
        this.threadId = threadId;
        this.messageId = mid;
        this.authorId = aid;
        this.createdTime = ct;
        this.body = body;
    }

    public long getThreadId() {
        return threadId;
    }

    public long getMessageId() {
        return messageId;
    }

    public long getAuthorId() {
        return authorId;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getBody() {
        return body;
    }
}
