/*
 * Builds a KeyedMessage22 from two arguments. The first is cast to MessageKey, and the second
 * becomes a long through ValueUtils.toLong. INSTANCE is one shared object.
 */
package app.lookup;

public final class KeyedMessageFactory22 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory22 INSTANCE = new KeyedMessageFactory22();

    public KeyedMessageFactory22() {
        super(2, KeyedMessage22.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage22(messageKey, l);
    }
}
