// Stand-in for androidx.fragment's package-private DefaultSpecialEffectsController.AnimationInfo; only the members the kept code calls.
package fragmenteffects;

public class AnimationInfo {
    // The real one completes its fragment operation; no operation is held here.
    public void completeSpecialEffect() {
    }
}
