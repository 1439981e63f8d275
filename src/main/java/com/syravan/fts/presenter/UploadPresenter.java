/*
 * Presenter contract tying UploadView to ApiModel that requests an upload token for a file URI.
 */
package com.syravan.fts.presenter;

import com.syravan.fts.model.ApiModel;
import com.syravan.fts.view.UploadView;

public interface UploadPresenter extends BasePresenter<UploadView, ApiModel> {

    void uploadToken(String fileUri);
}
