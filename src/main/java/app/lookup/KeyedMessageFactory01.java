/*
 * Builds a KeyedMessage01 from two arguments. The first is cast to MessageKey, and the second
 * becomes a long through ValueUtils.toLong. INSTANCE is one shared object.
 */
package app.lookup;

public final class KeyedMessageFactory01 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory01 INSTANCE = new KeyedMessageFactory01();

    public KeyedMessageFactory01() {
        super(2, KeyedMessage01.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage01(messageKey, l);
    }
}
