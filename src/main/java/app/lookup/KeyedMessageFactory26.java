/*
 * Builds a KeyedMessage26 from two arguments. The first is cast to MessageKey, and the second
 * becomes a long through ValueUtils.toLong. INSTANCE is one shared object.
 */
package app.lookup;

public final class KeyedMessageFactory26 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory26 INSTANCE = new KeyedMessageFactory26();

    public KeyedMessageFactory26() {
        super(2, KeyedMessage26.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage26(messageKey, l);
    }
}
