/*
 * Builds a KeyedMessage28 from two arguments. The first is cast to MessageKey, and the second
 * becomes a long through ValueUtils.toLong. INSTANCE is one shared object.
 */
package app.lookup;

public final class KeyedMessageFactory28 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory28 INSTANCE = new KeyedMessageFactory28();

    public KeyedMessageFactory28() {
        super(2, KeyedMessage28.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage28(messageKey, l);
    }
}
