/*
 * Builds a KeyedMessage32 from two arguments. The first is cast to MessageKey, and the second
 * becomes a long through ValueUtils.toLong. INSTANCE is one shared object.
 */
package app.lookup;

public final class KeyedMessageFactory32 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory32 INSTANCE = new KeyedMessageFactory32();

    public KeyedMessageFactory32() {
        super(2, KeyedMessage32.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage32(messageKey, l);
    }
}
