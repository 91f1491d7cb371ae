package X;

/**
 * A function of two arguments; a suspending block takes its scope and its completion.
 */
public interface BinaryFunction {
    /**
     * A suspending block returns COROUTINE_SUSPENDED to say it resumes later. Any other return
     * value is its result.
     */
    Object invoke(Object first, Object second);
}
