/*
 * Wraps the exception that ended a suspending block, and unwraps it on demand. Any result that is
 * not a Failure passes without effect.
 */
package X;

public class ResultChecks {
    /** A result that carries the exception that ended a computation. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            Throwable exception = ((Failure) result).exception;
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            // A checked Throwable can't be rethrown directly here, so it becomes the cause of an
            // unchecked exception.
            throw new IllegalStateException(exception);
        }
    }
}
