/*
 * Outcome of an operation: either a success with optional text or extras, or a failure with an
 * ErrorCode, a message and optional extras; the private constructors keep the success and error
 * fields apart. The static factories build instances, and payloads sit in a Bundle under "result"
 * plus any extra keys, which getResult and getParcelable read back. It crosses Binder as a
 * Parcelable, for example as the argument of the ICompletionHandler callbacks, writing and reading
 * five fields in one fixed order.
 */
package com.jalvelin.juliet.server;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

public class OperationResult implements Parcelable {
    /**
     * One shared instance is returned by every successResult call; its fields are final and it
     * carries no extras.
     */
    private static final OperationResult SUCCESS = new OperationResult();
    public static final Creator<OperationResult> CREATOR = new OperationResult$1();
    private final boolean success;
    private final String text;
    private final Bundle extras;
    private final ErrorCode errorCode;
    private final String errorMessage;

    OperationResult() {
        this.success = true;
        this.text = null;
        this.extras = null;
        this.errorCode = ErrorCode.NO_ERROR;
        this.errorMessage = null;
    }

    private OperationResult(String text, Bundle extras) {
        this.success = true;
        this.text = text;
        this.extras = extras;
        this.errorCode = ErrorCode.NO_ERROR;
        this.errorMessage = null;
    }

    private OperationResult(ErrorCode errorCode, String errorMessage, Bundle extras) {
        this.success = false;
        this.text = null;
        this.extras = extras;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    OperationResult(Parcel in) {
        this.success = in.readInt() != 0;
        this.text = in.readString();
        // Read with a null loader, matching writeParcelable, which writes a null marker when
        // extras is null.
        this.extras = (Bundle)in.readParcelable((ClassLoader)null);
        // writeToParcel stores errorCode.toString(), and valueOf must accept that same string to
        // restore the code; success results carry NO_ERROR.
        this.errorCode = ErrorCode.valueOf(in.readString());
        this.errorMessage = in.readString();
    }

    public static OperationResult successResult() {
        return SUCCESS;
    }

    public static OperationResult ofText(String value) {
        return new OperationResult(value, (Bundle)null);
    }

    public static OperationResult ofParcelable(Parcelable parcelable) {
        // The payload goes under "result", the key getResult reads.
        Bundle bundle = new Bundle();
        bundle.putParcelable("result", parcelable);
        return new OperationResult((String)null, bundle);
    }

    /**
     * Each pair becomes one more entry, put after "result", so a pair keyed "result" replaces the
     * main payload. For example, a payload p with Pair.create("thread", t) yields a Bundle holding
     * "result" mapped to p and "thread" mapped to t.
     */
    public static OperationResult ofParcelableWithPairs(Parcelable parcelable, Pair<String, Parcelable>... additionalExtras) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("result", parcelable);
        Pair[] pairs = additionalExtras;
        int count = additionalExtras.length;

        for(int index = 0; index < count; ++index) {
            Pair pair = pairs[index];
            bundle.putParcelable((String)pair.first, (Parcelable)pair.second);
        }

        return new OperationResult((String)null, bundle);
    }

    public static OperationResult ofError(ErrorCode err) {
        // The code's toString becomes the message; ofErrorMessage takes a caller's text instead.
        return new OperationResult(err, err.toString(), (Bundle)null);
    }

    public static OperationResult ofErrorWithBundle(ErrorCode err, Bundle bundle) {
        return new OperationResult(err, err.toString(), bundle);
    }

    public static OperationResult ofErrorMessage(ErrorCode err, String message) {
        return new OperationResult(err, message, (Bundle)null);
    }

    public boolean getSuccess() {
        return this.success;
    }

    public ErrorCode getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getText() {
        return this.text;
    }

    public Bundle getExtras() {
        return this.extras;
    }

    public <T extends Parcelable> T getResult() {
        // The unchecked generic return lets callers assign straight to the expected type, so a
        // wrong type shows up as ClassCastException at the call site; results from ofText or
        // ofError have no extras and give null.
        return this.extras != null ? this.extras.getParcelable("result") : null;
    }

    public <T extends Parcelable> T getParcelable(String key) {
        return this.extras != null ? this.extras.getParcelable(key) : null;
    }

    /**
     * Returns the same Bundle as getExtras.
     */
    public Bundle getBundle() {
        return this.extras;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // The order here must match the Parcel constructor: success int, text, extras, error code
        // string, error message.
        out.writeInt(this.success ? 1 : 0);
        out.writeString(this.text);
        out.writeParcelable(this.extras, flags);
        out.writeString(this.errorCode.toString());
        out.writeString(this.errorMessage);
    }
}
