/*
 * Builds a KeyedMessage10 from two arguments. The first is cast to MessageKey, and the second
 * becomes a long through ValueUtils.toLong. INSTANCE is one shared object.
 */
package app.lookup;

public final class KeyedMessageFactory10 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory10 INSTANCE = new KeyedMessageFactory10();

    public KeyedMessageFactory10() {
        super(2, KeyedMessage10.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage10(messageKey, l);
    }
}
