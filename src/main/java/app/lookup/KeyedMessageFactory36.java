/*
 * Builds a KeyedMessage36 from two arguments. The first is cast to MessageKey, and the second
 * becomes a long through ValueUtils.toLong. INSTANCE is one shared object.
 */
package app.lookup;

public final class KeyedMessageFactory36 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory36 INSTANCE = new KeyedMessageFactory36();

    public KeyedMessageFactory36() {
        super(2, KeyedMessage36.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage36(messageKey, l);
    }
}
