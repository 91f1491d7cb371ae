/*
 * Builds a KeyedMessage16 from two arguments. The first is cast to MessageKey, and the second
 * becomes a long through ValueUtils.toLong. INSTANCE is one shared object.
 */
package app.lookup;

public final class KeyedMessageFactory16 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory16 INSTANCE = new KeyedMessageFactory16();

    public KeyedMessageFactory16() {
        super(2, KeyedMessage16.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage16(messageKey, l);
    }
}
