/*
 * Presenter contract pairing a BaseView with DramaModel. Most calls identify a video by videoId,
 * thirdCode and number: collect, like, play, and report (which also takes a source byte). It also
 * covers a recommend list and a paged videoNumber lookup.
 */
package com.syravan.fts.presenter;

import com.syravan.fts.model.DramaModel;
import com.syravan.fts.view.BaseView;

public interface DramaPresenter extends BasePresenter<BaseView, DramaModel> {

    void collect(Long videoId, String thirdCode, Long number);

    void like(Long videoId, String thirdCode, Long number);

    void play(Long videoId, String thirdCode, Long number);

    void recommend();

    void videoNumber(Long currentPage, Long pageSize, Long videoId, Long number);

    void report(Byte source, Long videoId, String thirdCode, Long number);
}
