/*
 * Bundles six references in final fields. sessionDef, chat and extra pass through
 * QueryStarter.checkDeps and epsilon and eta through Dispatcher.checkTwo before any field is set,
 * while delta is stored unchecked; argument order differs from field order.
 */
package app.lookup;

public final class SixItemHolder extends ItemBase {
   public final SessionDef sessionDef;
   public final ChatItem chat;
   public final ExtraItem extra;
   public final DeltaItem delta;
   public final EpsilonItem epsilon;
   public final EtaItem eta;

   public SixItemHolder(ChatItem chat, SessionDef sessionDef, ExtraItem extra, EtaItem eta, EpsilonItem epsilon, DeltaItem delta) {
      QueryStarter.checkDeps(sessionDef, chat, extra);
      Dispatcher.checkTwo(epsilon, eta);
      this.sessionDef = sessionDef;
      this.chat = chat;
      this.extra = extra;
      this.delta = delta;
      this.epsilon = epsilon;
      this.eta = eta;
   }
}
