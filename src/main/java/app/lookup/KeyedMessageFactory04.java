/*
 * Builds a KeyedMessage04 from two arguments. The first is cast to MessageKey, and the second
 * becomes a long through ValueUtils.toLong. INSTANCE is one shared object.
 */
package app.lookup;

public final class KeyedMessageFactory04 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory04 INSTANCE = new KeyedMessageFactory04();

    public KeyedMessageFactory04() {
        super(2, KeyedMessage04.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage04(messageKey, l);
    }
}
