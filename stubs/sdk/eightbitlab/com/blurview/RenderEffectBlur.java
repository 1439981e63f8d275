// Stand-in for the blur library's RenderEffect algorithm (eightbitlab.com.blurview.RenderEffectBlur); blurs nothing.
package eightbitlab.com.blurview;

public class RenderEffectBlur implements BlurAlgorithm {
}
