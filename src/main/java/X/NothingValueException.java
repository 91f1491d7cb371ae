package X;

/**
 * Thrown where a block that never returns normally would return.
 */
public class NothingValueException extends RuntimeException {
}
