/*
 * Holds alpha, beta and theta references plus four sets, each set taken from its own
 * LayoutHelper.newSet call at construction. Alpha and beta go through Dispatcher.checkPair before
 * any field is set; theta is stored without a check.
 */
package app.lookup;

import java.util.Set;

public final class SetHolder2 extends ItemBase {
   public final ThetaItem theta;
   public final AlphaItem alphaRef;
   public final Set setOne;
   public final BetaItem betaRef;
   public final Set setTwo;
   public final Set setThree;
   public final Set setFour;

   public SetHolder2(BetaItem betaRef, AlphaItem alphaRef, ThetaItem theta) {
      Dispatcher.checkPair(alphaRef, betaRef);
      this.alphaRef = alphaRef;
      this.betaRef = betaRef;
      this.theta = theta;
      this.setOne = LayoutHelper.newSet();
      this.setTwo = LayoutHelper.newSet();
      this.setThree = LayoutHelper.newSet();
      this.setFour = LayoutHelper.newSet();
   }
}
