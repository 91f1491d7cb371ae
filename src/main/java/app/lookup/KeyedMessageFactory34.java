/*
 * Builds a KeyedMessage34 from two arguments. The first is cast to MessageKey, and the second
 * becomes a long through ValueUtils.toLong. INSTANCE is one shared object.
 */
package app.lookup;

public final class KeyedMessageFactory34 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory34 INSTANCE = new KeyedMessageFactory34();

    public KeyedMessageFactory34() {
        super(2, KeyedMessage34.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage34(messageKey, l);
    }
}
