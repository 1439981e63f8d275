// Stand-in for the drama player SDK's widget (com.bytedance.sdk.djx.IDJXWidget).
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();

    void openDramaGallery();

    void setCurrentDramaIndex(int index);

    void destroy();
}
