/*
 * Builds a KeyedMessage35 from two arguments. The key is cast to MessageKey, and the other value
 * becomes a long via ValueUtils.toLong, which also receives the key. INSTANCE is shared.
 */
package app.lookup;

public final class KeyedMessageFactory35 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory35 INSTANCE = new KeyedMessageFactory35();

    public KeyedMessageFactory35() {
        super(2, KeyedMessage35.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage35(messageKey, l);
    }
}
