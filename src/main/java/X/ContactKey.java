package X;

/**
 * Names a contact: the address that the contact store knows it by.
 */
public interface ContactKey {
}
