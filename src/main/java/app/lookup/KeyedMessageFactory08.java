/*
 * Builds a KeyedMessage08 from two arguments. The first is cast to MessageKey, and the second
 * becomes a long through ValueUtils.toLong. INSTANCE is one shared object.
 */
package app.lookup;

public final class KeyedMessageFactory08 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory08 INSTANCE = new KeyedMessageFactory08();

    public KeyedMessageFactory08() {
        super(2, KeyedMessage08.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage08(messageKey, l);
    }
}
