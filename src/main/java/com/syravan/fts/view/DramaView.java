/*
 * Declares callbacks for play data and for the episode-number list. The latter's data class has no
 * fields, so only its status is useful.
 */
package com.syravan.fts.view;

import com.syravan.fts.response.DramaPlayResponse;
import com.syravan.fts.response.DramaVideoNumberResponse;

/**
 * 短剧播放
 */
public interface DramaView extends BaseView {

    void onPlaySuccess(DramaPlayResponse response, DramaPlayResponse.Data data);

    void onVideoNumberSuccess(DramaVideoNumberResponse response, DramaVideoNumberResponse.Data data);
}
