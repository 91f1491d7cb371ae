/*
 * Builds a KeyedMessage18 from two arguments. The first is cast to MessageKey, and the second
 * becomes a long through ValueUtils.toLong. INSTANCE is one shared object.
 */
package app.lookup;

public final class KeyedMessageFactory18 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory18 INSTANCE = new KeyedMessageFactory18();

    public KeyedMessageFactory18() {
        super(2, KeyedMessage18.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage18(messageKey, l);
    }
}
