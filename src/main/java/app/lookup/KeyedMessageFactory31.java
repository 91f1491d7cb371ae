/*
 * Builds a KeyedMessage31 from two arguments. The key is cast to MessageKey, and the other value
 * becomes a long via ValueUtils.toLong, which also receives the key. INSTANCE is shared.
 */
package app.lookup;

public final class KeyedMessageFactory31 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory31 INSTANCE = new KeyedMessageFactory31();

    public KeyedMessageFactory31() {
        super(2, KeyedMessage31.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage31(messageKey, l);
    }
}
