/*
 * Holds alpha, beta and gamma after QueryStarter.checkDeps; the constructor takes beta before
 * alpha.
 */
package app.lookup;

public final class ThreeItemHolder extends ItemBase {
   public final AlphaItem alpha;
   public final BetaItem beta;
   public final GammaItem gamma;

   public ThreeItemHolder(BetaItem beta, AlphaItem alpha, GammaItem gamma) {
      QueryStarter.checkDeps(alpha, beta, gamma);
      this.alpha = alpha;
      this.beta = beta;
      this.gamma = gamma;
   }
}
