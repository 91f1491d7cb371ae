/*
 * Builds a KeyedMessage20 from two arguments. The first is cast to MessageKey, and the second
 * becomes a long through ValueUtils.toLong. INSTANCE is one shared object.
 */
package app.lookup;

public final class KeyedMessageFactory20 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory20 INSTANCE = new KeyedMessageFactory20();

    public KeyedMessageFactory20() {
        super(2, KeyedMessage20.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage20(messageKey, l);
    }
}
