/*
 * Builds a KeyedMessage24 from two arguments. The first is cast to MessageKey, and the second
 * becomes a long through ValueUtils.toLong. INSTANCE is one shared object.
 */
package app.lookup;

public final class KeyedMessageFactory24 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory24 INSTANCE = new KeyedMessageFactory24();

    public KeyedMessageFactory24() {
        super(2, KeyedMessage24.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage24(messageKey, l);
    }
}
