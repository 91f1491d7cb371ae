/*
 * Builds a KeyedMessage30 from two arguments. The first is cast to MessageKey, and the second
 * becomes a long through ValueUtils.toLong. INSTANCE is one shared object.
 */
package app.lookup;

public final class KeyedMessageFactory30 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory30 INSTANCE = new KeyedMessageFactory30();

    public KeyedMessageFactory30() {
        super(2, KeyedMessage30.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage30(messageKey, l);
    }
}
