/*
 * Builds a KeyedMessage23 from two arguments. The key is cast to MessageKey, and the other value
 * becomes a long via ValueUtils.toLong, which also receives the key. INSTANCE is shared.
 */
package app.lookup;

public final class KeyedMessageFactory23 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory23 INSTANCE = new KeyedMessageFactory23();

    public KeyedMessageFactory23() {
        super(2, KeyedMessage23.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage23(messageKey, l);
    }
}
