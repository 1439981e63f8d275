// Stand-in for the blur library's RenderScript algorithm (eightbitlab.com.blurview.RenderScriptBlur); blurs nothing.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}
