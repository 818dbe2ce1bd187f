/*
 * Carries a callback failure as an unchecked exception: the cause sits in a public field that
 * getCause returns, beside an integer callback type passed to a.v before it is stored.
 */
package app.database2;

import com.stripe.android.a;

/**
 * Exception that wraps a failure thrown from a callback.
 */
public final class CallbackException extends RuntimeException {
  public final int callbackType;

  @Override public Throwable getCause() {
    return cause;
  }

  public final Throwable cause;

  public CallbackException(Throwable cause, int callbackType) {
    super(cause);
    a.v(callbackType, "callbackName");
    this.callbackType = callbackType;
    this.cause = cause;
  }
}
