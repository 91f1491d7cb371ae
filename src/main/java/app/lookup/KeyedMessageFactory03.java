/*
 * Builds a KeyedMessage03 by passing null as the constructor's first parameter, then the key cast
 * to MessageKey, then the second argument turned into a long by ValueUtils.toLong.
 */
package app.lookup;

public final class KeyedMessageFactory03 extends FunctionRef implements TwoArgFunction {
    public static final KeyedMessageFactory03 INSTANCE = new KeyedMessageFactory03();

    public KeyedMessageFactory03() {
        super(2, KeyedMessage03.class, "<init>", "<init>(Lcom/whatsapp/protocol/FMessageKey;J)V", 0);
    }

    @Override
    public Object invoke(Object key, Object arg) {
        MessageKey messageKey = (MessageKey) key;
        long l = ValueUtils.toLong(arg, messageKey);
        return new KeyedMessage03(null, messageKey, l);
    }
}
