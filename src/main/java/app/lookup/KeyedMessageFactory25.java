/*
 * Builds a KeyedMessage25 from two arguments. The key is cast to MessageKey, and the other value
 * becomes a long via ValueUtils.toLong, which also receives the key. INSTANCE is shared.
 */
package app.lookup;

public final class KeyedMessageFactory25 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory25 INSTANCE = new KeyedMessageFactory25();

    public KeyedMessageFactory25() {
        super(2, KeyedMessage25.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage25(messageKey, l);
    }
}
