// Stand-in for the blur library's algorithm type (eightbitlab.com.blurview.BlurAlgorithm); the
// stand-in blurs nothing, so it has no members.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
