/*
 * Builds a KeyedMessage14 from two arguments. The first is cast to MessageKey, and the second
 * becomes a long through ValueUtils.toLong. INSTANCE is one shared object.
 */
package app.lookup;

public final class KeyedMessageFactory14 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory14 INSTANCE = new KeyedMessageFactory14();

    public KeyedMessageFactory14() {
        super(2, KeyedMessage14.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage14(messageKey, l);
    }
}
