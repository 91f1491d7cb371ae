/*
 * Builds a KeyedMessage06 from two arguments. The first is cast to MessageKey, and the second
 * becomes a long through ValueUtils.toLong. INSTANCE is one shared object.
 */
package app.lookup;

public final class KeyedMessageFactory06 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory06 INSTANCE = new KeyedMessageFactory06();

    public KeyedMessageFactory06() {
        super(2, KeyedMessage06.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage06(messageKey, l);
    }
}
