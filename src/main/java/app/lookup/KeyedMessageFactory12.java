/*
 * Builds a KeyedMessage12 from two arguments. The first is cast to MessageKey, and the second
 * becomes a long through ValueUtils.toLong. INSTANCE is one shared object.
 */
package app.lookup;

public final class KeyedMessageFactory12 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory12 INSTANCE = new KeyedMessageFactory12();

    public KeyedMessageFactory12() {
        super(2, KeyedMessage12.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage12(messageKey, l);
    }
}
