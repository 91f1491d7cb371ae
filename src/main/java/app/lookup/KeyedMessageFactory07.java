/*
 * Builds a KeyedMessage07 from two arguments. The key is cast to MessageKey, and the other value
 * becomes a long via ValueUtils.toLong, which also receives the key. INSTANCE is shared.
 */
package app.lookup;

public final class KeyedMessageFactory07 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory07 INSTANCE = new KeyedMessageFactory07();

    public KeyedMessageFactory07() {
        super(2, KeyedMessage07.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage07(messageKey, l);
    }
}
